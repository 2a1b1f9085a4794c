package hien.code.android.booksvoicereader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ViewModelCommon : ViewModel() {

    /**
     * The default theme is 1, not CUSTOM_THEME_KEY, so resource colors apply until the theme is changed.
     */
    var currentTheme: MutableLiveData<Int> = MutableLiveData(1)
}
