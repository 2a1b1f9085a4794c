/*
 * View model for the home settings screen. It holds the search state from ViewModelSupportSearch
 * and the auto-read and auto-stop settings, which all start as null.
 */
package hien.code.android.booksvoicereader.viewmodel

import androidx.lifecycle.MutableLiveData

import hien.code.android.booksvoicereader.view.fragment.ViewModelSupportSearch

class ViewModelHomeSetting : ViewModelSupportSearch() {

    var autoLectureActivated: MutableLiveData<Boolean?> = MutableLiveData(null)
    var timeStartApp: MutableLiveData<String?> = MutableLiveData(null)
    var autoArretActivated: MutableLiveData<Boolean?> = MutableLiveData(null)
    var timeStopApp: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Sets both search fields and all four settings back to null. A null textToSearch makes the
     * visibility adapter show every row again.
     */
    fun reInit() {
        textToSearch.value = null
        searchViewExpanded.value = null

        autoLectureActivated.value = null
        timeStartApp.value = null
        autoArretActivated.value = null
        timeStopApp.value = null
    }
}
