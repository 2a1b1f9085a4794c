/*
 * A TimerTask whose run executes on the Timer's background thread, logs, then posts
 * displayRewardedAdsIfCan to the activity's UI thread through runOnUiThread.
 */
package hien.code.android.booksvoicereader.view.activity

import android.util.Log
import java.util.TimerTask

class LancerTimerDisplayRewardedAdsTask(private val mediator: MainMediator) :TimerTask() {
    override fun run() {
        Log.d(MainMediator.LOG_TAG, "on run of timer, call displayRewardedAdsIfCan")
        mediator.activity.runOnUiThread {
            mediator.displayRewardedAdsIfCan()
        }
    }
}
