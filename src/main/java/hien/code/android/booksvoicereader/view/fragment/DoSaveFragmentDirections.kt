/*
 * Exposes the navigation action from DoSave to SaveToFile as argument-free NavDirections; the
 * private constructor leaves the companion function as the only entry point.
 */
package hien.code.android.booksvoicereader.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hien.code.android.booksvoicereader.R

class DoSaveFragmentDirections private constructor() {
    companion object {
        fun actionDoSaveToSaveToFile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_DoSave_to_SaveToFile)
    }
}
