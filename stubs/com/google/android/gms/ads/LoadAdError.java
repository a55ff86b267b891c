// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
