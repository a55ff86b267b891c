/*
 * Loads an interstitial ad through the Google Mobile Ads SDK, shows it on the activity returned by
 * MainActivity.getAppActivity, and reports status codes back to MainActivity. The loaded ad is
 * kept in mInterstitialAd, which the load callback, showFullScreen and the content callback all
 * share, so a load has to complete before a show can succeed. Loading reports 1 on success and -2
 * on failure; showing reports 1 when the ad is dismissed, -1 when it fails to display and -2 when
 * no ad is loaded.
 */
package com.yy.game.google;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.FullScreenInterface;

public class GoogleFullScreenTool implements FullScreenInterface {
    private InterstitialAd mInterstitialAd;

    @Override
    public void loadFullScreen(String KEY, int fullType) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(MainActivity.getAppActivity(), KEY, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                MainActivity.logFormat("onAdLoaded");
                mInterstitialAd = interstitialAd;
                // setCallback dereferences mInterstitialAd, so it must run after the assignment
                // above.
                setCallback();
                MainActivity.fullScreenLoadCallback(1);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                MainActivity.logFormat(loadAdError.getMessage());
                // A failed reload also discards any earlier ad that was never shown, so the next
                // show reports -2.
                mInterstitialAd = null;
                MainActivity.fullScreenLoadCallback(-2);
            }
        });

    }

    @Override
    public void showFullScreen() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.getAppActivity());
        } else {
            MainActivity.logFormat("The interstitial ad wasn't ready yet.");
            // Reuses -2, the code for a failed load, so the caller sees "not ready" either way.
            MainActivity.fullScreenCallback(-2);
        }
    }

    void setCallback() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                MainActivity.fullScreenCallback(1);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                MainActivity.logFormat(adError.toString());
                MainActivity.fullScreenCallback(-1);
            }

            // Clearing the reference once the ad appears makes a second show report -2 until a new
            // load completes.
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                mInterstitialAd = null;
            }
        });
    }
}
