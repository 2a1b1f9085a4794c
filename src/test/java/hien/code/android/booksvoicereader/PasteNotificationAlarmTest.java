/*
 * Robolectric tests drive the running activity through the paste tab, the foreground notification
 * of OnClearFromRecentService, the media session of MediaService, the noisy-audio broadcast and
 * the start and stop alarms. Each test then checks the reading state that AppConfig and RealmDAO
 * hold. Most tests open a forty-line txt book through openStory and give it a language before
 * anything is played. Robolectric only queues the services the app asks to start, so
 * startedService takes the queued intent, builds the service and lists it as running before a test
 * reads its notification or session. Every action is followed by idle so that queued main-looper
 * work has run before the assertions.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.view.fragment.SaveToTxtFileDialogFragment;
import hien.code.android.booksvoicereader.worker.helper.AlarmStartStopAppHelper;
import hien.code.android.booksvoicereader.worker.receiver.AlarmStartAppReceiver;
import hien.code.android.booksvoicereader.worker.receiver.AlarmStopAppReceiver;
import hien.code.android.booksvoicereader.worker.service.MediaService;
import hien.code.android.booksvoicereader.worker.service.OnClearFromRecentService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The copy/paste tab, the media notification and its buttons, media keys and headphones, the
 * alarms that start and stop the app, and quit.
 */
public class PasteNotificationAlarmTest extends AppTestBase {

    /** A txt book of two pages (34 lines a page), opened, its language English. */
    private void openStory() throws Exception {
        StringBuilder text = new StringBuilder();
        // Forty numbered lines at 34 a page make a first page of 34 phrases and a second of 6,
        // which the notification test asserts as phrase 1/34 and phrase 1/6.
        for (int i = 1; i <= 40; i++) text.append("Line ").append(i).append(".\n");
        book("story.txt", text.toString());
        pastFirstStart();
        // The language is set after this call because english() attaches it to the record that
        // getCurrentBookInDB returns, so the book must already be current.
        startWithCurrentBook("story.txt");
        english();
    }

    /** The book's language, stored as the language tab stores it (ReadAloudTest chooses it there). */
    private void english() {
        // The language is written straight to the database without going through the language tab,
        // so no language UI runs in these tests.
        RealmDAO.getInstance().createOrUpdateLanguageOfBookInDB(AppConfig.getInstance().getCurrentBookInDB(), "en-US");
    }

    /**
     * Creates the service the app asked the system to start, as the system does, and lists it
     * among the running services as the system's activity manager does.
     */
    private <T extends Service> T startedService(Class<T> type) {
        Intent intent;
        // Each call consumes intents from the queue in order and drops those for other services on
        // the way, so a service skipped here cannot be found by a later call.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (!intent.getComponent().getClassName().equals(type.getName())) continue;
            ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
            running.service = intent.getComponent();
            // Replaces any earlier list with just this service, so code that asks the activity
            // manager whether the service runs finds it.
            shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
            // Runs onCreate and then onStartCommand with flags 0 and start id 1, as a first start
            // by the system would.
            return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        }
        // Reached when the queue empties without the wanted class, for example when the app never
        // asked for the service or an earlier call already consumed its intent.
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private int page() {
        return AppConfig.getInstance().getCurrentBookInDB().getCurrentPage();
    }

    private AlarmManager alarms() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private void fire(Class<?> receiver) {
        // Fires the alarm that alarmFor finds for that receiver class, then idles so the
        // receiver's work on the main thread is done before the caller asserts.
        shadowOf(alarms()).fireAlarm(alarmFor(receiver));
        idle();
    }

