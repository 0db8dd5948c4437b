/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

/** The ad formats a native ad loader is built for. */
public class AdFormatHolder {
}
