/*
 * Turns notification button broadcasts into EventBus events, identified by the intent's action
 * string. When AppContext holds a main activity, each known action posts its matching event. When
 * it does not, playback and paging actions just launch the app, and the quit action cancels the
 * notification and still posts EventQuitApp. Unknown actions are ignored in both branches.
 */
package hien.code.android.booksvoicereader.worker.receiver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.events.EV_FastBackwardFromNotification;
import hien.code.android.booksvoicereader.events.EV_FastForwardFromNotification;
import hien.code.android.booksvoicereader.events.EV_NextPageFromNotification;
import hien.code.android.booksvoicereader.events.EV_PlayPauseFromNotification;
import hien.code.android.booksvoicereader.events.EV_PreviousPageFromNotification;
import hien.code.android.booksvoicereader.events.EventQuitApp;

import org.greenrobot.eventbus.EventBus;

public class ClickBtnsNotificationReceiver extends BroadcastReceiver implements IConstant {

    public static final String LOG_TAG = ClickBtnsNotificationReceiver.class.getSimpleName();

    private final EventBus bus = EventBus.getDefault();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Switching on a null String would throw NullPointerException, so a missing action returns
        // first.
        if(action == null) {
            Log.d(LOG_TAG, "onReceive: action is null, do nothing");
            return;
        }

        Activity activity = AppContext.getInstance().getMainAct();

        Log.d(LOG_TAG, "onReceive: action: " + action + ", appContext: " + activity);
        // Only a null check is made, so a finishing activity still receives the events.
        if(activity != null) {
            // Cases are matched with case-sensitive equals, so senders such as
            // AlarmStopAppReceiver must use these exact strings, e.g. 'Quit app'.
            switch (action) {
                case "Play/pause":
                    bus.post(new EV_PlayPauseFromNotification());
                    break;
                case "Fast forward":
                    bus.post(new EV_FastForwardFromNotification());
                    break;
                case "Fast backward":
                    bus.post(new EV_FastBackwardFromNotification());
                    break;
                case "Quit app":
                    bus.post(new EventQuitApp());
                    break;
                case "Next page":
                    bus.post(new EV_NextPageFromNotification());
                    break;
                case "Previous page":
                    bus.post(new EV_PreviousPageFromNotification());
                    break;
            }
        }
        else {
            switch (action) {
                case "Play/pause":
                case "Fast forward":
                case "Fast backward":
                case "Next page":
                case "Previous page":
                    // The launched app receives a plain launch intent, so the pressed action
                    // itself is not carried over. The log line below runs even when no launch
                    // intent is found.
                    PackageManager pm = context.getPackageManager();
                    Intent launchIntent = pm.getLaunchIntentForPackage("hien.code.android.booksvoicereader");
                    if(launchIntent != null) {
                        context.startActivity(launchIntent);
                    }
                    Log.d(LOG_TAG, "onReceive, action is: " + action + ", app context is null, so start app");
                    break;
                case "Quit app":
                    // NOTIFICATION_ID comes from IConstant, and cancel removes the notification
                    // only if it was posted with that id.
                    NotificationManager notificationMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if(notificationMgr != null) {
                        notificationMgr.cancel(NOTIFICATION_ID);
                    }
                    // Posted even without a main activity, so any subscriber still registered
                    // receives it.
                    bus.post(new EventQuitApp());
                    Log.d(LOG_TAG, "onReceive, action quit app, app context is null, so cancel notif");
                    break;
            }
        }
    }
}
