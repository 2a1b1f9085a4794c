package hien.code.android.booksvoicereader.view.helpers

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import hien.code.android.booksvoicereader.common.NATIVE_ADS_UNIT_ID

/**
 * Requests one native ad for each holder and shows it there once it arrives. Each holder's ad is
 * kept in the map so that its owner can destroy it.
 */
object NativeAdsHelperCommon {

	val LOG_TAG = NativeAdsHelperCommon::class.java.simpleName

	fun buildAndDisplayNativeAds(activity: Activity, holders: Set<FrameLayout>,
								 mapHolderAndUnifiedNativeAd: MutableMap<FrameLayout, UnifiedNativeAd>) {
		for (holder in holders) {
			val adLoader = AdLoader.Builder(activity, NATIVE_ADS_UNIT_ID)
				.forUnifiedNativeAd { unifiedNativeAd ->
					// An ad arriving after the activity is gone is released at once.
					if (activity.isDestroyed) {
						unifiedNativeAd.destroy()
						return@forUnifiedNativeAd
					}
					mapHolderAndUnifiedNativeAd.put(holder, unifiedNativeAd)?.destroy()
					val adView = UnifiedNativeAdView(activity)
					val tvHeadline = TextView(activity)
					tvHeadline.text = unifiedNativeAd.headline
					adView.addView(tvHeadline)
					adView.headlineView = tvHeadline
					adView.setNativeAd(unifiedNativeAd)
					holder.removeAllViews()
					holder.addView(adView)
				}
				.withAdListener(object : AdListener() {
					override fun onAdFailedToLoad(loadAdError: LoadAdError) {
						Log.d(LOG_TAG, "onAdFailedToLoad : " + loadAdError.message)
					}
				})
				.build()
			adLoader.loadAd(AdRequest.Builder().build())
		}
	}
}
