/*
 * Groups request codes, action strings, a preference key, a fixed update date and minimum and
 * maximum values for text size, speech rate and speech pitch as compile-time constants.
 */
package hien.code.android.booksvoicereader.common

object ConstantKt {
    const val REQUEST_CODE_LAUNCH_SETTING = 101
    /**
     * Each action string's value is its own name, so the actions stay distinct only while the
     * names do.
     */
    const val ACTION_BACK_FROM_HOME_SETTING = "ACTION_BACK_FROM_HOME_SETTING"
    const val ACTION_TOUR_GUIDE = "ACTION_TOUR_GUIDE"
    const val ACTION_QUIT_APP = "ACTION_QUIT_APP"
    const val ACTION_THEME_SELECTION = "ACTION_THEME_SELECTION"

    const val NUMBER_TIMES_OPEN_SETTING_ACTIVITY_KEY = "NUMBER_TIMES_OPEN_SETTING_ACTIVITY_KEY"

    const val UPDATE_YEAR = 2021
    const val UPDATE_MONTH = 8
    const val UPDATE_DAY = 27

    const val SLASH = "/"
    /**
     * Each setting range is a MIN and MAX pair, for example text size from 10 to 60.
     */
    const val DEFAULT_TEXT_SIZE_MIN_VALUE: Int = 10
    const val DEFAULT_TEXT_SIZE_MAX_VALUE: Int = 60

    const val DEFAULT_SPEECH_RATE_MIN_VALUE: Int = 1
    const val DEFAULT_SPEECH_RATE_MAX_VALUE: Int = 300

    const val DEFAULT_SPEECH_PITCH_MIN_VALUE: Int = 1
    const val DEFAULT_SPEECH_PITCH_MAX_VALUE: Int = 300

    const val COPY_PASTE_FRAGMENT_POSITION_INDEX = 4

    const val TEXTS_TO_SAVE_AND_READ = "TEXTS_TO_SAVE_AND_READ"
}
