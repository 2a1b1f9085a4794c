/*
 * Formats the speech rate and pitch stored in AppConfig as two lines, each being the value
 * followed by "/300".
 */
package hien.code.android.booksvoicereader.view.helpers

import hien.code.android.booksvoicereader.common.AppConfig

object SpeechSettingHelper {
    private fun getCurrentSpeechRateToDisplay() : String {
        return AppConfig.getInstance().speechRate.toString() + "/300"
    }
    private fun getCurrentSpeechPitchToDisplay()  : String{
        return AppConfig.getInstance().speechPitch.toString() + "/300"
    }

    /*
    ie: 23/300
        23/300
    * */
    fun getCurrentSpeechSettingsToDisplay(): String {
        // Rate comes first, then pitch; e.g. rate 23 and pitch 50 give "23/300", a newline, then
        // "50/300".
        val speechSettings : String = getCurrentSpeechRateToDisplay() + "\n" + getCurrentSpeechPitchToDisplay()
        return speechSettings
    }
}
