// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The full-screen ads: a placeholder that a tap or Back closes. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Gives the dialog shown, or null when it can't show. */
    protected Dialog show(Activity activity, int colour) {
        // Throws unless a content callback was set; the SDK's callback is optional.
        if (activity == null || activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError(2, "No running activity to show the ad in"));
            return null;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = new View(activity);
        view.setBackgroundColor(colour);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
        return dialog;
    }
}
