// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Its video "plays" for PLAY_MILLIS: the reward comes only if it is still open then. */
public class RewardedAd extends FullScreenAd {
    /**
     * A fixed play time; with the SDK, when the reward comes depends on the ad.
     */
    public static final long PLAY_MILLIS = 5000;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.load(request, adUnitId, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Dialog dialog = show(activity, Color.MAGENTA);
        if (dialog != null) {
            dialog.getWindow().getDecorView().postDelayed(() -> {
                if (dialog.isShowing()) {
                    listener.onUserEarnedReward(new RewardItem());
                }
            }, PLAY_MILLIS);
        }
    }
}
