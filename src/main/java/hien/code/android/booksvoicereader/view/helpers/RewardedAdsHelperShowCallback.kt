/*
 * Show callback for a RewardedAdsHelper whose only action is logging under the helper's tag when
 * the ad closes; opening, earning a reward and failing to display are ignored.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class RewardedAdsHelperShowCallback(private val helper: RewardedAdsHelper) : RewardedAdCallback() {
    override fun onRewardedAdOpened() {
        // Ad opened.
    }

    override fun onRewardedAdClosed() {
        Log.d(helper.LOG_TAG, "onRewardedAdClosed on method showRewardedVideo")
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // User earned reward.
    }

    override fun onRewardedAdFailedToShow(adError: AdError) {
        // Ad failed to display
    }
}
