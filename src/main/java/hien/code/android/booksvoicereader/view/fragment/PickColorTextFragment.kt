/*
 * Points the color-picker base at the text color. Observing, reading and writing all use
 * selectedTextColor, and the fragment supplies no ad frames.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.widget.FrameLayout
import androidx.lifecycle.Observer

class PickColorTextFragment : PickColorFragment() {

    override fun setUpSelectedColorObserver(selectedColorObserver: Observer<Int>) =
        viewModel.selectedTextColor.observe(viewLifecycleOwner, selectedColorObserver)

    /**
     * Assumes selectedTextColor already holds a value when read.
     */
    override fun getColor(): Int = viewModel.selectedTextColor.value!!
    override fun setColor(value: Int) {
        viewModel.selectedTextColor.value = value
    }

    override fun getNativeAdsHolders(): Set<FrameLayout> = setOf()
}
