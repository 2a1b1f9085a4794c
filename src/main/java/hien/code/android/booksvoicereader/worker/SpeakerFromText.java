/*
 * Drives an Android TextToSpeech engine to speak text, to test voices and to refresh voice lists.
 * It reports each utterance's start, end and error on the default EventBus, tagged with the
 * current usage mode. The constructor builds the engine with a shared init listener, and that
 * listener installs the progress callbacks. speakFromText checks language support, may swap in
 * another engine, then speaks; speakToTest and speakToUpdateVoicesOfAllLangs take the shorter
 * speakSimple path. Each utterance start also checks the music stream volume and may show a
 * low-volume dialog that is built once. The tts field is replaced whenever the engine changes and
 * is null after shutdown.
 */
package hien.code.android.booksvoicereader.worker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_ChangeTtsEngine;
import hien.code.android.booksvoicereader.events.EV_NeedTrySpeak;
import hien.code.android.booksvoicereader.events.EV_OnDoneOfSpeaker;
import hien.code.android.booksvoicereader.events.EV_OnErrorSetLang;
import hien.code.android.booksvoicereader.events.EV_OnErrorWhenSpeak;
import hien.code.android.booksvoicereader.events.EV_OnStartOfSpeaker;
import hien.code.android.booksvoicereader.model.EnumModeUsageTts;
import hien.code.android.booksvoicereader.model.EnumSoundFileType;
import hien.code.android.booksvoicereader.model.Language;
import hien.code.android.booksvoicereader.view.component.MyProgressDialog;
import hien.code.android.booksvoicereader.worker.helper.LanguageHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class SpeakerFromText implements IConstant {
    private static String LOG_TAG = "SpeakerFromText";
    private final Activity currentActivity;
    private TextToSpeech tts;
    private final EventBus bus = EventBus.getDefault();
    /**
     * Fixed id passed to every speak call, so all utterances share one id in the progress
     * callbacks.
     */
    private final String utteranceId;
    private final MyProgressDialog progressDialog;
    private AlertDialog alertDialog;
    /**
     * Allows one EV_NeedTrySpeak retry after every queued engine has failed. It is cleared when
     * that retry is posted and set again after a successful setLanguage.
     */
    private boolean needTrySpeak = true;
    /**
     * True when queueEngines must be filled from the installed engines on the next unsupported
     * language; reset to true after a success.
     */
    private boolean isInitEngineQueueFirstTime;
    /**
     * Engines still to try, in getEngines order, when the current engine cannot handle a language;
     * each unsupported attempt removes one.
     */
    private final Queue<TextToSpeech.EngineInfo> queueEngines = new LinkedList<>();
    /**
     * Set by each speak entry point and carried in every event the progress listener posts, so
     * subscribers can tell reading from testing or voice refresh.
     */
    private EnumModeUsageTts modeUsageTts = EnumModeUsageTts.SPEAK;
    /**
     * Save-to-file state (paragraphs, current index, file name, sound type); this class only
     * stores and returns these values.
     */
    private List<String> paragraphsToSaveToFile;
    private int indexOfCurrentParagraphSavedToFile;
    private String fileNameToSaveWithoutExtension;
    private EnumSoundFileType soundFileTypeToSave;
    /**
     * Time of the last start or done callback, used to log how long each utterance took.
     */
    private long timeMarker = 0;

    /**
     * Shared by every TextToSpeech built here, so an engine swapped in later gets the same
     * callbacks and defaults once it binds.
     */
    private TextToSpeech.OnInitListener initListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                // Returns when shutdown() cleared the field before the engine finished binding.
                if (tts == null) return;

                AppConfig appConfig = AppConfig.getInstance();
                // Shows the preparing dialog only when a page and a book language are set and
                // neither the tour guide nor the install prompt is due; onStart or onError hides
                // it.
                if (appConfig.getCurrentPageInDB() != null && appConfig.isBookHaveLanguage()
                        && !appConfig.isShouldDisplayTourGuide() && !appConfig.shouldDislayPromptInstallAppNoAdsDialog()) {
                    GraphicUtil.showProgressDialog(progressDialog, currentActivity.getString(R.string.dang_chuanbi_doc) + "...", 0);
                }

                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        timeMarker = System.currentTimeMillis();

                        GraphicUtil.dismissProgressDialog(progressDialog);

                        Log.d("Book_Reader", "onStart of SpeakerFromText");
                        bus.post(new EV_OnStartOfSpeaker(modeUsageTts, tts));
                        // This callback runs on the TTS callback thread; getVolumeAndTreate posts
                        // its dialog work to the UI thread.
                        getVolumeAndTreate();
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // For example, a start at 1000 ms and a done at 4500 ms logs 3500 ms; the
                        // marker is then reset to now.
                        long timeForSpeak = System.currentTimeMillis() - timeMarker;
                        Log.d(LOG_TAG, "Thoi gian noi : " + timeForSpeak + " ms");
                        timeMarker = System.currentTimeMillis();

                        Log.d("Book_Reader", "onDone of SpeakerFromText");
                        bus.post(new EV_OnDoneOfSpeaker(modeUsageTts));
                    }

                    @Override
                    public void onError(String utteranceId) {
                        GraphicUtil.dismissProgressDialog(progressDialog);
                        Log.d("Book_Reader", "onError of SpeakerFromText");
                        bus.post(new EV_OnErrorWhenSpeak(modeUsageTts));
                    }
                });
                // Defaults applied on each init; speakFromText and speakSimple overwrite rate and
                // pitch before speaking.
                tts.setSpeechRate(0.9f);

                // French is the initial language; each speak call then sets the requested locale.
                Locale locale = Locale.FRENCH;
                tts.setLanguage(locale);
            }
        }
    };

    /**
     * The engine binds asynchronously, so onInit runs later. The low-volume dialog is built here
     * once and reused for the life of this object.
     */
    public SpeakerFromText(Activity activity) {
        this.currentActivity = activity;

        Map<String, String> ttsParams = new HashMap<String, String>();
        utteranceId = "BVR"; //Books Voice Reader
        ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);

        tts = new TextToSpeech(activity, initListener);
        progressDialog = new MyProgressDialog(activity);

        isInitEngineQueueFirstTime = true;

        construireAlertDialog(activity);
    }

    /**
     * Builds the low-volume dialog. Its checkbox starts ticked when the stored "DISPLAY ALERT
     * DIALOG LOW VOLUME" flag is false. The OK button stores the inverse of the checkbox, so
     * ticking it stops later displays.
     */
    public void construireAlertDialog(Activity activity) {
        alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.low_audio_volume));
        alertDialog.setMessage(activity.getString(R.string.hay_tang_am_luong) + ".");

        LayoutInflater inflater = activity.getLayoutInflater();
        View checkboxLayout = inflater.inflate(R.layout.alert_dialog, null);
        final CheckBox cbDontShowAnymore = checkboxLayout.findViewById(R.id.checkbox);
        cbDontShowAnymore.setChecked(!AppConfig.getInstance().getBoolean("DISPLAY ALERT DIALOG LOW VOLUME", true));
        alertDialog.setView(checkboxLayout);

        // Back presses and outside taps don't close it; the button or dismissAlertDialog does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.accept_2), (dialog, which) -> {
            AppConfig.getInstance().setBoolean("DISPLAY ALERT DIALOG LOW VOLUME", !cbDontShowAnymore.isChecked());
            dialog.dismiss();
        });
    }

    public void getVolumeAndTreate() {
        // Only SPEAK and SPEAK_TO_TEST are checked, so voice-refresh utterances never raise the
        // dialog.
        if (!getModeUsageTts().equals(EnumModeUsageTts.SPEAK) && !getModeUsageTts().equals(EnumModeUsageTts.SPEAK_TO_TEST)) {
            return;
        }

        AudioManager audioManager = (AudioManager) currentActivity.getSystemService(Context.AUDIO_SERVICE);
        float audioVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Scale the volume over the range between min and max volume
        int minVolume = 0;
        // getStreamMinVolume exists from API 28; on earlier versions the minimum stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            minVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        }

        // For example, volume 5 with min 0 and max 15 gives 0.33, below 0.4, so the dialog path
        // runs. At volume 7 the ratio is 0.47, and any open dialog is dismissed instead.
        float percentCurrentVolume = (audioVolume - minVolume) * 1.00f / (maxVolume - minVolume);
        if (percentCurrentVolume > 0.4) {
            currentActivity.runOnUiThread(() -> dismissAlertDialog());
            return;
        }

        // Read before posting, so the UI thread uses the flag as it stood at this callback.
        boolean shouldDisplayLowVolume = AppConfig.getInstance().getBoolean("DISPLAY ALERT DIALOG LOW VOLUME", true);
        // The 20-second auto-dismiss is scheduled on each low-volume callback, even when the
        // dialog was already showing or is disabled. new Handler() here binds to the UI thread's
        // looper because this runnable runs there.
        currentActivity.runOnUiThread(() -> {
            if (!currentActivity.isFinishing() && !currentActivity.isDestroyed() && alertDialog != null) {
                if (!alertDialog.isShowing() && shouldDisplayLowVolume) {
                    alertDialog.show();
                }
            }

            // Auto dismiss after 20 seconds
            new Handler().postDelayed(() -> dismissAlertDialog(), 20 * 1000);
        });
    }

    /**
     * Does nothing for a finishing or destroyed activity. When the dialog is open, it saves the
     * checkbox state the same way the OK button does before closing, so an auto-dismiss still
     * records "don't show again".
     */
    public void dismissAlertDialog() {
        if (!currentActivity.isFinishing() && !currentActivity.isDestroyed() && alertDialog != null) {
            if (alertDialog.isShowing()) {
                // The checkbox is found through the dialog's content, since the local reference in
                // construireAlertDialog is not kept.
                CheckBox cbDontShowAnymore = alertDialog.findViewById(R.id.checkbox);
                AppConfig.getInstance().setBoolean("DISPLAY ALERT DIALOG LOW VOLUME", !cbDontShowAnymore.isChecked());

                alertDialog.dismiss();
            }
        }
    }


    public void setModeUsageTts(EnumModeUsageTts modeUsageTts) {
        this.modeUsageTts = modeUsageTts;
    }

    public List<String> getParagraphsToSaveToFile() {
        return paragraphsToSaveToFile;
    }

    public void setParagraphsToSaveToFile(List<String> paragraphsToSaveToFile) {
        this.paragraphsToSaveToFile = paragraphsToSaveToFile;
    }

    public int getIndexOfCurrentParagraphSavedToFile() {
        return indexOfCurrentParagraphSavedToFile;
    }

    public void setIndexOfCurrentParagraphSavedToFile(int indexOfCurrentParagraphSavedToFile) {
        this.indexOfCurrentParagraphSavedToFile = indexOfCurrentParagraphSavedToFile;
    }

    public String getFileNameToSaveWithoutExtension() {
        return fileNameToSaveWithoutExtension;
    }

    public void setFileNameToSaveWithoutExtension(String fileNameToSaveWithoutExtension) {
        this.fileNameToSaveWithoutExtension = fileNameToSaveWithoutExtension;
    }

    public MyProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public EnumSoundFileType getSoundFileTypeToSave() {
        return soundFileTypeToSave;
    }

    public void setSoundFileTypeToSave(EnumSoundFileType soundFileTypeToSave) {
        this.soundFileTypeToSave = soundFileTypeToSave;
    }

    public void speakToTest(Language language, String nameOfVoice,
                            String textSource, float speechRate, float pitch) {
        // Set before speaking so the progress events report SPEAK_TO_TEST and the volume check
        // still runs.
        this.modeUsageTts = EnumModeUsageTts.SPEAK_TO_TEST;
        speakSimple(language, nameOfVoice, textSource, speechRate, pitch);
    }

    public void speakToUpdateVoicesOfAllLangs(Language language, String nameOfVoice,
                                              String textSource, float speechRate, float pitch) {
        // This mode makes getVolumeAndTreate return early for these utterances.
        this.modeUsageTts = EnumModeUsageTts.SPEAK_TO_UPDATE_VOICES;
        speakSimple(language, nameOfVoice, textSource, speechRate, pitch);
    }

    /**
     * Skips the engine checks and switching of speakFromText. It sets rate, pitch and locale,
     * applies the named voice if LanguageHelper finds one, and QUEUE_FLUSH drops any speech still
     * playing or queued.
     */
    private void speakSimple(Language language, String nameOfVoice,
                             String textSource, float speechRate, float pitch) {
        if (tts == null) {
            Log.d(LOG_TAG, "TTS is null");
            return;
        }

        tts.setSpeechRate(speechRate);
        tts.setPitch(pitch);

        tts.setLanguage(language.getLocale());
        Voice voice = LanguageHelper.getVoiceByName(language, nameOfVoice);
        if (voice != null) {
            tts.setVoice(voice);
        }

        tts.speak(textSource, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Main reading path. It sets mode SPEAK and rejects Hebrew, Myanmar or Telugu when their
     * dedicated engine app has no launch intent. It then acts on the setLanguage result, which may
     * replace tts with another engine, and always ends by speaking on whatever tts holds.
     */
    public void speakFromText(Language language, String textSource, float speechRate, float pitch) {
        // textSource must be non-null, since its length is read before any check.
        Log.d(LOG_TAG, "Number caracters : " + textSource.length());
        this.modeUsageTts = EnumModeUsageTts.SPEAK;

        if (tts == null) {
            Log.d(LOG_TAG, "TTS is null");
            return;
        }

        tts.setSpeechRate(speechRate);
        tts.setPitch(pitch);

        String languageCode = language.getCode();

        // in case languageCode equals "he-IL"  or "te-IN"  or "my-MM" and there is no installed software to support these languages
        if (languageCode.equals("he-IL")) {
            // Presence is judged by getLaunchIntentForPackage; a missing engine posts
            // EV_OnErrorSetLang and nothing is spoken.
            PackageManager packageManager = currentActivity.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("il.co.aharontts.android");
            boolean isHebrewTtsEnginePresent = (intent != null);

            if (!isHebrewTtsEnginePresent) {
                bus.post(new EV_OnErrorSetLang(tts, language));
                return;
            }
        }

        // Same presence check as for Hebrew, each language with its own engine package.
        if (languageCode.equals("my-MM")) {
            PackageManager packageManager = currentActivity.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("org.saomaicenter.myanmartts");
            boolean isMyanmarTtsEngineEnginePresent = (intent != null);

            if (!isMyanmarTtsEngineEnginePresent) {
                bus.post(new EV_OnErrorSetLang(tts, language));
                return;
            }
        }

        if (languageCode.equals("te-IN")) {
            PackageManager packageManager = currentActivity.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("org.hear2read.indic");
            boolean isTeleguTtsEngineEnginePresent = (intent != null);

            if (!isTeleguTtsEngineEnginePresent) {
                bus.post(new EV_OnErrorSetLang(tts, language));
                return;
            }
        }

        // TextToSpeech.SUCCESS is 0, the same value as LANG_AVAILABLE, so that case handles a
        // language available without country. MISSING_DATA and the country cases change no state
        // and go straight to speaking.
        int result = tts.setLanguage(language.getLocale());
        switch (result) {
            case TextToSpeech.LANG_NOT_SUPPORTED:
                //The language is not supported: try the installed engines one after another.
                if (isInitEngineQueueFirstTime) {
                    // The queue is filled once per failure run, from the engines known to the
                    // current tts.
                    for (TextToSpeech.EngineInfo engine : tts.getEngines()) {
                        queueEngines.offer(engine);
                    }

                    isInitEngineQueueFirstTime = false;
                }

                if (!queueEngines.isEmpty()) {
                    // Each unsupported attempt uses one engine. For example, with three installed
                    // engines, three failing calls try each in turn; the fourth posts
                    // EV_NeedTrySpeak. A fifth refills the queue and posts EV_OnErrorSetLang.
                    TextToSpeech.EngineInfo engineInfo = queueEngines.remove();
                    // The old engine is released before a new one binds with the same listener;
                    // its name is saved and EV_ChangeTtsEngine announces the swap.
                    tts.shutdown();
                    tts = new TextToSpeech(currentActivity.getApplicationContext(), initListener, engineInfo.name);

                    AppConfig.getInstance().setCurrentTtsEngineName(engineInfo.name);
                    bus.post(new EV_ChangeTtsEngine());
                } else {
                    if (needTrySpeak) {
                        needTrySpeak = false;
                        bus.post(new EV_NeedTrySpeak());
                    } else {
                        // Refilling here readies the queue for the next attempt without touching
                        // isInitEngineQueueFirstTime.
                        for (TextToSpeech.EngineInfo engine : tts.getEngines()) {
                            queueEngines.offer(engine);
                        }

                        bus.post(new EV_OnErrorSetLang(tts, language));
                    }
                }
                break;
            case TextToSpeech.LANG_MISSING_DATA:
                // Language data is missing.
                break;
            case TextToSpeech.LANG_COUNTRY_AVAILABLE:
                // Language is available for the default country.
                break;
            case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
                // Language is available for the specified (variant) country.
                break;
            case TextToSpeech.SUCCESS:
                // Compared with equals below, so the stored engine name must be non-null here.
                String currentTtsEngineName = AppConfig.getInstance().getCurrentTtsEngineName();

                //Look for the TTS engine suited to the language
                boolean isChangedReader = false;
                // Hebrew, Myanmar and Telugu want their dedicated engine; any other code wants the
                // fixed default package. The loop stops at the first engine with that name and
                // swaps only when the saved name differs.
                for (TextToSpeech.EngineInfo engine : tts.getEngines()) {
                    if (languageCode.equals("he-IL")) {
                        String enginename = engine.name;

                        if (enginename.equals("il.co.aharontts.android")) {
                            //create new reader if the previous is not with the same language
                            if (!currentTtsEngineName.equals("il.co.aharontts.android")) {
                                tts.shutdown();
                                tts = new TextToSpeech(currentActivity.getApplicationContext(), initListener, engine.name);

                                AppConfig.getInstance().setCurrentTtsEngineName("il.co.aharontts.android");
                                isChangedReader = true;
                            }
                            break;
                        }
                    } else if (languageCode.equals("my-MM")) {
                        String enginename = engine.name;

                        if (enginename.equals("org.saomaicenter.myanmartts")) {
                            //create new reader if the previous is not with the same language
                            if (!currentTtsEngineName.equals("org.saomaicenter.myanmartts")) {
                                tts.shutdown();
                                tts = new TextToSpeech(currentActivity.getApplicationContext(), initListener, engine.name);

                                AppConfig.getInstance().setCurrentTtsEngineName("org.saomaicenter.myanmartts");
                                isChangedReader = true;
                            }
                            break;
                        }

                    } else if (languageCode.equals("te-IN")) {
                        String enginename = engine.name;

                        if (enginename.equals("org.hear2read.indic")) {
                            //create new reader if the previous is not with the same language
                            if (!currentTtsEngineName.equals("org.hear2read.indic")) {
                                tts.shutdown();
                                tts = new TextToSpeech(currentActivity.getApplicationContext(), initListener, engine.name);

                                AppConfig.getInstance().setCurrentTtsEngineName("org.hear2read.indic");
                                isChangedReader = true;
                            }
                            break;
                        }
                    } else {
                        String enginename = engine.name;

                        if (enginename.equals("com.google.android.tts")) {
                            //create new reader if the previous is not Google TTS Engine
                            if (!currentTtsEngineName.equals("com.google.android.tts")) {
                                tts.shutdown();
                                tts = new TextToSpeech(currentActivity.getApplicationContext(), initListener, engine.name);

                                AppConfig.getInstance().setCurrentTtsEngineName("com.google.android.tts");
                                isChangedReader = true;
                            }
                            break;
                        }
                    }
                }

                // Posted once, after the loop, only when a swap happened.
                if (isChangedReader) {
                    bus.post(new EV_ChangeTtsEngine());
                }

                // A success ends any failure run, so the next unsupported language refills the
                // queue and gets a fresh retry.
                isInitEngineQueueFirstTime = true;
                needTrySpeak = true;

                break;
        }

        // Applied to whatever tts now holds, which may be an engine created above that has not
        // finished binding.
        Voice voice = LanguageHelper.getCurrentVoice(language);
        if (voice != null) {
            tts.setVoice(voice);
        }

        tts.speak(textSource, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Stops current speech but keeps the engine for reuse.
     */
    public void stopSpeak() {
        if (tts != null) {
            tts.stop();
        }
    }

    /**
     * Releases the engine and nulls the field; later speak calls log and return, and onInit
     * ignores late callbacks.
     */
    public void shutdown() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }

    public TextToSpeech getTts() {
        return tts;
    }

    public EnumModeUsageTts getModeUsageTts() {
        return modeUsageTts;
    }

    /**
     * Fixed 500-character limit; the engine's own limit is not queried.
     */
    public int getMaxSpeechInputLength() {
        return 500;
    }
}
