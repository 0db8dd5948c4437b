/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): no ad ever loads. */
package com.facebook.ads;

/** Any ad; listeners get the ad their callback is about. */
public interface Ad {
}
