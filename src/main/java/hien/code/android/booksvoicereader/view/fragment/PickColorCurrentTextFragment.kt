/*
 * Points the color-picker base at the current-text color. Observing, reading and writing all use
 * selectedCurrentTextColor, and the fragment supplies no ad frames.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.widget.FrameLayout
import androidx.lifecycle.Observer

class PickColorCurrentTextFragment : PickColorFragment() {
    override fun setUpSelectedColorObserver(selectedColorObserver: Observer<Int>) =
        viewModel.selectedCurrentTextColor.observe(viewLifecycleOwner, selectedColorObserver)

    /**
     * Assumes selectedCurrentTextColor already holds a value when read.
     */
    override fun getColor(): Int = viewModel.selectedCurrentTextColor.value!!
    override fun setColor(value: Int) {
        viewModel.selectedCurrentTextColor.value = value
    }

    override fun getNativeAdsHolders(): Set<FrameLayout> = setOf()
}
