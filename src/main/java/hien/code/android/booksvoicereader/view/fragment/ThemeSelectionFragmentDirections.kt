/*
 * Builds navigation requests for leaving the theme selection screen. Only the route to the home
 * setting screen carries an argument, which a private data class packs into a Bundle. The three
 * colour picker routes use ActionOnlyNavDirections, which hold just an action id.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hien.code.android.booksvoicereader.R

class ThemeSelectionFragmentDirections private constructor() {
  private data class ActionThemeSelectionToHomeSetting(
    val selectedThemeMode: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ThemeSelection_to_HomeSetting

    /**
     * Builds a new Bundle on each call and stores the mode under the key "selectedThemeMode". The
     * value is -1 when the factory is called without an argument.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("selectedThemeMode", this.selectedThemeMode)
      return result
    }
  }

  companion object {
    fun actionThemeSelectionToHomeSetting(selectedThemeMode: Int = -1): NavDirections =
        ActionThemeSelectionToHomeSetting(selectedThemeMode)

    fun actionThemeSelectionToPickColorAppBackground(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ThemeSelection_to_PickColorAppBackground)

    fun actionThemeSelectionToPickColorText(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ThemeSelection_to_PickColorText)

    fun actionThemeSelectionToPickColorCurrentText(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ThemeSelection_to_PickColorCurrentText)
  }
}
