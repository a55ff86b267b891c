/*
 * Runs MainActivity through a whole session under Robolectric. It creates the activity, asks for a
 * banner and loads both full-screen ads, then shows and closes each ad in turn. Loads and the
 * timed reward answer only through messages on the main looper, so every step advances that
 * looper.
 */
package com.yy.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The start (see README.md): plays the game's part with the ad unit id -Dkey, printing MainActivity's log. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityExample {
    @Test
    public void run() {
        // Sends the log to standard output, so the callback lines appear there.
        ShadowLog.stream = System.out;
        String key = System.getProperty("key");
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.bannerTool.ShowBanner(key, 0, 0);
        MainActivity.fullScreenTool.loadFullScreen(key, 0);
        MainActivity.rewardedTool.loadRewarded(key, 0);
        idle(0);
        MainActivity.fullScreenTool.showFullScreen();
        pressBack();
        MainActivity.rewardedTool.showRewarded();
        // Lets the full play time pass while the video is open, so the reward fires before Back
        // closes it.
        idle(RewardedAd.PLAY_MILLIS);
        pressBack();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Closes the ad on screen, if any, as a user would. */
    private static void pressBack() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        }
        idle(0);
    }
}
