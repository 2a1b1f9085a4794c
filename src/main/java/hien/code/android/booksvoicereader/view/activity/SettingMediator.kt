/*
 * Groups the three ad helpers used by SettingActivity and forwards calls to them, handing each
 * helper this mediator when it is built. Native, banner and rewarded ads each have one build or
 * load entry point. Resume and pause reach only the banner helper, and destroy reaches the banner
 * and native helpers but not the rewarded one.
 */
package hien.code.android.booksvoicereader.view.activity

import hien.code.android.booksvoicereader.view.helpers.BannerAdsHelperForSettingAct
import hien.code.android.booksvoicereader.view.helpers.NativeAdsHelper
import hien.code.android.booksvoicereader.view.helpers.RewardedAdsHelperForSettingAct

class SettingMediator (var activity: SettingActivity) {

    private val nativeAdsHelper: NativeAdsHelper = NativeAdsHelper(this)
    private val bannerAdsHelper : BannerAdsHelperForSettingAct = BannerAdsHelperForSettingAct(this)
    private val rewardedAdsHelperForSettingAct:  RewardedAdsHelperForSettingAct = RewardedAdsHelperForSettingAct(this)


    fun buildAndDisplayNativeAds(){
        nativeAdsHelper.buildAndDisplayNativeAds()
    }
    fun constructBannersAds (){
        bannerAdsHelper.construireAds()
    }
    fun buildAndDisplayRewardedAds (){
        rewardedAdsHelperForSettingAct.loadRewardedAd()
    }
    fun onResume(){
        bannerAdsHelper.onResume()
    }
    fun onPause(){
        bannerAdsHelper.onPause()
    }
    fun onDestroy(){
        bannerAdsHelper.onDestroy()
        nativeAdsHelper.onDestroy()
    }

}
