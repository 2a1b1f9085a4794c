// Stand-in for RewardItem (com.google.android.gms.ads.rewarded): the ad service is not rebuilt here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
