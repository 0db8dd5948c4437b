/*
 * Resolves data-binding classes for four layouts. A layout resource ID is first turned into a
 * local code from 1 to 4 through layoutCodes. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding class is built. getLayoutId does
 * the reverse lookup from tag to layout, and collectDependencies adds the data-binding library's
 * base-adapters mapper alongside this one.
 */
package com.drabenix.wa.status.saver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContinueBinding;
import app.ui.binding.PrivacyNativeBinding;
import app.ui.binding.StatusActionsBinding;
import app.ui.binding.VideoPlayerBinding;

import com.techify.wa.status.downloader.media.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource ID to its local code. SparseIntArray.get yields 0 for an absent key,
   * so 0 is never used as a code and means the layout is not handled here.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.activity_continue_ad, 1);
    layoutCodes.put(R.layout.activity_main_ad, 2);
    layoutCodes.put(R.layout.activity_privacy_ad, 3);
    layoutCodes.put(R.layout.activity_video_viewer_ad, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a one-element list holding the library's base-adapters mapper, which the
    // data-binding framework consults as well as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main_ad gives 2, so the tag must be "layout/activity_main_ad_0"
    // and a StatusActionsBinding is built. Any layout not in the table gives 0 and falls through
    // to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout in the table, a root view with no tag is an error rather than a miss. A tag
      // with the wrong value throws IllegalArgumentException in its case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_continue_ad_0".equals(tag)) {
            return new ContinueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_continue_ad is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_ad_0".equals(tag)) {
            return new StatusActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_ad is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_privacy_ad_0".equals(tag)) {
            return new PrivacyNativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_ad is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_video_viewer_ad_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_viewer_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Takes the tag from the first of the root views. After the same missing-tag check, every path
    // here returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tags checked in getDataBinder, mapped back to their layouts; 0 for any other tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_continue_ad_0": return R.layout.activity_continue_ad;
      case "layout/activity_main_ad_0": return R.layout.activity_main_ad;
      case "layout/activity_privacy_ad_0": return R.layout.activity_privacy_ad;
      case "layout/activity_video_viewer_ad_0": return R.layout.activity_video_viewer_ad;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
