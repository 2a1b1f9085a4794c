/*
 * Requests audio focus from the system for speech playback and turns focus gains and losses into
 * EventBus events for other components. requestAudioAndListen picks the API 26+ path, which builds
 * an AudioFocusRequest, or the older path, which passes the listener and stream directly. Both
 * paths store the listener, and the newer path also stores the request, so that finish can later
 * abandon the same focus. A refused request posts EvAudioFocusRequestNotGranted and is retried
 * every three seconds until granted. finish must come after requestAudioAndListen.
 */
package hien.code.android.booksvoicereader.worker.listener;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import hien.code.android.booksvoicereader.events.EvAudioFocusGain;
import hien.code.android.booksvoicereader.events.EvAudioFocusLoss;
import hien.code.android.booksvoicereader.events.EvAudioFocusRequestGranted;
import hien.code.android.booksvoicereader.events.EvAudioFocusRequestNotGranted;

import org.greenrobot.eventbus.EventBus;

public class AudioFocusManager {
    /**
     * Resolves to 'AudioFocusManagerBook -> '.
     */
    public static final String LOG_TAG = AudioFocusManager.class.getSimpleName() + "Book -> ";

    private final EventBus bus = EventBus.getDefault();
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    private AudioFocusRequest focusRequest;
    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper. That
     * thread must have one, and the API 26+ retries run on it.
     */
    private final Handler retryHandler = new Handler();

    /**
     * The activity is used only to fetch the AudioManager system service, and no reference to it
     * is kept.
     */
    public AudioFocusManager(Activity activity) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Each call rebuilds the listener, and on API 26+ the request, replacing the ones finish would
     * abandon.
     */
    public void requestAudioAndListen() {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            requestAudioAndListenForAndroid8AndHigher();
        }
        else {
            requestAudioAndListenForPreAndroid8();
        }

    }

    private void requestAudioAndListenForPreAndroid8() {
        // Transient, duckable and permanent losses all post the same EvAudioFocusLoss, so
        // subscribers cannot tell them apart. A gain posts EvAudioFocusGain, and any other code is
        // ignored.
        afChangeListener = focusChange -> {
            if ( focusChange == AudioManager.AUDIOFOCUS_LOSS ) {
                Log.d(LOG_TAG, "AUDIOFOCUS_LOSS");
                bus.post(new EvAudioFocusLoss());
            }
            else if ( focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ) {
                Log.d(LOG_TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                bus.post(new EvAudioFocusLoss());
            }
            else if ( focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ) {
                Log.d(LOG_TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                bus.post(new EvAudioFocusLoss());
            }
            else if ( focusChange == AudioManager.AUDIOFOCUS_GAIN ) {
                Log.d(LOG_TAG, "AUDIOFOCUS_GAIN");
                bus.post(new EvAudioFocusGain());
            }
        };

        requestAudioPreAndroid8();
    }

    private void requestAudioPreAndroid8() {
        // Requests permanent focus on the music stream. The listener passed here is the one
        // abandonAudioFocus later releases.
        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if ( result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ) {
            Log.d(LOG_TAG, "AUDIOFOCUS_REQUEST_GRANTED");
            bus.post(new EvAudioFocusRequestGranted());
        }
        else {
            Log.d(LOG_TAG, "Not AUDIOFOCUS_REQUEST_GRANTED");
            bus.post(new EvAudioFocusRequestNotGranted());
            // retry the request after 3 seconds
            new Handler().postDelayed(this::requestAudioPreAndroid8, 3000);
        }
    }

    private void requestAudioAndListenForAndroid8AndHigher() {
        // The attributes describe the audio as assistant-usage speech, which the system weighs
        // when arbitrating focus between apps.
        AudioAttributes playbackAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANT)
                                                                          .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                                                          .build();

        // Same mapping as the pre-API 26 listener: all three loss kinds collapse into
        // EvAudioFocusLoss, and unlisted codes are ignored.
        afChangeListener = focusChange -> {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(LOG_TAG, "AUDIOFOCUS_GAIN");
                    bus.post(new EvAudioFocusGain());
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.d(LOG_TAG, "AUDIOFOCUS_LOSS");
                    bus.post(new EvAudioFocusLoss());
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d(LOG_TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                    bus.post(new EvAudioFocusLoss());
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.d(LOG_TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    bus.post(new EvAudioFocusLoss());
                    break;
            }
        };

        // With delayed gain accepted, the request may return AUDIOFOCUS_REQUEST_DELAYED. That
        // result schedules no retry, and the later grant arrives
        // at the listener as AUDIOFOCUS_GAIN. Since the app pauses when ducked, the system does
        // not lower the volume itself. Instead it sends LOSS_TRANSIENT_CAN_DUCK, which becomes a
        // loss event.
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(playbackAttributes)
                                                                                  .setAcceptsDelayedFocusGain(true)
                                                                                  .setWillPauseWhenDucked(true)
                                                                                  .setOnAudioFocusChangeListener(afChangeListener)
                                                                                  .build();

        // Must run after focusRequest is built, because the request method reads that field.
        requestAudioAndroid8AndHigher();
    }

    /**
     * Its own delayed retry re-enters this method, each time reusing the stored focusRequest. Each
     * refusal posts another EvAudioFocusRequestNotGranted, so subscribers may see it repeatedly.
     */
    private void requestAudioAndroid8AndHigher() {
        // from API 26 on, focus is requested with an AudioFocusRequest object
        int result = audioManager.requestAudioFocus(focusRequest);

        synchronized (new Object()) {
            // There are three outcomes: granted posts EvAudioFocusRequestGranted, delayed posts
            // nothing, and anything else is treated as a refusal.
            if ( result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ) {
                Log.d(LOG_TAG, "AUDIOFOCUS_REQUEST_GRANTED");
                bus.post(new EvAudioFocusRequestGranted());
            }
            else if ( result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED ) {
                Log.d(LOG_TAG, "AUDIOFOCUS_REQUEST_DELAYED");
            }
            else {
                Log.d(LOG_TAG, "Not AUDIOFOCUS_REQUEST_GRANTED");
                bus.post(new EvAudioFocusRequestNotGranted());
                // retry the request after 3 seconds
                retryHandler.postDelayed(this::requestAudioAndroid8AndHigher, 3000);
            }
        }
    }

    /**
     * Releases focus through the API that matches the one used to request it, so the same SDK
     * check is repeated here.
     */
    public void finish() {
        // Drops retries queued on retryHandler by the API 26+ path before abandoning focus, so
        // none of them re-requests focus afterward.
        retryHandler.removeCallbacksAndMessages(null);
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            audioManager.abandonAudioFocusRequest(focusRequest);
            Log.d(LOG_TAG, "abandonAudioFocusRequest");
        }
        else {
            audioManager.abandonAudioFocus(afChangeListener);
            Log.d(LOG_TAG, "abandonAudioFocus");
        }
    }
}
