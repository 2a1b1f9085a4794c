/*
 * Holds two flags, both starting true, for whether the tour-guide and install-app dialogs may be
 * shown. It has no currentTheme.
 */
package hien.code.android.booksvoicereader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ViewModelMainActivity : ViewModel() {

    var canDisplayingDialogTourGuide: MutableLiveData<Boolean?> = MutableLiveData(true)

    var canDisplayingDialogInstallAppNoAds: MutableLiveData<Boolean?> = MutableLiveData(true)
}
