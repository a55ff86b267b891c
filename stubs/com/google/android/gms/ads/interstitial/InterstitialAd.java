// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context is ignored here, though the SDK uses it to load.
        callback.load(request, adUnitId, new InterstitialAd());
    }

    public void show(Activity activity) {
        show(activity, Color.BLUE);
    }
}
