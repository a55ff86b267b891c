/*
 * Builds the banner container and the three ad tools in onCreate, and gives the game static access
 * to them. All state sits in static fields, so each field is null until onCreate has run, and it
 * points at the newest activity once another one is created. The callbacks do nothing but write
 * their name and result code to the debug log under TAG.
 */
package com.yy.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.yy.game.google.GoogleBannerTool;
import com.yy.game.google.GoogleFullScreenTool;
import com.yy.game.google.GoogleRewarded;
import com.yy.game.interfaces.BannerInterface;
import com.yy.game.interfaces.FullScreenInterface;
import com.yy.game.interfaces.RewardedInterface;

/** Holds the banner container and the ad tools that the game calls; logs each result for the game. */
public class MainActivity extends Activity {
    /**
     * MainActivityTest finds its log lines by this tag.
     */
    public static final String TAG = "MainActivity";
    private static Activity appActivity;
    public static RelativeLayout bannerView;
    public static BannerInterface bannerTool;
    public static FullScreenInterface fullScreenTool;
    public static RewardedInterface rewardedTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        bannerView = new RelativeLayout(this);
        // Bottom plus horizontal-centre gravity puts any banner view added here at the foot of the
        // screen, centred.
        bannerView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setContentView(bannerView);
        bannerTool = new GoogleBannerTool();
        fullScreenTool = new GoogleFullScreenTool();
        rewardedTool = new GoogleRewarded();
    }

    public static Activity getAppActivity() {
        return appActivity;
    }

    public static void logFormat(String message) {
        Log.d(TAG, message);
    }

    public static void bannerShowCallback() {
        logFormat("bannerShowCallback");
    }

    public static void bannerCloseCallback() {
        logFormat("bannerCloseCallback");
    }

    public static void fullScreenLoadCallback(int code) {
        logFormat("fullScreenLoadCallback " + code);
    }

    public static void fullScreenCallback(int code) {
        logFormat("fullScreenCallback " + code);
    }

    public static void videoLoadCallback(int code) {
        logFormat("videoLoadCallback " + code);
    }

    public static void videoCallback(int code) {
        logFormat("videoCallback " + code);
    }
}
