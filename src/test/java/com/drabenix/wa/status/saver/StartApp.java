/*
 * Finds the app's launcher activity through a package-manager query for ACTION_MAIN with
 * CATEGORY_LAUNCHER, restricted to this package, and builds it with the launcher intent through
 * Robolectric's setup(). It then walks the window's view tree depth-first and prints one line for
 * each visible view with text, or each visible non-group view.
 */
package com.drabenix.wa.status.saver;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does, under Robolectric as its host, and prints what the
 * first screen shows. Not a test: run it by name, as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first match is taken; with no launcher entry, get(0) throws and the run fails.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // The intent carries the resolved component, as a launcher's would.
        launcher.setClassName(context, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Started " + info.activityInfo.name + ", showing:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views print their text, and empty ones print nothing. Groups print no line of their
        // own but still recurse into their children, so the else covers only other leaves.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup)) {
            System.out.println("  " + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
