/*
 * Binds the rewarded-ad helper to MainMediator: ads load and show on the mediator's activity, and
 * logs use this class's own tag.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.app.Activity

import hien.code.android.booksvoicereader.view.activity.MainMediator

/**
 * tách phần quảng cáo khỏi MainMediator
 * */
class RewardedAdsHelperForMainAct(private var mediator: MainMediator) : RewardedAdsHelper() {
    override val LOG_TAG: String = RewardedAdsHelperForMainAct::class.java.simpleName
    override fun getActivity(): Activity? {
        return mediator.activity
    }
}
