/*
 * Keeps text size, selected font and a set of font types as private LiveData, reached only through
 * the getters. The size seek bar callback stores progress offset by the minimum text size, so
 * progress 0 means that minimum.
 */
package hien.code.android.booksvoicereader.viewmodel

import android.widget.SeekBar

import androidx.lifecycle.MutableLiveData
import hien.code.android.booksvoicereader.common.ConstantKt

class ViewModelTextSizeFont: ViewModelCommon() {
    val LOG_TAG = ViewModelTextSizeFont::class.java.simpleName
    private val currentSize = MutableLiveData<Int>(null)
    private val currentSelectedFont = MutableLiveData<String>(null)
    private val types = MutableLiveData<MutableSet<String>>(null)

    fun getCurrentSize() = currentSize
    fun getCurrentSelectedFont() = currentSelectedFont
    fun getTypes() = types

    fun onSizeChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        currentSize.value = progress + ConstantKt.DEFAULT_TEXT_SIZE_MIN_VALUE
    }
}
