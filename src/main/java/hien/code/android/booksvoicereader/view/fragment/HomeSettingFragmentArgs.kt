/*
 * Carries the selectedThemeMode navigation argument for the home settings screen and converts it
 * to and from a Bundle. -1 is the value both when none is given and when the bundle lacks the key.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeSettingFragmentArgs(
    val selectedThemeMode: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedThemeMode", this.selectedThemeMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeSettingFragmentArgs {
            bundle.classLoader = HomeSettingFragmentArgs::class.java.classLoader
            val __selectedThemeMode : Int
            // The key check matters because Bundle.getInt returns 0 for a missing key, which would
            // differ from the -1 default.
            if (bundle.containsKey("selectedThemeMode")) {
                __selectedThemeMode = bundle.getInt("selectedThemeMode")
            } else {
                __selectedThemeMode = -1
            }
            return HomeSettingFragmentArgs(__selectedThemeMode)
        }
    }
}
