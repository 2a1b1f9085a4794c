/*
 * Reacts to a broadcast by asking the running app to start reading, or by launching the app when
 * no main activity is registered. A running app is detected solely through AppContext's stored
 * main activity. Whether reading actually begins is left to EV_StartReadFromReceiver subscribers.
 */
package hien.code.android.booksvoicereader.worker.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.events.EV_StartReadFromReceiver;

import org.greenrobot.eventbus.EventBus;

public class AlarmStartAppReceiver extends BroadcastReceiver implements IConstant {

    private final EventBus bus = EventBus.getDefault();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("MinuteurBVR", "onReceive of AlarmStartAppReceiver");
        Activity mainAct = AppContext.getInstance().getMainAct();
        // A non-null activity counts as running even if it is finishing, unlike the check in
        // AlarmStopAppReceiver.
        if(mainAct != null) {
            Log.i("MinuteurBVR", "App is running (foreground or background), it will read if it is not reading");
            bus.post(new EV_StartReadFromReceiver());
        }
        else {
            PackageManager pm = context.getPackageManager();
            // The package name is fixed here. A null result, such as when the package has no
            // launchable activity, means nothing happens.
            Intent launchIntent = pm.getLaunchIntentForPackage("hien.code.android.booksvoicereader");
            if(launchIntent != null) {
                Log.i("MinuteurBVR", "App is not running, launchIntent is not null, app will be launched");
                context.startActivity(launchIntent);
            }
            else {
                Log.i("MinuteurBVR", "App is not running, launchIntent is null, do nothing");
            }

        }
    }
}
