// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

/** What the load callbacks of the full-screen ads share. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void load(AdRequest request, String adUnitId, AdT ad) {
        request.load(adUnitId, () -> onAdLoaded(ad), this::onAdFailedToLoad);
    }
}
