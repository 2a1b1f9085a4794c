/*
 * Builds the navigation action from speech settings to home settings, carrying an Int
 * selectedThemeMode that defaults to -1. Both the constructor and the action class are private, so
 * the companion factory is the only way to get one.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import hien.code.android.booksvoicereader.R

class SpeechSettingFragmentDirections private constructor() {
    private data class ActionSpeechSettingToHomeSetting(
        val selectedThemeMode: Int = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_SpeechSetting_to_HomeSetting

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The argument is always put, even at -1, so the destination always finds the key.
            result.putInt("selectedThemeMode", this.selectedThemeMode)
            return result
        }
    }

    companion object {
        fun actionSpeechSettingToHomeSetting(selectedThemeMode: Int = -1): NavDirections =
            ActionSpeechSettingToHomeSetting(selectedThemeMode)
    }
}
