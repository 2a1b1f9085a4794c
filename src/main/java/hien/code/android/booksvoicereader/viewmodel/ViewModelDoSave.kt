/*
 * View model for the save dialog: the inherited theme plus a nullable sound file name.
 */
package hien.code.android.booksvoicereader.viewmodel

import androidx.lifecycle.MutableLiveData

class ViewModelDoSave : ViewModelCommon() {

    var soundFileName: MutableLiveData<String?> = MutableLiveData(null)
}
