// Stand-in for OnUserEarnedRewardListener (com.google.android.gms.ads.rewarded): the ad service is
// not rebuilt here.
package com.google.android.gms.ads.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
