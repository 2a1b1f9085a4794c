package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Activity;
import android.app.AlarmManager;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.model.StorageManager;
import hien.code.android.booksvoicereader.common.ConstantKt;
import hien.code.android.booksvoicereader.view.activity.MainActivity;
import hien.code.android.booksvoicereader.view.activity.SettingActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Starts MainActivity as the launcher does, on a device with Google's TTS engine and English
 * voice data. Robolectric keeps the app's statics from one test to the next, so each test first
 * puts back what a new process would have: an empty store and empty preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected File storage;
    protected SettingActivity settings;
    private Intent settingsIntent;

    @Before
    public void newProcess() throws Exception {
        Field dao = RealmDAO.class.getDeclaredField("instance");
        dao.setAccessible(true);
        dao.set(null, null);
        // AppConfig reads the main activity once, when its class is loaded; then it keeps that
        // first test's preferences: it is handed this test's ones.
        if (AppContext.getInstance().getMainAct() == null) {
            AppContext.getInstance().setMainAct(Robolectric.buildActivity(Activity.class).get());
        }
        Field prefs = AppConfig.class.getDeclaredField("preferences");
        prefs.setAccessible(true);
        prefs.set(AppConfig.getInstance(), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        StorageManager.getInstance().clearAll();

        ComponentName engine = new ComponentName("com.google.android.tts", "com.google.android.tts.Service");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(engine);
        IntentFilter tts = new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        tts.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(engine, tts);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
    }

    /** The tour guide and the ad-free prompt are past, as after a first start. */
    protected void pastFirstStart() {
        AppConfig.getInstance().setShouldDisplayTourGuide(false);
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Starts the app with the file {@code name} of the storage as the book it had open last. */
    protected void startWithCurrentBook(String name) {
        AppConfig.getInstance().setCurrentBookName(name);
        AppConfig.getInstance().setCurrentBookPath(storage.getAbsolutePath());
        start();
        waitFor(() -> AppConfig.getInstance().getCurrentPageInDB() != null);
    }

    /** The app is closed and its process ends; the store and preferences stay. */
    protected MainActivity restart() throws Exception {
        controller.pause().stop().destroy();
        Field dao = RealmDAO.class.getDeclaredField("instance");
        dao.setAccessible(true);
        dao.set(null, null);
        return start();
    }

    @After
    public void closeApp() {
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy();
        idle();
    }

    protected File book(String name, String text) throws Exception {
        File file = new File(storage, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background tasks have given their result. */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        idle();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** What the TTS engine was last asked to say. */
    protected String spoken() {
        return shadowOf(AppConfig.getInstance().getSpeaker().getTts()).getLastSpokenText();
    }

    /** The engine finishes the utterance it speaks, as a device's does. */
    protected void utteranceDone() {
        shadowOf(AppConfig.getInstance().getSpeaker().getTts()).getUtteranceProgressListener().onDone("BVR");
        idle();
    }

    protected boolean shown(View v) {
        return v != null && v.isShown();
    }

    protected DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The alarm armed for {@code receiver}, or null. */
    protected ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) return alarm;
        }
        return null;
    }

    /** Chooses Settings in MainActivity's menu and starts the activity it asks for. */
    protected void openSettings() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ConstantKt.REQUEST_CODE_LAUNCH_SETTING, next.requestCode);
        settingsIntent = next.intent;
        settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        idle();
    }

    /** Settings have closed: MainActivity gets their result, whose action is returned. */
    protected String closed() {
        assertTrue(settings.isFinishing());
        Intent result = shadowOf(settings).getResultIntent();
        shadowOf(activity).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), result);
        idle();
        return result.getAction();
    }

    /** The binding of the screen the Settings' nav graph shows. */
    protected <T extends ViewDataBinding> T binding() {
        NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    protected void tap(View v) {
        v.performClick();
        idle();
    }

    protected void back() {
        settings.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }
}
