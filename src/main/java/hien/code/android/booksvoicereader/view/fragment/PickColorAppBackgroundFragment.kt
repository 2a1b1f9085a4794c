/*
 * Points the shared color-picker base at the app background color. Observing, reading and writing
 * all go through selectedAppBackgroundColor in the view model. Unlike the other pickers shown, it
 * supplies native ad frames.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.widget.FrameLayout
import androidx.lifecycle.Observer

class PickColorAppBackgroundFragment : PickColorFragment() {

    override fun setUpSelectedColorObserver(selectedColorObserver: Observer<Int>) =
        viewModel.selectedAppBackgroundColor.observe(viewLifecycleOwner, selectedColorObserver)

    /**
     * Assumes the LiveData already holds a value when read.
     */
    override fun getColor(): Int = viewModel.selectedAppBackgroundColor.value!!
    override fun setColor(value: Int) {
        viewModel.selectedAppBackgroundColor.value = value
    }

    override fun getNativeAdsHolders(): Set<FrameLayout> {

        val holderLeft = dataBinding.layoutNativeAds?.listNativeAdsLeft
        val holderRight = dataBinding.layoutNativeAds?.listNativeAdsRight

        // Each side whose binding is non-null adds three frames, so the set holds 0, 3 or 6
        // frames.
        return mutableSetOf<FrameLayout>().apply {
            holderLeft?.let { add(it.nativeAds1); add(it.nativeAds2); add(it.nativeAds3) }
            holderRight?.let { add(it.nativeAds1); add(it.nativeAds2); add(it.nativeAds3) }
        }
    }
}
