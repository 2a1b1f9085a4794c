package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.getLighterOrDarkerColor13
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt
import hien.code.android.booksvoicereader.view.helpers.SearchViewHelper

/**
 * This is an abstract class for any SettingFragments to overwrite and implement method doSearch()<br></br>
 * This class help to handle these things 3 things on SearchView:<br></br>
 * 1. Expanded or collapsed state (and store it in the view model)<br></br>
 * 2. Text in SearchView<br></br>
 * 3. Text color of SearchView<br></br>
 */
abstract class SupportedSearchFragment : SupportedThemesFragment() {

    /**
     * Open so a subclass can log under its own tag; the search and close listeners below log with
     * it.
     */
    open val LOG_TAG: String = SupportedSearchFragment::class.java.simpleName

    /**
     * The [MenuItem] which contains the [SearchView]<br></br>
     * This field will be used by children classes
     */
    lateinit var searchItem: MenuItem

    /**
     * The [ViewModel] which help to store the state of [SearchView]
     */
    private lateinit var viewModel: ViewModelSupportSearch

    /**
     * Must be called before onCreateOptionsMenu, which reads viewModel; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    fun setViewModel(viewModel: ViewModelSupportSearch) {
        this.viewModel = viewModel
    }

    /**
     * Set [Fragment.setHasOptionsMenu] to true to get options-menu-related callbacks
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this, onCreateOptionsMenu is never called and searchItem stays uninitialized.
        setHasOptionsMenu(true)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Retrieve view to handle events on it and do the search<br></br>
     * If nothing is stored yet, the current state (collapsed or expanded)
     * and text of [SearchView] are stored.<br></br>
     * Otherwise, the stored state and text are restored to [SearchView]
     */
    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_setting, menu)
        // Subclasses reading searchItem before this line runs get
        // UninitializedPropertyAccessException.
        searchItem = menu.findItem(R.id.menu_item_search)
        val searchView = searchItem.actionView as SearchView

        // Listeners go on before the restore below, so the restore fires them. performClick runs
        // the search-click listener. setQuery with submit = true runs both query callbacks, so
        // doSearch runs again with the stored text. In the else branch, searchViewExpanded is
        // non-null because the first branch set it together with textToSearch.
        setSearchViewListeners(searchView)

        // keep the state and text of SearchView in the view model
        if (viewModel.textToSearch.value == null) {
            // it is first attempt to change state of SearchView
            // restore the state using current state of SearchView
            viewModel.searchViewExpanded.value = !searchView.isIconified
            // restore the query, analogically
            viewModel.textToSearch.value = searchView.query.toString()
        } else {
            // Recover the stored state
            if (viewModel.searchViewExpanded.value!!) {
                // Clicking the collapsed search icon expands the view the same way a user tap
                // does.
                val searchButton = searchView.findViewById<View>(R.id.search_button)
                if (viewModel.searchViewExpanded.value!!) {
                    //expand SearchView
                    searchButton.performClick()
                }
            }
            // keep query string
            searchView.setQuery(viewModel.textToSearch.value, true)
        }

        // hide the keyboard when it is collapsed state
        if (!viewModel.searchViewExpanded.value!!) {
            // Only runs when the stored state is collapsed, so an expanded search keeps its
            // keyboard.
            GraphicUtilKt.hideKeyboard(requireContext(), requireActivity().window)
        }

        // change text color of SearchView depending on current theme
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            // when theme is stable color,
            // change text color according to its contrast color of
            // its darker/lighter background color
            val textColor = GraphicUtil.getForegroundWhiteOrBlack(
                getLighterOrDarkerColor13(appBackgroundColor)
            )
            // context?.let yields null when the fragment has no context; otherwise it passes the
            // computed text color.
            SearchViewHelper.changeColorSearchItem(searchView, context?.let { textColor })
        } else {
            // when theme is light, dark, the search text color is white.
            SearchViewHelper.changeColorSearchItem(searchView, context?.let { ContextCompat.getColor(requireContext(), R.color.white) })
        }
    }

    /**
     * 3 listeners include:<br></br>
     * 1. Save the text to view model and run the search<br></br>
     * 2. Save the state to view model
     */
    private fun setSearchViewListeners(searchView: SearchView) {
        // Both callbacks return true, so SearchView skips its default handling of submit and
        // suggestions.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // save query to use it when expanding SearchView
                viewModel.textToSearch.value = query
                // run the search of the subclass
                doSearch(query)
                return true
            }

            // Fires on every keystroke, including when the field is cleared, so doSearch can
            // receive an empty string.
            override fun onQueryTextChange(newText: String): Boolean {
                // save query to use it when expanding SearchView
                viewModel.textToSearch.value = newText
                // run the search of the subclass
                doSearch(newText)
                return true
            }
        })
        searchView.setOnSearchClickListener {
            Log.d(LOG_TAG, "setOnSearchClickListener, expand view")
            // memory state
            viewModel.searchViewExpanded.value = true
        }
        // Returning false keeps SearchView's default close behaviour: clearing the text and
        // collapsing.
        searchView.setOnCloseListener {
            Log.d(LOG_TAG, "setOnCloseListener, colap view")
            // memory state
            viewModel.searchViewExpanded.value = false

            false
        }
    }

    /**
     * Called on every text change and submit, and again while a stored query is restored; query
     * may be empty.
     */
    abstract fun doSearch(query: String?)
}
