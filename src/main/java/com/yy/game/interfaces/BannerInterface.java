/*
 * Shows a banner of a given size for an ad key, and hides it.
 */
package com.yy.game.interfaces;

public interface BannerInterface {
    void ShowBanner(String key, int width, int height);
    void HideBanner();
}
