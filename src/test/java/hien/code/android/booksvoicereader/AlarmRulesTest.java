/*
 * Checks how AlarmStartStopAppHelper and the app's lifecycle arm the start and stop alarms, using
 * the shadow AlarmManager that AppTestBase's alarmFor searches by receiver class. Times are
 * written as "H:mm" strings relative to the real clock, so timing assertions allow a minute of
 * slack. The later tests drive MainActivity through the base class's start, restart and
 * controller. They then send the receivers' broadcasts directly to see what happens once the
 * activity is gone.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.view.activity.MainActivity;
import hien.code.android.booksvoicereader.worker.helper.AlarmStartStopAppHelper;
import hien.code.android.booksvoicereader.worker.receiver.AlarmStartAppReceiver;
import hien.code.android.booksvoicereader.worker.receiver.AlarmStopAppReceiver;
import hien.code.android.booksvoicereader.worker.receiver.ClickBtnsNotificationReceiver;
import hien.code.android.booksvoicereader.worker.service.OnClearFromRecentService;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** When the start and stop alarms ring, and what the receivers do when the app is not running. */
public class AlarmRulesTest extends AppTestBase {
    /**
     * Units in milliseconds. MINUTE is also the assertion delta: it covers the seconds that
     * inHours drops.
     */
    private static final long MINUTE = 60_000, HOUR = 60 * MINUTE;

    private final Application app = RuntimeEnvironment.getApplication();

    /** The alarm armed for {@code receiver}, or null. */
    /** The time {@code hours} from now, written as the settings write it ("H:mm"). */
    private static String inHours(int hours) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.HOUR_OF_DAY, hours);
        // Seconds are dropped, so the time can be up to a minute earlier than exactly that many
        // hours from now. The hour wraps with the day: at 23:40, plus 1 gives "0:40", and at 0:10,
        // minus 1 gives "23:10".
        return String.format(Locale.US, "%d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    @Test
    public void anAlarmRingsAtTheNextTimeOfItsHourSoAPastTimeRingsTomorrow() {
        AlarmStartStopAppHelper.INSTANCE.init(app);
        long now = System.currentTimeMillis();
        // A time one hour ahead rings today, about 1 hour from now. A time one hour back has
        // already passed today, so it rings the next day, 23 hours from now.
        AlarmStartStopAppHelper.INSTANCE.setAlarmStartApp(inHours(1));
        assertEquals(HOUR, alarmFor(AlarmStartAppReceiver.class).triggerAtTime - now, MINUTE);
        AlarmStartStopAppHelper.INSTANCE.setAlarmStopApp(inHours(-1));
        assertEquals(23 * HOUR, alarmFor(AlarmStopAppReceiver.class).triggerAtTime - now, MINUTE);
    }

    @Test
    public void theAppArmsTheStopAlarmWhileItRunsAndTheStartAlarmOnlyIfSwitchedOnSinceItStarted() throws Exception {
        // Starting the app clears the start switch set here. After the restart no start alarm is
        // armed until the switch is turned on again while the app runs.
        AppConfig.getInstance().setTimeStopApp("23:00");
        AppConfig.getInstance().setTimeStopAppActivated(true);
        AppConfig.getInstance().setTimeStartApp("7:30");
        AppConfig.getInstance().setTimeStartAppActivated(true);
        pastFirstStart();
        start();
        assertNotNull(alarmFor(AlarmStopAppReceiver.class));
        assertFalse(AppConfig.getInstance().isTimeStartAppActivated());

        restart();
        assertNull(alarmFor(AlarmStartAppReceiver.class));
        AppConfig.getInstance().setTimeStartAppActivated(true);
        // Closing the activity swaps the alarms: the start alarm is armed and the stop alarm is
        // removed.
        controller.pause().stop().destroy();
        assertNotNull(alarmFor(AlarmStartAppReceiver.class));
        assertNull(alarmFor(AlarmStopAppReceiver.class));
    }

    /**
     * Drains the shadow application's queue of started activities and returns the last one, or
     * null if the queue is empty. Draining also clears earlier starts, so the next call sees only
     * new ones.
     */
    private Intent nextStartedActivity() {
        Intent started = null, next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) started = next;
        return started;
    }

    @Test
    public void whenTheAppIsClosedTheStartAlarmAndTheNotificationLaunchItAndTheStopAlarmDoesNothing() throws Exception {
        pastFirstStart();
        start();
        OnClearFromRecentService service = Robolectric.setupService(OnClearFromRecentService.class);
        controller.pause().stop().destroy();
        assertNull(AppContext.getInstance().getMainAct());
        // Throws away the starts from the launch, so the checks below see only the ones the
        // broadcasts cause.
        nextStartedActivity();

        // With no main activity left, both the start alarm's receiver and the notification's "Next
        // page" action launch MainActivity.
        app.sendBroadcast(new Intent(app, AlarmStartAppReceiver.class));
        idle();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        app.sendBroadcast(new Intent(app, ClickBtnsNotificationReceiver.class).setAction("Next page"));
        idle();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // With no app to stop, the stop alarm leaves its switch on and the service in the
        // foreground. Only the notification's "Quit app" action takes the service out of the
        // foreground.
        AppConfig.getInstance().setTimeStopAppActivated(true);
        app.sendBroadcast(new Intent(app, AlarmStopAppReceiver.class));
        idle();
        assertTrue(AppConfig.getInstance().isTimeStopAppActivated());
        assertFalse(shadowOf(service).isForegroundStopped());

        app.sendBroadcast(new Intent(app, ClickBtnsNotificationReceiver.class).setAction("Quit app"));
        idle();
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
