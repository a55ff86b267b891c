// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner: a solid placeholder of its size. A tap opens and closes its overlay at once. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GREEN);
        setOnClickListener(v -> {
            listener.onAdClicked();
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No check that the size and id are set; the SDK's AdView throws IllegalStateException then.
     */
    public void loadAd(AdRequest request) {
        request.load(adUnitId, () -> listener.onAdLoaded(), error -> listener.onAdFailedToLoad(error));
    }

    /** Drops the listener, so a load still pending answers nobody. */
    public void destroy() {
        listener = new AdListener() {};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
