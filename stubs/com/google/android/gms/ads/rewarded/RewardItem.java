// A plain stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads.rewarded;

/**
 * Empty, unlike the SDK's RewardItem, which carries an amount and a type.
 */
public class RewardItem {
}
