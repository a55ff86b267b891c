// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** As wide as asked, and an eighth of that high, but at least 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores context; the SDK's adaptive height depends on the device.
        return new AdSize(width, Math.max(50, width / 8));
    }
}
