/*
 * Loads a rewarded video ad for an ad key, then shows it.
 */
package com.yy.game.interfaces;

public interface RewardedInterface {
    void loadRewarded(String KEY, int rewardedType);
    void showRewarded();
}
