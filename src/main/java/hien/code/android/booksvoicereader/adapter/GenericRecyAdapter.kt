/*
 * Holds a list for a RecyclerView plus a filtered view of it, which is what is displayed; counts,
 * positions and lookups all use the filtered list. Filtering keeps the elements an optional
 * ITextSearchFilter accepts, and setting a new list resets the filtered view to the whole list.
 */
package hien.code.android.booksvoicereader.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

@Suppress("NAME_SHADOWING", "ReplaceGetOrSet")
open class GenericRecyAdapter<K> : RecyclerView.Adapter<RecyclerView.ViewHolder>, Filterable {
    private lateinit var adapterFilter: AdapterFilter

    private var searchFilter: ITextSearchFilter<K>? = null

    val _context: Context

    /**
     * Copied on construction and in setList, so later changes to the caller's list don't reach the
     * adapter.
     */
    private var list: MutableList<K>

    /**
     * Starts as the same instance as list and becomes it again after an empty filter, so changes
     * to one then show in the other.
     */
    var filteredList: MutableList<K>
    var context: Context

    constructor(_context: Context, list: List<K>?) {
        this._context = _context
        this.list = if(list != null) {
            ArrayList<K>(list)
        } else {
            ArrayList<K>()
        }
        filteredList = this.list
        context = _context
    }

    fun setSearchFilter(searchFilter: ITextSearchFilter<K>?) {
        this.searchFilter = searchFilter
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun getIndex(element: K): Int {
        return filteredList.indexOf(element)
    }

    fun getItem(position: Int): K {
        return filteredList.get(position)
    }

    fun clear() {
        list.clear()
        filteredList.clear()
    }

    override fun getFilter(): Filter {
        // Created on first request and reused afterwards.
        if(!::adapterFilter.isInitialized) {

            adapterFilter = AdapterFilter()
        }
        return adapterFilter
    }

    fun setList(newList : List<K>?) {
        // A null list is ignored and leaves current items and filter result in place.
        if(newList != null)   {
            list  = ArrayList(newList)
            filteredList = list
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    private inner class AdapterFilter : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val filterResultsData = ArrayList<K?>()
            if (constraint.length > 0) {
                // A snapshot is iterated because Filter runs performFiltering on a worker thread.
                val datas = ArrayList(list)
                // "Ar" arrives at the search filter as "ar"; elements are passed unchanged, so any
                // case folding of their text is up to the filter.
                val constraint = constraint.toString().lowercase(Locale.getDefault())
                for (`object` in datas) {
                    if (shouldBeDisplayed(constraint, `object`)) {
                        filterResultsData.add(`object`)
                    }
                }
                results.count = filterResultsData.size
                results.values = filterResultsData
            } else {
                // no filter
                results.count = list.size
                results.values = list
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast holds because both branches yield an ArrayList: the fresh result list or
            // list itself.
            filteredList = results.values as ArrayList<K>
            notifyDataSetChanged()
        }

        private fun shouldBeDisplayed(constraint: CharSequence, `object`: K): Boolean {
            val searchFilter = searchFilter
            // With no search filter set, every element passes.
            return if (searchFilter != null) {
                searchFilter.shouldBeDisplayed(constraint, `object`)
            } else true
        }

    }
}
