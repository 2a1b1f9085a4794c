/*
 * Binds the rewarded-ad helper to SettingMediator, so getActivity returns that mediator's activity
 * and log lines carry this class's simple name as the tag.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.app.Activity

import hien.code.android.booksvoicereader.view.activity.SettingMediator

/**
 * tách phần quảng cáo khỏi SettingMediator
 */
class RewardedAdsHelperForSettingAct (private var mediator: SettingMediator) : RewardedAdsHelper() {
    override fun getActivity(): Activity? {
        return mediator.activity
    }

    override val LOG_TAG: String = RewardedAdsHelperForSettingAct::class.java.simpleName

}
