/*
 * Exposes the table-of-contents status as LiveData, starting at UNKNOWN until something posts
 * another status.
 */
package hien.code.android.booksvoicereader.viewmodel

import androidx.lifecycle.MutableLiveData

class ViewModelTableOfContents : ViewModelCommon() {
    var statusTableContents = MutableLiveData<EnumStatusTableContents>(EnumStatusTableContents.UNKNOWN)
}
