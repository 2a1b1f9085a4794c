/*
 * Shows the list of available font names so the user can pick one, using a view model scoped to
 * the hosting activity, so other fragments of that activity share the same instance and selection.
 * onCreateView inflates the binding and attaches the view model. onViewCreated then builds the
 * adapter from FontsManager's font names, sets up the list, and scrolls to the selected font.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.adapter.FontsToSelectAdapter
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.databinding.FragmentFontsToSelectBinding
import hien.code.android.booksvoicereader.model.FontsManager
import hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont

class FontsToSelectFragment : SupportedThemesFragment() {
    val LOG_TAG = FontsToSelectFragment::class.java.simpleName

    val viewModel by activityViewModels<ViewModelTextSizeFont>()

    private lateinit var dataBinding: FragmentFontsToSelectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentFontsToSelectBinding.inflate(layoutInflater, container, false)
        // Binding LiveData to the view lifecycle lets bound views update while the view exists and
        // stop observing once it is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = getString(R.string.select_a_font)

        val fontsManager = FontsManager.getInstance()

        // The names are the map's keys, so list order follows the map's key iteration order.
        val adapter = FontsToSelectAdapter(
                requireContext(),
                viewModel,
                fontsManager.mapTypeFaceByFontName.keys.toMutableList()
        )

        dataBinding.rootLayout.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            this.adapter = adapter
        }.also {
            adapter.notifyDataSetChanged()
            // With no selected font (null value), the list starts at position 0, the first font
            // name.
            val selectedPosition = viewModel.getCurrentSelectedFont().value?.let { adapter.getIndex(it) } ?: 0
            // The non-null assertion holds because layoutManager was assigned in the apply block
            // just above.
            it.layoutManager!!.scrollToPosition(selectedPosition)
        }


        viewModel.currentTheme.value = currentTheme
    }

    /**
     * This screen supplies no frames for native ads.
     */
    override fun getNativeAdsHolders(): Set<FrameLayout> = setOf()
}
