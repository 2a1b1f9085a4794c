/*
 * Coordinates banner and rewarded ads for MainActivity, driven by the activity's lifecycle calls.
 * onCreate initializes MobileAds and builds the banners. onResume starts a fresh Timer whose task
 * asks displayRewardedAdsIfCan on the UI thread once a minute, and onPause, onStop and onDestroy
 * cancel it. A counter kept in AppConfig throttles rewarded ads, so only some ticks load one.
 */
package hien.code.android.booksvoicereader.view.activity

import com.google.android.gms.ads.MobileAds
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.COUNT_REWARDED_ADS_ON_MAIN_ACT
import hien.code.android.booksvoicereader.common.LIMIT_COUNT_TO_DISPLAY_REWARED_ADS_ON_MAIN_ACT
import hien.code.android.booksvoicereader.view.helpers.BannerAdsHelperForMainAct
import hien.code.android.booksvoicereader.view.helpers.RewardedAdsHelperForMainAct
import java.util.Timer
import java.util.TimerTask

class MainMediator(var activity: MainActivity) {

    private val rewardedAdsHelper = RewardedAdsHelperForMainAct(this)
    private val bannerAdsHelper = BannerAdsHelperForMainAct(this)

    private var timerRafraichissementAuto :Timer? = null
    private var timerTaskRafraichissementAuto :TimerTask? = null


    /**
     * Each call counts one more in the stored counter; the LIMIT-th call allows an ad and starts
     * the count again from 0.
     */
    private fun canDisplayRewaredAds() : Boolean {
        val appConfig = AppConfig.getInstance()
        // A missing key reads as 0, so the first call gives count 1; with a limit of 3 the calls
        // give 1, 2, then 3, which returns true and stores 0.
        var count = appConfig.getInt(COUNT_REWARDED_ADS_ON_MAIN_ACT, 0) + 1
        val canDisplay = count >= LIMIT_COUNT_TO_DISPLAY_REWARED_ADS_ON_MAIN_ACT
        if (canDisplay) count = 0
        appConfig.setInt(COUNT_REWARDED_ADS_ON_MAIN_ACT, count)
        return canDisplay
    }
    fun displayRewardedAdsIfCan(){
        if (canDisplayRewaredAds()) {
            // the helper shows the ad as soon as it is loaded
            rewardedAdsHelper.loadRewardedAd()
        }
    }
    private fun arreterTimerDisplayAds(){
        // Both task and timer are cancelled and nulled, so calling this twice or before any start
        // does nothing harmful.
        timerTaskRafraichissementAuto?.cancel()
        timerTaskRafraichissementAuto = null
        timerRafraichissementAuto?.cancel()
        timerRafraichissementAuto = null
    }
    private fun lancerTimerDisplayRewardedAds(){
        // Stops any running timer first, so repeated onResume calls do not leave two timers
        // ticking.
        arreterTimerDisplayAds()
        val task = LancerTimerDisplayRewardedAdsTask(this)
        timerTaskRafraichissementAuto = task
        // A new Timer and task are created each time because cancelled ones cannot be scheduled
        // again; the first tick comes after one full period, not at once.
        timerRafraichissementAuto = Timer().apply {
            schedule(task, PERIODE_TIMER_DISPLAY_REWARDED_ADS, PERIODE_TIMER_DISPLAY_REWARDED_ADS)
        }
    }
    fun changeVisibilityZoneBannersLarge(visible : Boolean){
        bannerAdsHelper.changeVisibilityZoneBannersLarge(visible)
    }

    fun onCreate(){
        MobileAds.initialize(activity, MainMediatorOnInitListener)
        bannerAdsHelper.construireAds()
    }
    fun onConfigurationChanged(){
        bannerAdsHelper.onConfigurationChanged()
    }
    fun onResume(){
        bannerAdsHelper.onResume()
        lancerTimerDisplayRewardedAds()
    }
    fun onPause(){
        bannerAdsHelper.onPause()
        arreterTimerDisplayAds()
    }
    fun onDestroy(){
        arreterTimerDisplayAds()
        bannerAdsHelper.onDestroy()
    }
    fun onStop(){
        arreterTimerDisplayAds()
    }


    companion object {
        val LOG_TAG = MainMediator::class.java.simpleName

        // one tick of the timer a minute
        private const val PERIODE_TIMER_DISPLAY_REWARDED_ADS = 60 * 1000L

    }


}
