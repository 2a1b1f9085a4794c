/*
 * Loads a rewarded ad for the Activity a subclass supplies and shows it as soon as it loads.
 * loadRewardedAd builds a full-screen callback and requests the ad. On success it stores the ad in
 * rewardedAd, attaches the callback and shows it. Dismissal clears rewardedAd again.
 * showRewardedVideo shows only an ad that is still stored, and the reward listener passed to show
 * does nothing.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

abstract class RewardedAdsHelper {
    abstract fun getActivity() : Activity?
    var rewardedAd : RewardedAd? = null
    open val LOG_TAG : String = RewardedAdsHelper::class.java.simpleName//subclass nên override tag này
    /**
     * Cleared by RewardedAdsHelperLoadCallback on both load success and failure.
     */
    var mIsLoading = false

    fun showRewardedVideo() {
        rewardedAd?.show(getActivity()) { }
    }

    fun loadRewardedAd() {
        Log.d(LOG_TAG, "on loadRewardedAd")

        val fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(LOG_TAG, "on onAdDismissedFullScreenContent")

                // Called when ad dismissed showing
                rewardedAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                Log.d(LOG_TAG, "on onAdFailedToShowFullScreenContent")
                // Called when ad fails to show.
            }

            override fun onAdImpression() {

                // Called when an impression is recorded for an ad.

            }

            override fun onAdShowedFullScreenContent() {
                Log.d(LOG_TAG, "on onAdShowedFullScreenContent")
                // Called when ad is shown.
            }
        }

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    // The callback is attached before show so that dismissing the ad can reset
                    // rewardedAd.
                    rewardedAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                    Log.d(LOG_TAG, "on onAdLoaded")

                    rewardedAd?.let{
                            _rewardedAd->
                        _rewardedAd.show(getActivity()) { }
                    }
                }
            })
    }
}