    @Test
    public void pastedTextSavedUnderANameIsOpenedAndRead() throws Exception {
        pastFirstStart();
        start();
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        // Tab index 4 is the copy/paste tab that holds et_copied_texts and btn_save_to_read, so
        // this index must change if the tabs are reordered.
        tabs.getTabAt(4).select();
        idle();
        ((EditText) activity.findViewById(R.id.et_copied_texts)).setText("Words to keep. And read later.");
        click(R.id.btn_save_to_read);

        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SaveToTxtFileDialogFragment.Companion.getLOG_TAG());
        AlertDialog dialog = (AlertDialog) fragment.requireDialog();
        // Pressing OK with the name field still empty must keep the dialog open and raise a second
        // alert titled file_name_empty, and nothing is written yet.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.file_name_empty), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        ((EditText) dialog.findViewById(R.id.et_file_name)).setText("notes");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The file is created under Book_Voice_Reader/Txt in the test storage root, and its name
        // is the text typed in the dialog plus .txt.
        File saved = new File(storage, "Book_Voice_Reader/Txt/notes.txt");
        assertEquals("Words to keep. And read later.", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // The saved file is opened in the background, so the test waits until a current page
        // record exists before it checks the title and path.
        waitFor(() -> AppConfig.getInstance().getCurrentPageInDB() != null);
        assertEquals("notes.txt", activity.getSupportActionBar().getTitle());
        // The current book path is the folder that holds the saved file, not the file itself.
        assertEquals(saved.getParent(), AppConfig.getInstance().getCurrentBookPath());

        // The newly opened book has no language yet, so one is set before play, and the first
        // sentence read is the text up to the first full stop.
        english();
        click(R.id.play_pause_btn);
        assertEquals("Words to keep.", spoken());

        // saved again under the same name: the text just saved is the one opened and read
        tabs.getTabAt(4).select();
        idle();
        ((EditText) activity.findViewById(R.id.et_copied_texts)).setText("A third text. It is new.");
        click(R.id.btn_save_to_read);
        // The dialog is looked up by its tag again because the first one was dismissed once the
        // save succeeded.
        dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SaveToTxtFileDialogFragment.Companion.getLOG_TAG())).requireDialog();
        ((EditText) dialog.findViewById(R.id.et_file_name)).setText("notes");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This time the name is filled in before the first OK, so no empty-name alert appears.
        waitFor(() -> AppConfig.getInstance().getCurrentPageInDB() != null);
        english();
        click(R.id.play_pause_btn);
        assertEquals("A third text.", spoken());
    }

    @Test
    public void notificationShowsTheBookAndItsButtonsAct() throws Exception {
        openStory();
        OnClearFromRecentService service = startedService(OnClearFromRecentService.class);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Inflates the notification's RemoteViews into a throwaway parent so the texts it would
        // show can be read.
        View shown = notification.contentView.apply(activity, new FrameLayout(activity));
        assertEquals("story.txt", ((TextView) shown.findViewById(R.id.tv_book_name)).getText().toString());
        assertEquals("Page 1/2 - phrase 1/34", ((TextView) shown.findViewById(R.id.tv_progress)).getText().toString());

        notification.actions[2].actionIntent.send();   // play/pause
        idle();
        assertTrue(AppConfig.getInstance().isSpeaking());
        assertEquals("Line 1.", spoken());
        notification.actions[4].actionIntent.send();   // next page
        idle();
        // Page numbers in the database start at zero, so the second page is stored as 1.
        assertEquals(1, page());
        assertEquals("Line 35.", spoken());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The update is read from the notification manager under id 1 because the notification
        // captured at start still holds the old progress.
        View updated = shadowOf(manager).getNotification(1).contentView.apply(activity, new FrameLayout(activity));
        assertEquals("Page 2/2 - phrase 1/6", ((TextView) updated.findViewById(R.id.tv_progress)).getText().toString());
        notification.actions[0].actionIntent.send();   // previous page
        idle();
        assertEquals(0, page());
        // The same play/pause action, sent a second time, now stops the reading.
        notification.actions[2].actionIntent.send();
        idle();
        assertFalse(AppConfig.getInstance().isSpeaking());
    }

    @Test
    public void quitFromTheNotificationClosesTheAppAndArmsTheStartAlarm() throws Exception {
        openStory();
        OnClearFromRecentService service = startedService(OnClearFromRecentService.class);
        // The start alarm is given a time and switched on before quitting, so the quit path arms
        // it.
        AppConfig.getInstance().setTimeStartApp("7:30");
        AppConfig.getInstance().setTimeStartAppActivated(true);
        click(R.id.play_pause_btn);

        View shown = shadowOf(service).getLastForegroundNotification().contentView.apply(activity, new FrameLayout(activity));
        shown.findViewById(R.id.quit_app_btn).performClick();
        idle();
        // Quitting only begins finishing the activity, so the controller then runs pause, stop and
        // destroy before the released resources are checked.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(AppConfig.getInstance().isSpeaking());
        // An abandoned focus request shows that speech gave up audio focus while shutting down.
        assertNotNull(shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getLastAbandonedAudioFocusRequest());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        // Only the start alarm is armed, because the stop alarm was never switched on in this
        // test.
        assertNotNull(alarmFor(AlarmStartAppReceiver.class));
        assertNull(alarmFor(AlarmStopAppReceiver.class));
    }

    /** A media key reaches the session as the system delivers it, through the session's binder. */
    private void mediaKey(MediaService service, int keyCode) {
        // Reads private fields by name so the key enters through the framework session's callback
        // binder, the path a real key takes, rather than through the app's own callback; renaming
        // either field breaks this helper.
        MediaSessionCompat session = ReflectionHelpers.getField(service, "mSession");
        Object stub = ReflectionHelpers.getField(session.getMediaSession(), "mCbStub");
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // The arguments are the caller's package, pid and uid, the key intent, sequence number 0
        // and no result receiver, and only a key-down event is sent.
        ReflectionHelpers.callInstanceMethod(stub, "onMediaButton",
                ClassParameter.from(String.class, "com.android.systemui"), ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, 1000), ClassParameter.from(Intent.class, intent),
                ClassParameter.from(int.class, 0), ClassParameter.from(ResultReceiver.class, null));
        idle();
    }

    @Test
    public void mediaPlayPauseKeyTogglesReading() throws Exception {
        openStory();
        MediaService service = startedService(MediaService.class);
        mediaKey(service, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(AppConfig.getInstance().isSpeaking());
        assertEquals("Line 1.", spoken());
        // A second press of the same key pauses the reading, which shows that the key toggles.
        mediaKey(service, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(AppConfig.getInstance().isSpeaking());
    }

    @Test
    public void unpluggingHeadphonesPausesReading() throws Exception {
        openStory();
        // The media service is created before the broadcast is sent, and the test depends on it
        // running.
        startedService(MediaService.class);
        click(R.id.play_pause_btn);
        assertTrue(AppConfig.getInstance().isSpeaking());
        // ACTION_AUDIO_BECOMING_NOISY is the broadcast for audio output about to switch to the
        // speaker, as when headphones are unplugged.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertFalse(AppConfig.getInstance().isSpeaking());
    }

    @Test
    public void startAlarmStartsReadingAndStopAlarmQuits() throws Exception {
        // The stop alarm is configured before the app opens, while the start alarm is armed later
        // through the helper.
        AppConfig.getInstance().setTimeStopApp("23:00");
        AppConfig.getInstance().setTimeStopAppActivated(true);
        openStory();
        // the settings row switched on while the app runs
        AlarmStartStopAppHelper.INSTANCE.setAlarmStartApp("7:30");

        fire(AlarmStartAppReceiver.class);
        // Firing the start alarm while the book is open starts reading at the first line.
        assertTrue(AppConfig.getInstance().isSpeaking());
        assertEquals("Line 1.", spoken());
        fire(AlarmStopAppReceiver.class);
        assertTrue(activity.isFinishing());
        // The stop alarm's setting is switched off once it has fired.
        assertFalse(AppConfig.getInstance().isTimeStopAppActivated());
    }
}
