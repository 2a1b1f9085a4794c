/*
 * Runs a media browser service whose media session receives hardware media buttons and
 * headset-unplug broadcasts, and turns each one into an event posted on the default EventBus for
 * other code to act on. onCreate builds the session, attaches the callback, sets its flags,
 * publishes its token, activates it and registers the noisy receiver. onDestroy undoes the
 * receiver registration and releases the session, so the two methods must stay paired. The browse
 * tree is a single root that has no children.
 */
package hien.code.android.booksvoicereader.worker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import hien.code.android.booksvoicereader.events.EvMediaBackward;
import hien.code.android.booksvoicereader.events.EvMediaForward;
import hien.code.android.booksvoicereader.events.EvMediaNext;
import hien.code.android.booksvoicereader.events.EvMediaPause;
import hien.code.android.booksvoicereader.events.EvMediaPlay;
import hien.code.android.booksvoicereader.events.EvMediaPlayPause;
import hien.code.android.booksvoicereader.events.EvMediaPrevious;
import hien.code.android.booksvoicereader.events.EvHeadsetUnplugged;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MediaService extends MediaBrowserServiceCompat
{

	/**
	 * Also passed as the media session tag in onCreate.
	 */
	private static final String TAG = MediaService.class.getSimpleName() + "Book -> ";

	/**
	 * Created in onCreate and released in onDestroy; the callbacks dereference it, so they depend
	 * on onCreate having run first.
	 */
	private MediaSessionCompat mSession;
	/**
	 * Shared by the receiver and the session callback; posting only broadcasts, and the
	 * subscribers that act on these events live elsewhere.
	 */
	private EventBus bus = EventBus.getDefault();

	// Headphones unplugged: the system sends ACTION_AUDIO_BECOMING_NOISY, reading pauses.
	private final BroadcastReceiver noisyReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			bus.post(new EvHeadsetUnplugged());
		}
	};

	public class MediaSessionCallback extends MediaSessionCompat.Callback
	{

		@Override
		public void onPrepare()
		{
			Log.d(TAG, "onPrepare");
			// onCreate already activates the session, so this only matters if the session was
			// deactivated since then.
			if (!mSession.isActive())
			{
				mSession.setActive(true);
				Log.d(TAG, "onPrepare, session set to active");
			}
		}

		@Override
		public void onStop()
		{
			Log.d(TAG, "onStop");
		}

		@Override
		public boolean onMediaButtonEvent(Intent mediaButtonEvent)
		{
			Log.d(TAG, "======================================== Begin =======================================");
			Log.d(TAG, "onMediaButtonEvent");
			// The extra can be absent; a null event skips the switch and goes to the superclass.
			KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

			// Only key-down is handled, so one press posts one event; the matching key-up falls
			// through to the default handling.
			if (event != null && event.getAction() == KeyEvent.ACTION_DOWN)
			{
				int keyCode = event.getKeyCode();

				Log.d(TAG, "ACTION_DOWN: " + keyCode);

				// Several keys share an event: STOP, EJECT and CLOSE all post a pause, HEADSETHOOK
				// acts as PLAY_PAUSE, and the step, skip and fast-forward keys map to forward or
				// backward; returning true marks the button as consumed so the superclass never
				// sees it.
				switch (event.getKeyCode())
				{
					case KeyEvent.KEYCODE_MEDIA_PLAY:
						Log.d(TAG, "KEYCODE_MEDIA_PLAY is clicked");
						bus.post(new EvMediaPlay());
						return true;

					case KeyEvent.KEYCODE_MEDIA_PAUSE:
						Log.d(TAG, "KEYCODE_MEDIA_PAUSE is clicked");
						bus.post(new EvMediaPause());
						return true;

					case KeyEvent.KEYCODE_MEDIA_STOP:
						Log.d(TAG, "KEYCODE_MEDIA_STOP is clicked");
						bus.post(new EvMediaPause());
						return true;

					case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
						Log.d(TAG, "KEYCODE_MEDIA_PREVIOUS is clicked");
						bus.post(new EvMediaPrevious());
						return true;

					case KeyEvent.KEYCODE_MEDIA_NEXT:
						Log.d(TAG, "KEYCODE_MEDIA_NEXT is clicked");
						bus.post(new EvMediaNext());
						return true;

					case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
						Log.d(TAG, "KEYCODE_MEDIA_PLAY_PAUSE is clicked");
						bus.post(new EvMediaPlayPause());
						return true;

					case KeyEvent.KEYCODE_HEADSETHOOK:
						Log.d(TAG, "KEYCODE_HEADSETHOOK is clicked");
						bus.post(new EvMediaPlayPause());
						return true;

					case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD: // 274
						Log.d(TAG, "KEYCODE_MEDIA_STEP_FORWARD is clicked");
						bus.post(new EvMediaForward());
						return true;

					case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD: // 275
						Log.d(TAG, "KEYCODE_MEDIA_STEP_BACKWARD is clicked");
						bus.post(new EvMediaBackward());
						return true;

					case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: // 90
						Log.d(TAG, "KEYCODE_MEDIA_FAST_FORWARD is clicked");
						bus.post(new EvMediaForward());
						return true;

					case KeyEvent.KEYCODE_MEDIA_EJECT:
						Log.d(TAG, "KEYCODE_MEDIA_EJECT is clicked");
						bus.post(new EvMediaPause());
						return true;

					case KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD: // 273
						Log.d(TAG, "KEYCODE_MEDIA_SKIP_BACKWARD is clicked");
						bus.post(new EvMediaBackward());
						return true;

					case KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD: // 272
						Log.d(TAG, "KEYCODE_MEDIA_SKIP_FORWARD is clicked");
						bus.post(new EvMediaForward());
						return true;

					case KeyEvent.KEYCODE_MEDIA_CLOSE:
						Log.d(TAG, "KEYCODE_MEDIA_CLOSE is clicked");
						bus.post(new EvMediaPause());
						return true;

					default:
						break;
				}
			}

			Log.d(TAG, "======================================== End =======================================");
			// Unmatched keys, key-up actions and intents without a key event get the base
			// callback's default handling.
			return super.onMediaButtonEvent(mediaButtonEvent);
		}
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		mSession = new MediaSessionCompat(this, TAG);
		MediaSessionCompat.Callback callback = new MediaSessionCallback();

		mSession.setCallback(callback);

		// Asks the session to receive media buttons, transport controls and queue commands.
		mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
				MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS |
				MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
		// Publishing the token is what lets media browser clients connect to this session.
		setSessionToken(mSession.getSessionToken());

		mSession.setActive(true);
		Log.d(TAG, "onCreate: creating MediaSession, session is active");

		// Unregistered in onDestroy; unregistering a receiver that was never registered throws
		// IllegalArgumentException, so keep both calls together.
		registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
	}

	@Override
	public void onTaskRemoved(Intent rootIntent)
	{
		super.onTaskRemoved(rootIntent);
		// Stops the service once the user removes the app's task from recents.
		stopSelf();
		Log.d(TAG, "onTaskRemoved");
	}

	@Override
	public void onDestroy()
	{
		unregisterReceiver(noisyReceiver);
		mSession.release();
		Log.d(TAG, "onDestroy: MediaSession released");
	}

	@Nullable
	@Override
	public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints)
	{
		// Returning a non-null root lets every client connect, whatever its package or uid.
		return new BrowserRoot("root", null);
	}

	@Override
	public void onLoadChildren(@NonNull String parentMediaId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result)
	{
		// Sends no items, so clients browsing the root get nothing to list.
		result.sendResult(null);
	}

}
