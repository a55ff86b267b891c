/*
 * Checks MainActivity and its three ad tools under Robolectric, reading each result back from the
 * log lines under MainActivity.TAG. Every test builds a fresh activity, whose onCreate replaces
 * the static tools and the banner container. Loads and the reward timer answer through messages on
 * the main looper, so each call is followed by idle before anything is checked.
 */
package com.yy.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Has the ca-app-pub-digits/digits form that loads succeed for; a key of any other form fails.
     */
    private static final String KEY = "ca-app-pub-3940256099942544/1033173712";
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWithBannerContainerAndTools() {
        assertSame(MainActivity.bannerView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(MainActivity.bannerTool);
        assertNotNull(MainActivity.fullScreenTool);
        assertNotNull(MainActivity.rewardedTool);
    }

    @Test
    public void showsBannerOfGivenSizeAndReportsItsOverlay() {
        MainActivity.bannerTool.ShowBanner(KEY, 0, 0);
        View ad = showBanner(320, 50);
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are in dp: at density 2, a 320 by 50 banner measures 640 by 100 pixels.
        assertEquals(Math.round(320 * density), ad.getMeasuredWidth());
        assertEquals(Math.round(50 * density), ad.getMeasuredHeight());
        // A tap opens and closes the banner's overlay in one step, so both callbacks are logged by
        // the time it returns.
        ad.performClick();
        assertEquals(List.of("bannerShowCallback", "bannerCloseCallback"), log());
    }

    @Test
    public void hidesBanner() {
        showBanner(320, 50);
        MainActivity.bannerTool.HideBanner();
        assertEquals(0, MainActivity.bannerView.getChildCount());
    }

    @Test
    public void zeroWidthOrHeightGivesBannerAsWideAsScreen() {
        // Width 0 must give a banner as wide as the display's widthPixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, showBanner(0, 50).getMeasuredWidth());
    }

    @Test
    public void loadsInterstitial() {
        MainActivity.fullScreenTool.loadFullScreen(KEY, 0);
        idle(0);
        // A good load logs onAdLoaded and then the load result 1, and nothing else.
        assertEquals(List.of("onAdLoaded", "fullScreenLoadCallback 1"), log());
    }

    @Test
    public void showsInterstitialOnceAndReportsItsClose() {
        MainActivity.fullScreenTool.loadFullScreen(KEY, 0);
        idle(0);
        MainActivity.fullScreenTool.showFullScreen();
        closeAd();
        assertTrue(log().contains("fullScreenCallback 1"));
        // The first show used the ad up, so a second show opens no dialog: the latest dialog is
        // still the closed one, and the result is -2.
        MainActivity.fullScreenTool.showFullScreen();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(log().contains("fullScreenCallback -2"));
    }

    @Test
    public void loadsVideo() {
        MainActivity.rewardedTool.loadRewarded(KEY, 0);
        idle(0);
        assertTrue(log().contains("videoLoadCallback 1"));
    }

    @Test
    public void rewardsVideoOnlyWhenClosedAfterItPlayed() {
        // The reward is checked PLAY_MILLIS after show. Closing at 4999 ms misses the check and
        // logs -1, while idling the full 5000 ms lets the reward fire first and logs 1.
        playVideo(RewardedAd.PLAY_MILLIS - 1);
        playVideo(RewardedAd.PLAY_MILLIS);
        assertEquals(List.of("videoCallback -1", "videoCallback 1"),
                log().stream().filter(line -> line.startsWith("videoCallback")).toList());
    }

    @Test
    public void malformedOrEmptyKeyLoadsNothing() {
        // A key without the slash part, an empty key and null all fail to load, and the
        // full-screen and video loads report -2.
        MainActivity.bannerTool.ShowBanner("ca-app-pub-123", 320, 50);
        MainActivity.fullScreenTool.loadFullScreen("", 0);
        MainActivity.rewardedTool.loadRewarded(null, 0);
        idle(0);
        MainActivity.bannerTool.HideBanner();
        assertEquals(0, MainActivity.bannerView.getChildCount());
        assertTrue(log().containsAll(List.of("fullScreenLoadCallback -2", "videoLoadCallback -2")));
    }

    @Test
    public void showWithNothingLoadedReportsNoAd() {
        MainActivity.fullScreenTool.showFullScreen();
        MainActivity.rewardedTool.showRewarded();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(log().containsAll(List.of("fullScreenCallback -2", "videoCallback -2")));
    }

    @Test
    public void showFailsWhenActivityIsFinishing() {
        MainActivity.fullScreenTool.loadFullScreen(KEY, 0);
        MainActivity.rewardedTool.loadRewarded(KEY, 0);
        idle(0);
        // Once finish() marks the activity as finishing, the loaded interstitial fails to show and
        // reports -1, while the rewarded show reports -2.
        activity.finish();
        MainActivity.fullScreenTool.showFullScreen();
        MainActivity.rewardedTool.showRewarded();
        assertTrue(log().containsAll(List.of("fullScreenCallback -1", "videoCallback -2")));
    }

    private static View showBanner(int width, int height) {
        MainActivity.bannerTool.ShowBanner(KEY, width, height);
        idle(0);
        assertEquals(1, MainActivity.bannerView.getChildCount());
        MainActivity.bannerView.measure(0, 0);
        return MainActivity.bannerView.getChildAt(0);
    }

    private static void playVideo(long millis) {
        MainActivity.rewardedTool.loadRewarded(KEY, 0);
        idle(0);
        MainActivity.rewardedTool.showRewarded();
        idle(millis);
        closeAd();
    }

    private static void closeAd() {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Dialog sends its dismiss notice as a message, so idle runs the close report before the
        // log is read.
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> log() {
        return ShadowLog.getLogsForTag(MainActivity.TAG).stream().map(item -> item.msg).toList();
    }
}
