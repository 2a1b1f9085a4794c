/*
 * Holds ad unit identifiers, a counter key and the count limits for showing rewarded ads on two
 * screens.
 */
package hien.code.android.booksvoicereader.common

const val REWARDED_ADS_UNIT_ID = "YOUR_REWARDED_ADS_UNIT_ID"
const val NATIVE_ADS_UNIT_ID = "YOUR_NATIVE_ADS_UNIT_ID"

const val COUNT_REWARDED_ADS_ON_MAIN_ACT = "COUNT_REWARDED_ADS_ON_MAIN_ACT"
/**
 * The main screen's limit, 20, is twice the settings screen's.
 */
const val LIMIT_COUNT_TO_DISPLAY_REWARED_ADS_ON_MAIN_ACT = 20
const val LIMIT_COUNT_TO_DISPLAY_REWARED_ADS_ON_SETTING_ACT = 10
