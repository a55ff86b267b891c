/*
 * Loads a rewarded video through the Google Mobile Ads SDK, shows it, and tells MainActivity
 * whether the user earned the reward. The rewardedAd field is shared by the load callback,
 * showRewarded and the content callback, so showing works only after a load has completed. The
 * result field carries the outcome from the reward listener to the dismissal callback. Loading
 * reports 1 or -2 through videoLoadCallback; showing reports through videoCallback.
 */
package com.yy.game.google;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.RewardedInterface;

public class GoogleRewarded implements RewardedInterface {
    private RewardedAd rewardedAd;
    /**
     * Holds 0 until the first showing, is reset to -1 when an ad appears, becomes 1 when a reward
     * is earned, and is read at dismissal.
     */
    private int result ;
    @Override
    public void loadRewarded(String KEY, int rewardedType) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(MainActivity.getAppActivity(), KEY,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        MainActivity.logFormat("video ad error "+loadAdError);
                        rewardedAd = null;
                        MainActivity.videoLoadCallback(-2);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAdinfo) {
                        MainActivity.logFormat("load video over");
                        rewardedAd = rewardedAdinfo;
                        // Must follow the assignment, because setCallback dereferences rewardedAd.
                        setCallback();
                        MainActivity.videoLoadCallback(1);
                    }
                });
    }

    @Override
    public void showRewarded() {
        if (rewardedAd != null) {
            rewardedAd.show(MainActivity.getAppActivity(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    MainActivity.logFormat("video show over");
                    // This overrides the -1 set when the ad appeared, so dismissal reports 1
                    // instead.
                    result = 1;
                }
            });
        } else {
            MainActivity.logFormat("The video ad wasn't ready yet.");
            MainActivity.videoCallback(-2);
        }
    }

    void setCallback() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                MainActivity.logFormat("reward close");
                // For example, if the user closes the ad early, result is still -1; if the reward
                // was earned, it is 1.
                MainActivity.videoCallback(result);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                MainActivity.videoCallback(-2);
                // Dropping the ad means the next showRewarded reports -2 until another load
                // completes.
                rewardedAd = null;
            }



            @Override
            public void onAdShowedFullScreenContent() {
                MainActivity.logFormat("reward shown");
                // Resetting here keeps a reward from an earlier showing from being reported for
                // this one.
                result = -1;
                rewardedAd = null;
            }
        });
    }
}
