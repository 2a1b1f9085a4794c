/*
 * Holds a foreground notification for the app and removes it when the task is swiped away or an
 * EventQuitApp event arrives. On creation it registers with the default EventBus, then on Android
 * O and later promotes itself to foreground with the notification MainActivity supplies, skipping
 * that when the activity or notification is missing. quitApp cancels the notification, then stops
 * the service below O or leaves the foreground state on O and later.
 */
package hien.code.android.booksvoicereader.worker.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.events.EventQuitApp;
import hien.code.android.booksvoicereader.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnClearFromRecentService extends Service implements IConstant
{

	public static final String LOG_TAG = "OnClearFromRecentService";

	private EventBus bus = EventBus.getDefault();

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Registered before the early returns so the quit event arrives on every API level.
		bus.register(this);

		// Below O the service keeps running without startForeground.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			return;

		// The cast assumes AppContext holds a MainActivity; anything else throws
		// ClassCastException.
		MainActivity mainAct = (MainActivity) AppContext.getInstance().getMainAct();
		if (mainAct == null)
			return;

		Notification notification = mainAct.getNotification();
		if (notification == null)
			return;

		// NOTIFICATION_ID must match the id cancelled in quitApp.
		startForeground(NOTIFICATION_ID, notification);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// The system will not recreate the service after killing it.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		bus.unregister(this);
	}

	@Override
	public void onTaskRemoved(Intent rootIntent)
	{
		Log.d("ClearFromRecentService", "Glisser horizontallement, stopper l'app et cancel la notif");
		quitApp();
	}

	/**
	 * MAIN delivers the event on the main thread, so quitApp runs there whichever thread posts it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventQuitApp eventQuitApp)
	{
		quitApp();
		Log.d(LOG_TAG, "On event EventQuitApp, quit app");
	}

	private void quitApp()
	{
		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(
				Context.NOTIFICATION_SERVICE);

		if (notificationManager != null)
			notificationManager.cancel(NOTIFICATION_ID);

		// stopForeground(true) removes the notification and leaves the foreground state, but on
		// its own does not stop the service.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			stopSelf();
		else
			stopForeground(true);
	}

}
