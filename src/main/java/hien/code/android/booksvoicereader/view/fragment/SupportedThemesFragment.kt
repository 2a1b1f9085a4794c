package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.formats.UnifiedNativeAd
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.view.helpers.AppBarHelper
import hien.code.android.booksvoicereader.view.helpers.NativeAdsHelperCommon

/**
 * This is a base class to support theme related handling for any [Fragment] to be children.<br></br>
 * There should be two differences:<br></br>
 * 1. Choose one of theme to setup for [AppBarLayout] for its subclass fragment.<br></br>
 * 2. Manipulate with Native ads and cleanup resources when the fragment get destroyed
 */
abstract class SupportedThemesFragment : Fragment() {
    /**
     * This [Map] contains the key is holder and its value.
     * It links the holder and its Native Ad
     */
    private val mapHolderAndUnifiedNativeAd: MutableMap<FrameLayout, UnifiedNativeAd> = mutableMapOf()

    /**
     * Go to the theme which matches [hien.code.android.booksvoicereader.common.currentTheme]
     * [setUpCustomTheme] or [setUpLightOrDarkTheme]
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so the toolbar is set up again when the fragment's view is
        // recreated.
        super.onViewCreated(view, savedInstanceState)

        // choose the theme to setup for AppBarLayout
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            // This theme check matches the text color choice in SupportedSearchFragment; keep the
            // two in step.
            setUpCustomTheme()
        } else {
            setUpLightOrDarkTheme()
        }
    }

    /**
     * Set up the toolbar for the custom theme
     */
    open fun setUpCustomTheme() {
        // The host must be an AppCompatActivity, or the cast throws ClassCastException. A detached
        // fragment throws IllegalStateException.
        AppBarHelper.setUpToolbarInCustomTheme(requireActivity() as AppCompatActivity)
    }

    /**
     * Set up the toolbar for the light or dark theme
     */
    open fun setUpLightOrDarkTheme() {
        AppBarHelper.setUpToolbarInLightOrDarkTheme(requireActivity() as AppCompatActivity)
    }

    /**
     * Dispose the [UnifiedNativeAd]
     * when its corresponding [Fragment] view is dismissed (destroyed)
     */
    @CallSuper
    override fun onDestroyView() {
        // Ads are destroyed with the view rather than the fragment, because their holders belong
        // to the view.
        super.onDestroyView()

        // destroy all native ads
        for ((_, value) in mapHolderAndUnifiedNativeAd.entries) {
            // destroy ad view
            value.destroy()
        }
        mapHolderAndUnifiedNativeAd.clear()
    }

    /**
     * Build an [UnifiedNativeAd] and display it into NativeAdsHolder
     * for each sub-holder in [getNativeAdsHolders]
     */
    fun buildAndDisplayNativeAds() {
        // we want to show many holders ad
        val nativeAdsHolders = getNativeAdsHolders()
        // The helper records each holder with its ad in the map, and onDestroyView destroys them
        // from there. This requires an attached activity.
        NativeAdsHelperCommon.buildAndDisplayNativeAds(requireActivity(), nativeAdsHolders, mapHolderAndUnifiedNativeAd)
    }

    /**
     * Override this to build Set<FrameLayout> which represent a NativeAdsHolder
     */
    abstract fun getNativeAdsHolders(): Set<FrameLayout>
}
