/*
 * Builds navigation directions from the home settings screen, one function per destination. Each
 * wraps a single action id in ActionOnlyNavDirections, which carries no arguments, so callers can
 * hand the result directly to a NavController. Every target screen is reached by its action id
 * alone.
 */
package hien.code.android.booksvoicereader.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import hien.code.android.booksvoicereader.R

/**
 * The private constructor stops instances being made, so only the companion functions are used.
 */
class HomeSettingFragmentDirections private constructor() {
    companion object {
        fun actionHomeSettingToThemeSelection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_ThemeSelection)

        fun actionHomeSettingToDeviceAndAppInfos(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_DeviceAndAppInfos)

        fun actionHomeSettingToSpeechSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_SpeechSetting)

        fun actionHomeSettingToShare(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_Share)

        fun actionHomeSettingToSaveToFile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_SaveToFile)

        fun actionHomeSettingToTextSizeFontType(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_TextSizeFontType)

        fun actionHomeSettingToUserManual(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_UserManual)

        fun actionHomeSettingToTableContentsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_HomeSetting_to_TableContentsFragment)
    }
}
