/*
 * Loads banner ads on the settings screen and shows or hides their containers depending on whether
 * any load succeeds. construireAds gathers the banner views from the top and bottom zones into
 * listBannerAdsViews. It gives them all one listener and starts each load. The listener's
 * callbacks then toggle both zones, and isAnyBannerLoaded is the state they share with each build.
 * onResume, onPause and onDestroy only forward to the views already in the list, so they do
 * nothing until construireAds has filled it.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import hien.code.android.booksvoicereader.view.activity.SettingMediator

class BannerAdsHelperForSettingAct(var mediator: SettingMediator) {

	val LOG_TAG = BannerAdsHelperForSettingAct::class.java.simpleName

	/**
	 * Filled only by construireAds: four views for each zone whose layout is present in the
	 * binding, so zero, four or eight views.
	 */
	private val listBannerAdsViews: MutableList<AdView> = mutableListOf()

	/**
	 * Set by any successful load; once true, later failures no longer hide the zones.
	 */
	private var isAnyBannerLoaded = false


	fun onResume() {
		for (bannerAdview in listBannerAdsViews) {
			bannerAdview.resume()
		}
	}

	fun onPause() {
		for (bannerAdview in listBannerAdsViews) {
			bannerAdview.pause()
		}
	}

	/**
	 * Destroys the views but leaves them in the list; a later construireAds clears the list before
	 * refilling it.
	 */
	fun onDestroy() {
		for (bannerAdview in listBannerAdsViews) {
			bannerAdview.destroy()
		}
	}

	fun construireAds() {
		// Reset both so a rebuild keeps no views or loaded state from an earlier call.
		listBannerAdsViews.clear()
		isAnyBannerLoaded = false

		val activity = mediator.activity
		val dataBinding = activity.dataBinding

		val contentSetting = dataBinding.contentSetting

		// zone top
		val layoutBannersTop = contentSetting.layoutBannersTop
		if (layoutBannersTop != null) {
			listBannerAdsViews.add(layoutBannersTop.bannerAdview5)
			listBannerAdsViews.add(layoutBannersTop.bannerAdview6)
			listBannerAdsViews.add(layoutBannersTop.bannerAdview7)
			listBannerAdsViews.add(layoutBannersTop.bannerAdview8)
		}

		// zone bottom
		val layoutBannersBottom = contentSetting.layoutBannersBottom
		if (layoutBannersBottom != null) {
			listBannerAdsViews.add(layoutBannersBottom.bannerAdview5)
			listBannerAdsViews.add(layoutBannersBottom.bannerAdview6)
			listBannerAdsViews.add(layoutBannersBottom.bannerAdview7)
			listBannerAdsViews.add(layoutBannersBottom.bannerAdview8)
		}

		// ads listener
		val bannerAdsListener = MyBannerAdsListener()
		// One listener instance serves every banner, so its callbacks cannot tell which banner
		// fired and always act on both zones together.
		for (bannerAdView in listBannerAdsViews) {
			bannerAdView.adListener = bannerAdsListener
		}

		// ads request
		val adsRequest = AdRequest.Builder().build()
		for (bannerAdView in listBannerAdsViews) {
			bannerAdView.loadAd(adsRequest)
		}
	}

	inner class MyBannerAdsListener : AdListener() {

		override fun onAdLoaded() {
			Log.d(LOG_TAG, "onAdLoaded")
			isAnyBannerLoaded = true
			// Destroying here does not return; the zone views below are still made visible.
			if (mediator.activity.isDestroyed) {
				for (bannerAdView in listBannerAdsViews) {
					bannerAdView.destroy()
				}
			}

			val activity = mediator.activity
			val dataBinding = activity.dataBinding
			val contentSetting = dataBinding.contentSetting

			// zone top
			val layoutBannersTop = contentSetting.layoutBannersTop
			if (layoutBannersTop != null) {
				layoutBannersTop.horizontalScrollviewAds2?.visibility = View.VISIBLE
			}

			// zone bottom
			val layoutBannersBottomWrapper = contentSetting.layoutBannersBottomWrapper
			if (layoutBannersBottomWrapper != null) {
				layoutBannersBottomWrapper.visibility = View.VISIBLE
			}
		}

		override fun onAdFailedToLoad(loadAdError: LoadAdError) {
			Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.message)
			// An earlier success keeps the zones shown. For example, one load followed by seven
			// failures leaves them visible, while failures before any success hide them until a
			// later success shows them again.
			if (isAnyBannerLoaded) {
				return
			}

			val activity = mediator.activity
			val dataBinding = activity.dataBinding
			val contentSetting = dataBinding.contentSetting

			// zone top
			val layoutBannersTop = contentSetting.layoutBannersTop
			if (layoutBannersTop != null) {
				layoutBannersTop.horizontalScrollviewAds2?.visibility = View.GONE
			}

			// zone bottom
			val layoutBannersBottomWrapper = contentSetting.layoutBannersBottomWrapper
			if (layoutBannersBottomWrapper != null) {
				layoutBannersBottomWrapper.visibility =	View.GONE
			}
		}

		override fun onAdOpened() {
			Log.d(LOG_TAG, "onAdOpened")
		}

		override fun onAdClicked() {
			Log.d(LOG_TAG, "onAdClicked")
		}

		override fun onAdLeftApplication() {
			Log.d(LOG_TAG, "onAdLeftApplication")
		}

		override fun onAdClosed() {
			Log.d(LOG_TAG, "onAdClosed")
		}
	}

}
