/*
 * View model for the edit-text dialog, holding only the inherited currentTheme.
 */
package hien.code.android.booksvoicereader.viewmodel

class ViewModelDialogWithEditText : ViewModelCommon()
