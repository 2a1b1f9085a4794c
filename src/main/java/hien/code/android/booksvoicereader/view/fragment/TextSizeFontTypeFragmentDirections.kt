/*
 * Builds navigation requests for leaving the text size and font type screen: each companion
 * factory wraps its argument in a private data class, and the navigation controller reads that
 * object's action id and argument bundle to know where to go and what to pass.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import hien.code.android.booksvoicereader.R

class TextSizeFontTypeFragmentDirections private constructor() {
  private data class ActionTextSizeFontTypeToFontsToSelect(
    val currentFont: String = "Default"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_TextSizeFontType_to_FontsToSelect

    /**
     * Creates a new Bundle on each call and stores the font name under the key "currentFont",
     * which is "Default" when the caller gives none.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("currentFont", this.currentFont)
      return result
    }
  }

  private data class ActionTextSizeFontTypeToHomeSetting(
    val selectedThemeMode: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_TextSizeFontType_to_HomeSetting

    /**
     * A caller that omits the argument still sends -1 under "selectedThemeMode".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("selectedThemeMode", this.selectedThemeMode)
      return result
    }
  }

  companion object {
    fun actionTextSizeFontTypeToFontsToSelect(currentFont: String = "Default"):
        NavDirections = ActionTextSizeFontTypeToFontsToSelect(currentFont)

    fun actionTextSizeFontTypeToHomeSetting(selectedThemeMode: Int = -1): NavDirections =
        ActionTextSizeFontTypeToHomeSetting(selectedThemeMode)
  }
}
