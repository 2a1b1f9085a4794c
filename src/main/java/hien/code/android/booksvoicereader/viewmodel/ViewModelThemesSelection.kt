/*
 * Holds theme and color choices as LiveData, each null until set, plus custom-theme state: whether
 * colors changed, the picking mode (starting at RBG) and whether the entered color value is valid.
 */
package hien.code.android.booksvoicereader.viewmodel

import androidx.lifecycle.MutableLiveData

import hien.code.android.booksvoicereader.model.EnumTypePickColor

open class ViewModelThemesSelection: ViewModelCommon() {
    var selectedTheme = MutableLiveData<Int>(null)
    var selectedAppBackgroundColor = MutableLiveData<Int>(null)
    var selectedTextColor = MutableLiveData<Int>(null)
    var selectedCurrentTextColor = MutableLiveData<Int>(null)

    // custom theme
    var colorsCustomThemeChanged = MutableLiveData<Boolean>(false) // color changed
    var currentTypePickColor = MutableLiveData<EnumTypePickColor>(EnumTypePickColor.RBG)
    var colorValueValid = MutableLiveData<Boolean>(true)
}
