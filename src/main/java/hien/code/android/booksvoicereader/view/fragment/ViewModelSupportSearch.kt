/*
 * Adds two nullable live values to the shared view model: search text and search-view expansion,
 * both initially null.
 */
package hien.code.android.booksvoicereader.view.fragment

import androidx.lifecycle.MutableLiveData
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon

open class ViewModelSupportSearch: ViewModelCommon() {


    // tìm kiếm
    var textToSearch = MutableLiveData<String?>(null)
    var searchViewExpanded = MutableLiveData<Boolean?>(null)


}
