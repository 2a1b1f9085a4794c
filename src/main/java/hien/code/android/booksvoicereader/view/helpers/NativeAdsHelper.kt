/*
 * Collects the native ad holder frames of the settings screen and passes them to
 * NativeAdsHelperCommon together with this helper's holder-to-ad map. onDestroy later destroys
 * every ad in that map.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.widget.FrameLayout

import com.google.android.gms.ads.formats.UnifiedNativeAd

import hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding
import hien.code.android.booksvoicereader.view.activity.SettingMediator

class NativeAdsHelper(var mediator: SettingMediator) {

	val LOG_TAG = NativeAdsHelper::class.java.simpleName

	/**
	 * The same map instance is handed to NativeAdsHelperCommon on each build; onDestroy destroys
	 * its ads but does not clear it.
	 */
	private val mapHolderAndUnifiedNativeAd: MutableMap<FrameLayout, UnifiedNativeAd> = mutableMapOf()

	fun buildAndDisplayNativeAds() {
		val activity = mediator.activity
		val dataBinding = activity.dataBinding
		val listNativeAdsLeft: ListNativeAdsBinding? = dataBinding.contentSetting.listNativeAdsLeft
		val listNativeAdsRight: ListNativeAdsBinding? = dataBinding.contentSetting.listNativeAdsRight

		var arrHolderNativeAds: MutableSet<FrameLayout>? = null
		// The left list supplies three holders. The right list's three are added only when the
		// left list exists, so the set holds six or three holders, or stays null with no left list
		// and no build runs.
		if (listNativeAdsLeft != null) {
			val arr: Set<FrameLayout> = setOf(listNativeAdsLeft.nativeAds1, listNativeAdsLeft.nativeAds2, listNativeAdsLeft.nativeAds3)
			arrHolderNativeAds = arr.toMutableSet()
		}
		if (listNativeAdsRight != null && arrHolderNativeAds != null) {
			val arr: Set<FrameLayout> = setOf(listNativeAdsRight.nativeAds1, listNativeAdsRight.nativeAds2, listNativeAdsRight.nativeAds3)
			arrHolderNativeAds.addAll(arr)
		}
		if (arrHolderNativeAds != null) {
			NativeAdsHelperCommon.buildAndDisplayNativeAds(activity, arrHolderNativeAds, mapHolderAndUnifiedNativeAd)
		}
	}

	fun onDestroy() {
		for (entry in mapHolderAndUnifiedNativeAd.entries) {
			entry.value.destroy()
		}
	}

}
