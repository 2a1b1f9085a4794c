/*
 * Load callback for a RewardedAdsHelper: on either result it clears the helper's mIsLoading flag
 * and logs under the helper's tag, and on success it asks the helper to show.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdsHelperLoadCallback(private val helper: RewardedAdsHelper): RewardedAdLoadCallback() {
    override fun onRewardedAdLoaded(){
        helper.mIsLoading = false
        Log.d(helper.LOG_TAG, "======================================================================================================")
        Log.d(helper.LOG_TAG, "onRewardedAdLoaded on loadRewardedAd")
        // Shows only if helper.rewardedAd is already set, since this callback receives no ad to
        // store.
        helper.showRewardedVideo()//khi load xong thì cho hiện luôn
    }

    override fun onRewardedAdFailedToLoad(loadAdError: LoadAdError) {
        helper.mIsLoading = false
        Log.d(helper.LOG_TAG, "onRewardedAdFailedToLoad on loadRewardedAd : "+loadAdError.message )
    }
}
