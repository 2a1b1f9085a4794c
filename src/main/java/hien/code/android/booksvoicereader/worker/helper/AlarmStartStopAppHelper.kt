/*
 * Schedules exact alarms that broadcast to start and stop receivers at saved hour:minute times.
 * init must run first: it fills the shared manager and pending-intent fields, drops any start
 * alarm, clears the start flag, and arms or cancels the stop alarm per AppConfig. onDestroyApp
 * re-arms the start alarm when its flag is set and cancels the stop alarm. Before init, cancels do
 * nothing and setters throw through !!.
 */
package hien.code.android.booksvoicereader.worker.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.worker.receiver.AlarmStartAppReceiver
import hien.code.android.booksvoicereader.worker.receiver.AlarmStopAppReceiver

import java.util.Calendar

object AlarmStartStopAppHelper {
    private var alarmManagerStartApp: AlarmManager? = null
    private var pendingIntentStartApp: PendingIntent? = null

    private var alarmManagerStopApp: AlarmManager? = null
    private var pendingIntentStopApp: PendingIntent? = null

    fun init(context: Context) {
        alarmManagerStartApp = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentStartApp = Intent(context, AlarmStartAppReceiver::class.java)
        pendingIntentStartApp = PendingIntent.getBroadcast(context, 0, intentStartApp, 0)

        // Any start alarm armed by an earlier onDestroyApp is dropped here, and the flag below
        // records it as off.
        cancelAlarmStartApp()

        AppConfig.getInstance().isTimeStartAppActivated = false

        alarmManagerStopApp = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentStopApp = Intent(context, AlarmStopAppReceiver::class.java)
        pendingIntentStopApp = PendingIntent.getBroadcast(context, 0, intentStopApp, 0)

        if (AppConfig.getInstance().isTimeStopAppActivated) {
            val timeStopApp = AppConfig.getInstance().timeStopApp
            setAlarmStopApp(timeStopApp)
        } else {
            cancelAlarmStopApp()
        }
    }

    fun cancelAlarmStartApp() {
        alarmManagerStartApp?.cancel(pendingIntentStartApp)
    }

    fun cancelAlarmStopApp() {
        alarmManagerStopApp?.cancel(pendingIntentStopApp)
    }

    fun setAlarmStartApp(timeStartApp: String) {
        val calendar: Calendar = Calendar.getInstance()

        // The string must be "hour:minute"; "07:30" gives 7 and 30, while a missing part or
        // non-number throws.
        val hour = timeStartApp.split(":".toRegex()).toTypedArray()[0].toInt() // 0 = hour
        val minute = timeStartApp.split(":".toRegex()).toTypedArray()[1].toInt() // 1 = minute

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        // Only hour and minute change, so the date stays today; a time at or before now moves to
        // tomorrow, e.g. 07:30 requested at 09:00 fires next day, with the Calendar rolling past
        // month end.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        }

        // API 23 and later use setAlarmClock, passing the same pending intent as the show intent;
        // older versions use setExact with RTC_WAKEUP so the device wakes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerStartApp!!.setAlarmClock(AlarmManager.AlarmClockInfo(calendar.timeInMillis, pendingIntentStartApp),
                pendingIntentStartApp)
        } else {
            alarmManagerStartApp!!.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntentStartApp)
        }
    }

    /**
     * Same "hour:minute" parsing and next-day rule as setAlarmStartApp, but with the stop manager
     * and pending intent.
     */
    fun setAlarmStopApp(timeStopApp: String) {
        val calendar: Calendar = Calendar.getInstance()

        val hour = timeStopApp.split(":".toRegex()).toTypedArray()[0].toInt() // 0 = hour
        val minute = timeStopApp.split(":".toRegex()).toTypedArray()[1].toInt() // 1 = minute

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerStopApp!!.setAlarmClock(AlarmManager.AlarmClockInfo(calendar.timeInMillis, pendingIntentStopApp),
                pendingIntentStopApp)
        } else {
            alarmManagerStopApp!!.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntentStopApp)
        }
    }

    fun onDestroyApp() {
        if (AppConfig.getInstance().isTimeStartAppActivated) {
            val timeStartApp = AppConfig.getInstance().timeStartApp
            setAlarmStartApp(timeStartApp)
        } else {
            cancelAlarmStartApp()
        }
        cancelAlarmStopApp()
    }
}
