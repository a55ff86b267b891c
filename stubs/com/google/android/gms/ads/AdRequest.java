// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** How every kind of ad loads: answers later on the main looper, failing an id of another form. */
    void load(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        // Any id of this form is served offline; the SDK's loads can also fail for lack of fill.
        boolean served = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(1, "Invalid request: malformed ad unit id '" + adUnitId + "'"));
            }
        });
    }
}
