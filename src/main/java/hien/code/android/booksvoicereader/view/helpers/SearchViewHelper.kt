package hien.code.android.booksvoicereader.view.helpers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import hien.code.android.booksvoicereader.R

/*
Dùng để thay đổi màu cho item tìm kiếm(Bao gồm màu của ảnh, màu chữ trong ô nhập chữ tìm kiếm)
* */
object SearchViewHelper {
    /**
    Lấy từng part là mấy cái view con trong search view như close button hoặc textview để
    thay đổi màu cho tụi nó
     * */
    fun changeColorSearchItem(searchView: SearchView, color: Int?) {
        // These ids belong to SearchView's own child views: the search icon, the close icon and
        // the input text.
        val searchButton: ImageView = searchView.findViewById(R.id.search_button)
        // A null color leaves every part unchanged. The views are still looked up first.
        color?.let{
            searchButton.setColorFilter(color)
        }
        val closeButton: ImageView = searchView.findViewById(R.id.search_close_btn)
        color?.let{
            closeButton.setColorFilter(color)
        }
        val searchText: TextView = searchView.findViewById(R.id.search_src_text)
        color?.let{
            searchText.setTextColor(color)
        }
        color?.let{
            // The hint gets the same color as the typed text.
            searchText.setHintTextColor(color)
        }
    }
}
