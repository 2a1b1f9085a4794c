/*
 * Decides per element whether it stays visible for a lowercased constraint.
 */
package hien.code.android.booksvoicereader.adapter

interface ITextSearchFilter<K> {
    fun shouldBeDisplayed(constraint: CharSequence, `object`: K): Boolean
}
