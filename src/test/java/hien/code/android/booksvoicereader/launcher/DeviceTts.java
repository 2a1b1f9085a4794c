/*
 * Stands in for Android's TextToSpeech in Robolectric tests, so the app talks to a simulated
 * engine instead of a real service. Construction checks whether any service answers the TTS
 * intent, then 300 ms later on the main looper marks the engine bound and reports init. speak and
 * synthesizeToFile queue onto one shared timeline, busyUntil, and post progress callbacks to the
 * main looper under this shadow as token, so stop can cancel them. Each callback runs on a single
 * engine thread while the main looper waits for it. Language and voice calls resolve against a
 * fixed locale list.
 */
package hien.code.android.booksvoicereader.launcher;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * A device's text-to-speech engine: it binds and calls onInit(SUCCESS) (ERROR when the device has
 * no engine installed), knows a few languages and their voices, speaks each utterance for a time
 * that grows with its length (onStart, then onDone, from the engine's own thread as on a device)
 * and synthesizeToFile writes real sound with Debian's espeak-ng. Until it is bound it refuses to
 * speak, as a device's does.
 */
@Implements(TextToSpeech.class)
public class DeviceTts {
    /** What the engine was last asked to say, and at which rate and pitch. */
    public static volatile String said;
    /**
     * Static and volatile, so a test on any thread reads the latest values; every instance writes
     * the same fields.
     */
    public static volatile float saidRate, saidPitch;

    /**
     * nearest() settles on the first entry of a language unless a later one matches the country,
     * so Locale.US is the default English.
     */
    static final List<Locale> LOCALES = List.of(Locale.US, Locale.UK, Locale.FRANCE, Locale.GERMANY,
            Locale.ITALY, new Locale("es", "ES"), new Locale("pt", "BR"), new Locale("vi", "VN"),
            new Locale("ru", "RU"), Locale.JAPAN, Locale.CHINA);
    /** Languages whose voice data is not installed. */
    static final Set<String> MISSING_DATA = Set.of("ar", "hi");
    /**
     * A single thread keeps callbacks in order; as a daemon it does not keep the JVM alive after
     * tests.
     */
    private static final ExecutorService ENGINE = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tts-engine");
        t.setDaemon(true);
        return t;
    });

    @RealObject private TextToSpeech tts;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set only by the delayed init post and cleared by shutdown; speak, synthesizeToFile and
     * setLanguage refuse while false.
     */
    private boolean bound;
    private float rate = 1f, pitch = 1f;
    private Voice voice;
    /**
     * Uptime in ms when the last queued utterance ends; 0 after stop.
     */
    private long busyUntil;

    @Implementation
    protected void __constructor__(Context context, OnInitListener listener, String engine, String packageName, boolean useFallback) {
        // Runs the real constructor so the wrapped object's fields exist, including the listener
        // field callback() reads.
        Shadow.invokeConstructor(TextToSpeech.class, tts, from(Context.class, context), from(OnInitListener.class, listener),
                from(String.class, engine), from(String.class, packageName), from(boolean.class, useFallback));
        boolean installed = !context.getPackageManager().queryIntentServices(
                new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        // Tests must advance the main looper past 300 ms before init is reported or speech is
        // accepted.
        main.postDelayed(() -> {
            bound = installed;
            if (listener != null) listener.onInit(installed ? TextToSpeech.SUCCESS : TextToSpeech.ERROR);
        }, 300);
    }

    @Implementation
    protected int initTts() {
        // Stubs the real binding; binding is simulated by the constructor's delayed post.
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        if (!bound) return TextToSpeech.ERROR;
        // Flushing cancels pending callbacks and resets busyUntil, so the new utterance starts
        // from now.
        if (queueMode == TextToSpeech.QUEUE_FLUSH) stop();
        said = text.toString();
        saidRate = rate;
        saidPitch = pitch;
        // E.g. uptime 1000 and busyUntil 0 gives start 1050; 20 chars at rate 1 end at 1050 + 1200
        // = 2250, at rate 2 at 1650.
        long start = Math.max(SystemClock.uptimeMillis(), busyUntil) + 50;
        busyUntil = start + (long) (60 * text.length() / rate);
        callback(start, utteranceId, l -> l.onStart(utteranceId));
        callback(busyUntil, utteranceId, l -> l.onDone(utteranceId));
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) {
        if (!bound) return TextToSpeech.ERROR;
        said = text + " (to " + file + ")";
        saidRate = rate;
        saidPitch = pitch;
        // The chosen voice's language goes to espeak-ng's -v option, English when no voice is set.
        String language = (voice != null ? voice.getLocale() : Locale.US).getLanguage();
        // No length term: the real synthesis time is spent inside the callback itself.
        busyUntil = Math.max(SystemClock.uptimeMillis(), busyUntil) + 50;
        callback(busyUntil, utteranceId, l -> {
            l.onStart(utteranceId);
            try {
                // Rate 1 maps to speed 175; pitch scales 50 and is capped at 99, so pitch 2.5
                // gives 99.
                Process espeak = new ProcessBuilder("espeak-ng", "-w", file.getPath(), "-v", language,
                        "-s", String.valueOf((int) (175 * rate)), "-p", String.valueOf((int) Math.min(99, 50 * pitch)), "--stdin")
                        .redirectErrorStream(true).start();
                espeak.getOutputStream().write(text.toString().getBytes(StandardCharsets.UTF_8));
                espeak.getOutputStream().close();
                // Draining the merged output keeps the process from blocking on a full pipe before
                // waitFor.
                espeak.getInputStream().readAllBytes();
                if (espeak.waitFor() != 0) throw new IllegalStateException("espeak-ng failed");
                l.onDone(utteranceId);
            } catch (Exception e) {
                // Any failure, a missing program or nonzero exit included, ends in onError instead
                // of onDone.
                l.onError(utteranceId, TextToSpeech.ERROR_OUTPUT);
            }
        });
        return TextToSpeech.SUCCESS;
    }

    /** At uptime {@code at}, the engine's thread calls the app's listener, if there is one. */
    private void callback(long at, String utteranceId, Consumer<UtteranceProgressListener> call) {
        // Without an id no callbacks are posted, though the utterance still counts in busyUntil.
        if (utteranceId == null) return;
        // Posting with this as token lets stop remove these messages while leaving the untokened
        // init post alone.
        main.postAtTime(() -> {
            // Read when the message fires, so a listener set after speak still gets the callbacks.
            UtteranceProgressListener listener = ReflectionHelpers.getField(tts, "mUtteranceProgressListener");
            if (listener == null) return;
            try {
                // Blocks the main looper until the callback finishes, keeping onStart before
                // onDone and rethrowing its failure there unwrapped.
                ENGINE.submit(() -> call.accept(listener)).get();
            } catch (ExecutionException e) {
                throw new RuntimeException(e.getCause());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, this, at);
    }

    @Implementation
    protected int stop() {
        // Removes only messages tokened with this shadow: pending onStart, onDone and synthesis
        // callbacks.
        main.removeCallbacksAndMessages(this);
        busyUntil = 0;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected void shutdown() {
        stop();
        // After this, speak and synthesizeToFile return ERROR.
        bound = false;
    }

    @Implementation
    protected boolean isSpeaking() {
        // False right after stop, since busyUntil is then 0.
        return SystemClock.uptimeMillis() < busyUntil;
    }

    @Implementation
    protected int setSpeechRate(float speechRate) {
        rate = speechRate;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int setPitch(float pitch) {
        this.pitch = pitch;
        return TextToSpeech.SUCCESS;
    }

    /** The installed locale nearest to {@code locale}: same language, same country if there is one. */
    private static Locale nearest(Locale locale) {
        Locale nearest = null;
        for (Locale l : LOCALES) {
            // en-GB: US is taken first, then UK replaces it on country; en-AU keeps US.
            if (l.getLanguage().equals(locale.getLanguage()) && (nearest == null || l.getCountry().equals(locale.getCountry()))) nearest = l;
        }
        return nearest;
    }

    private static Voice voice(Locale l, boolean network) {
        // Names read like en-us-x-local; network voices trade higher latency for higher quality.
        return new Voice(l.toLanguageTag().toLowerCase(Locale.ROOT) + (network ? "-x-network" : "-x-local"), l,
                network ? Voice.QUALITY_VERY_HIGH : Voice.QUALITY_HIGH, network ? Voice.LATENCY_HIGH : Voice.LATENCY_NORMAL, network, Set.of());
    }

    @Implementation
    protected int isLanguageAvailable(Locale locale) {
        // Checked before the list, so ar and hi report missing data rather than not supported.
        if (MISSING_DATA.contains(locale.getLanguage())) return TextToSpeech.LANG_MISSING_DATA;
        Locale l = nearest(locale);
        if (l == null) return TextToSpeech.LANG_NOT_SUPPORTED;
        // fr-FR gives LANG_COUNTRY_AVAILABLE; fr-CA resolves to France and gives LANG_AVAILABLE.
        return l.getCountry().equals(locale.getCountry()) ? TextToSpeech.LANG_COUNTRY_AVAILABLE : TextToSpeech.LANG_AVAILABLE;
    }

    @Implementation
    protected int setLanguage(Locale locale) {
        if (!bound) return TextToSpeech.LANG_NOT_SUPPORTED;
        int result = isLanguageAvailable(locale);
        // Only the non-negative available results pick a voice, and always the local one of the
        // nearest locale.
        if (result >= TextToSpeech.LANG_AVAILABLE) voice = voice(nearest(locale), false);
        return result;
    }

    @Implementation
    protected Set<Voice> getVoices() {
        Set<Voice> voices = new HashSet<>();
        for (Locale l : LOCALES) {
            // Two voices per locale, 22 in all.
            voices.add(voice(l, false));
            voices.add(voice(l, true));
        }
        return voices;
    }

    @Implementation
    protected int setVoice(Voice voice) {
        // Accepts any voice, null included, even before binding.
        this.voice = voice;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected Voice getVoice() {
        return voice;
    }
}
