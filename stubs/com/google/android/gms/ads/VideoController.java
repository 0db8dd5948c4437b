/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads;

/** The video of a loaded native ad (none loads here). */
public interface VideoController {

    boolean hasVideoContent();

    float getAspectRatio();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    /** The video lifecycle callbacks: onVideoEnd is called when the video ends. */
    abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
