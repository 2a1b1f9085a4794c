/*
 * On its broadcast, quits a live app by relaying a 'Quit app' broadcast to
 * ClickBtnsNotificationReceiver, which posts EventQuitApp.
 */
package hien.code.android.booksvoicereader.worker.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.common.IConstant;

public class AlarmStopAppReceiver extends BroadcastReceiver implements IConstant {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("MinuteurBVR", "onReceive of AlarmStopAppReceiver");
        Activity mainAct = AppContext.getInstance().getMainAct();
        // Does nothing unless the main activity exists and is neither finishing nor destroyed, so
        // in that case the timer flag keeps its value.
        if(mainAct != null && !mainAct.isFinishing() && !mainAct.isDestroyed()) {
            AppConfig.getInstance().setTimeStopAppActivated(false);
            Intent intentStopApp = new Intent(context, ClickBtnsNotificationReceiver.class);
            // This action string must equal the 'Quit app' case in ClickBtnsNotificationReceiver
            // exactly, or the broadcast is ignored there.
            intentStopApp.setAction("Quit app");
            Log.i("MinuteurBVR", "intentStopApp will be sent");
            context.sendBroadcast(intentStopApp);
        }
    }
}
