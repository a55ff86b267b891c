/*
 * Loads a full-screen ad for an ad key, then shows it.
 */
package com.yy.game.interfaces;

public interface FullScreenInterface {
    void loadFullScreen(String KEY, int fullType);
    void showFullScreen();
}
