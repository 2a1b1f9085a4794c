package hien.code.android.booksvoicereader.view.activity

import hien.code.android.booksvoicereader.view.helpers.BannerAdsHelperForMainAct
import hien.code.android.booksvoicereader.view.helpers.RewardedAdsHelperForMainAct
import java.util.Timer
import java.util.TimerTask

class MainMediator(var activity: MainActivity) {

    /**
     * Receives this before bannerAdsHelper and the timer fields are initialized, so they are still
     * null then.
     */
    private val rewardedAdsHelper = RewardedAdsHelperForMainAct(this)
    private val bannerAdsHelper = BannerAdsHelperForMainAct(this)

    private var timerRafraichissementAuto :Timer? = null
    private var timerTaskRafraichissementAuto :TimerTask? = null


    private fun canDisplayRewaredAds() : Boolean {
        return false
    }
    fun displayRewardedAdsIfCan(){
    }
    private fun arreterTimerDisplayAds(){
    }
    private fun lancerTimerDisplayRewardedAds(){
    }
    fun changeVisibilityZoneBannersLarge(visible : Boolean){
    }

    fun onCreate(){
    }
    fun onConfigurationChanged(){
    }
    fun onResume(){
    }
    fun onPause(){
    }
    fun onDestroy(){
    }
    fun onStop(){
    }


    companion object {
        /**
         * LancerTimerDisplayRewardedAdsTask logs under this tag too, so its lines share the tag.
         */
        val LOG_TAG = MainMediator::class.java.simpleName

    }


}
