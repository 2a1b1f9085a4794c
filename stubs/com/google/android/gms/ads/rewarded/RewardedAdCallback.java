// Stand-in for RewardedAdCallback (com.google.android.gms.ads.rewarded): the ad service is not
// rebuilt here; never called, as no ad loads.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    public void onRewardedAdFailedToShow(AdError adError) {
    }
}
