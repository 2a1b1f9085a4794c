package hien.code.android.booksvoicereader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ViewModelCommon : ViewModel() {

    /**
     * The default theme is 1, not 1223334444, so resource colors apply until the theme is changed.
     */
    var currentTheme: MutableLiveData<Int> = MutableLiveData(1)
}
