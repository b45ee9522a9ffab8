// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): the reward that the ad
// service hands to onRewarded. MainActivity reads none of its members.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
