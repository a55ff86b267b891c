package com.yy.game.google;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.BannerInterface;

/**
 * Wraps one banner AdView, added to MainActivity's bannerView container once it loads. The view is
 * held in a static field and replaced on every ShowBanner call.
 */
public class GoogleBannerTool implements BannerInterface {
    private Activity mContext;
    private RelativeLayout bannerView;
    private static AdView mAdView;
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;
    private static AdView adRequest;


    @Override
    public void ShowBanner(String key, int width, int height) {
        // Activity and container are fetched on every call, before loading, because loadBannerAd,
        // getAdSize and the listener all use them.
        mContext = MainActivity.getAppActivity();
        bannerView = MainActivity.bannerView;
        loadBannerAd(key, width, height);
    }

    @Override
    public void HideBanner() {
        // Null after a failed load or a previous hide, so calling HideBanner then does nothing.
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
            bannerView.removeAllViews();
        }
    }


    // Anchored adaptive banner size based on the screen width in dp.
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, for example 1080 px at density 3.0 gives 360 dp. The cast
        // truncates any fraction.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    void loadBannerAd(String KEY, int width, int height) {
        HideBanner();
        mAdView = new AdView(mContext);
        // If either dimension is 0, the adaptive width-based size is used instead of the given
        // pair.
        if (width != 0 && height != 0) {
            mAdView.setAdSize(new AdSize(width, height));
        } else {
            mAdView.setAdSize(getAdSize());
        }
        mAdView.setAdUnitId(KEY);
        // Create an ad request.

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        // The listener is bound before loadAd so the load callbacks cannot be missed.
        bindAdListener(mAdView);
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * The load callbacks act on their own adView, which may no longer be the static mAdView.
     */
    private void bindAdListener(AdView adView) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if (adView.getParent() == null) bannerView.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                MainActivity.logFormat(adError.toString());
                // Clearing the field here means a later HideBanner skips removeAllViews.
                adView.destroy();
                if (mAdView == adView) mAdView = null;
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                MainActivity.bannerShowCallback();
            }

            @Override
            public void onAdClicked() {
                // Nothing to do when the ad is clicked.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                MainActivity.bannerCloseCallback();
            }
        });
    }
}
