/*
 * Plays a device for an app session that is driven from outside through system properties. run
 * prepares the storage, restores the app data of the previous "life", registers a TTS engine and
 * sets the volume. It then carries out the semicolon-separated steps, each followed by settle,
 * which lets virtual time pass, and by report, which prints the screen. The screens deque and
 * follow() act as the activity manager: activities the app starts are built, stacked, finished and
 * handed results, and services are created only by the "services" step. At the end of a life the
 * app is closed and its data dir copied out for the next one, unless this life is the last.
 */
package hien.code.android.booksvoicereader.launcher;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.QueuedWork;
import android.app.Service;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device and its user, run by {@link Launcher}: the files go into the storage, a TTS engine
 * is installed ({@link DeviceTts}), the app starts from its launcher intent and the steps are
 * carried out; after each step the screen's texts are printed. The app is reached only as Android
 * and a user reach it: intents, touches, keys, broadcasts, its media session, the lifecycle.
 */
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi", shadows = {DeviceTts.class, Device.Session.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Device {
    // The step grammar, printed when a step is unknown; a run is these steps joined by ";".
    static final String STEPS = "tap ID|TEXT, menu ID, type ID TEXT, seek ID N, time HH:MM, back, key NAME, wait SECONDS,"
            + " services, notification [ACTION|ID], unplug, focus loss|gain, alarm, close, start, restart, shot FILE.png";
    /** Virtual time that passes after each step. */
    private static final long STEP_MS = 1000;
    // Written by the default uncaught-exception handler on any thread and read and cleared by
    // settle on the test thread, so volatile makes the write visible there.
    private static volatile Throwable crash;

    private Application app;
    /** The app's task, top first. */
    private final Deque<Screen> screens = new ArrayDeque<>();
    // Running services by class name, in the order they were created, which is the order they are
    // listed in.
    private final Map<String, ServiceController<?>> services = new LinkedHashMap<>();
    // toasts is how many toasts were already printed, so only new ones show; startId rises with
    // each start command.
    private int toasts, startId;
    // The last printed screen, so a screen that did not change prints as one line.
    private String lastScreen;

    // One activity of the task: its controller, the intent it was started with, and the request
    // code, -1 when nothing waits for its result.
    private static class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode;

        View decor() {
            return controller.get().getWindow().getDecorView();
        }
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // device.home must be set; the storage folder and the data copies of each life live under
        // it.
        Path home = Paths.get(System.getProperty("device.home")), storage = home.resolve("storage");
        // device.life must be set: 0 is a fresh install, and any other value n continues from the
        // data saved by life n - 1.
        int life = Integer.getInteger("device.life");
        Files.createDirectories(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage);
        if (life == 0) {
            System.out.println("storage: " + storage);
            // Files are listed comma separated and copied into the storage by file name, replacing
            // files already there; blank entries are skipped.
            for (String f : System.getProperty("files", "").split(",")) {
                if (!f.isBlank()) Files.copy(Paths.get(f.trim()), storage.resolve(Paths.get(f.trim()).getFileName()), REPLACE_EXISTING);
            }
        } else {
            // For example, life 2 starts from home/data1, copied over the app's data dir.
            copy(home.resolve("data" + (life - 1)), app.getDataDir().toPath());
        }
        // the device has Google's TTS engine (DeviceTts), or the engine -Dtts= names, or none (-Dtts=none); its sound at half volume
        String tts = System.getProperty("tts", "");
        // A package p given by -Dtts=p is installed as the service p/p.TtsService.
        ComponentName engine = tts.isEmpty() ? new ComponentName("com.google.android.tts", "com.google.android.tts.service.GoogleTTSService")
                : new ComponentName(tts, tts + ".TtsService");
        if (!tts.equals("none")) {
            ShadowPackageManager packages = shadowOf(app.getPackageManager());
            packages.addServiceIfNotPresent(engine);
            // Registering the TTS service intent filter lets the app find the engine when it
            // queries for TTS engines.
            IntentFilter filter = new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForService(engine, filter);
        }
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Half the maximum by integer division, so an odd maximum rounds down.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);

        // Each step is printed, carried out and followed by a second of virtual time; a failure
        // names the step.
        for (String step : System.getProperty("device.steps").split(";")) {
            System.out.println("> " + step);
            try {
                step(step);
                settle(STEP_MS);
            } catch (Throwable e) {
                throw new AssertionError("step '" + step + "': " + e, e);
            }
            report();
            if (step.split("\\s+")[0].equals("notification")) shownNotifications();
        }
        // With -Ddevice.last the app stays as it is. Otherwise it is closed, pending
        // SharedPreferences writes are flushed by QueuedWork and the data dir is saved as
        // data<life>.
        if (!Boolean.getBoolean("device.last")) {
            close();
            QueuedWork.waitToFinish();
            copy(app.getDataDir().toPath(), home.resolve("data" + life));
        }
    }

    private void step(String step) throws Exception {
        // The first word is the step and the rest its argument, which is split once more: "type
        // et_name Hello world" gives the id "et_name" and the text "Hello world".
        String[] words = step.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        String[] args = arg.split("\\s+", 2);
        switch (words[0]) {
            case "start":
            // start and restart both send the launcher intent; after close the task is empty, so
            // the app is built anew.
            case "restart": launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1); break;
            case "tap": tap(find(windows(), arg)); break;
            case "menu": menu(arg); break;
            case "type": {
                TextView field = (TextView) find(windows(), args[0]);
                // The field is tapped first, so it gets focus and its click handling runs before
                // the text changes.
                tap(field);
                field.setText(args.length > 1 ? args[1] : "");
                break;
            }
            case "seek": {
                SeekBar bar = (SeekBar) find(windows(), args[0]);
                // Calls the start and stop of touch tracking around setProgressInternal with
                // fromUser true and no animation, so the listener sees the three callbacks of a
                // drag.
                ReflectionHelpers.callInstanceMethod(AbsSeekBar.class, bar, "onStartTrackingTouch");
                ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal",
                        from(int.class, Integer.parseInt(args[1])), from(boolean.class, true), from(boolean.class, false));
                ReflectionHelpers.callInstanceMethod(AbsSeekBar.class, bar, "onStopTrackingTouch");
                break;
            }
            case "time": {
                // The latest dialog must be the time picker; "7:05" gives hour 7 and minute 5.
                TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
                dialog.updateTime(Integer.parseInt(arg.split(":")[0]), Integer.parseInt(arg.split(":")[1]));
                tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                break;
            }
            case "back": key("BACK"); break;
            case "key": key(arg); break;
            // Seconds may be fractional: "1.5" lets 1500 ms pass.
            case "wait": settle((long) (Double.parseDouble(arg) * 1000)); break;
            case "services": services(); break;
            // Without an argument the step only prints the notifications, which run does after any
            // notification step.
            case "notification": if (!arg.isEmpty()) notification(arg); break;
            // The broadcast the system sends when headphones are unplugged.
            case "unplug": app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)); break;
            case "focus": focus(arg); break;
            case "alarm": {
                ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
                // Fires the next alarm the app set, and fails when there is none.
                if (alarms.peekNextScheduledAlarm() == null) throw new NoSuchElementException("the app set no alarm");
                alarms.fireAlarm(alarms.peekNextScheduledAlarm());
                break;
            }
            case "close": close(); break;
            case "shot": shot(new File(arg)); break;
            default: throw new IllegalArgumentException("unknown step; the steps are: " + STEPS);
        }
    }

    /** Lets {@code ms} of virtual time pass as on a device: the main looper, the background tasks, the activities started. */
    private void settle(long ms) throws Exception {
        // Time moves in 50 ms slices. After each slice the inner loop drains the main looper and
        // the AsyncTask pool until both are idle, then stops once ms has passed. For ms = 1000
        // that is 20 slices; for ms = 0 it is one drain and no time.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The deadline is wall-clock time, not virtual time, and bounds background work that never
        // ends.
        long deadline = System.currentTimeMillis() + 120_000;
        for (long t = 0; ; t += 50) {
            do {
                looper.idle();
                // Inside the drain, so an activity started or finished by a message is built or
                // torn down before time goes on.
                follow();
                // the display draws the windows that changed: animations that step in draw() go on
                for (View root : windows()) {
                    // Dirty windows are drawn into a throwaway Picture, as a display would draw
                    // them.
                    if (root.isDirty()) root.draw(new Picture().beginRecording(root.getWidth(), root.getHeight()));
                }
                if (crash != null) {
                    Throwable e = crash;
                    crash = null;
                    throw new RuntimeException("crash on a background thread", e);
                }
                if (System.currentTimeMillis() > deadline) throw new IllegalStateException("background tasks still running after 2 minutes");
                // A real 20 ms pause while pool threads still work or wait.
                if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) Thread.sleep(20);
            } while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || !looper.isIdle());
            if (t >= ms) return;
            looper.idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The activity manager's part: starts the app's activities asked for, returns results of finished ones,
     * destroys the services stopped and lists those running.
     */
    private void follow() throws Exception {
        List<String> stopped = new ArrayList<>();
        // Services stopped by stopService and those that called stopSelf are collected together.
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) stopped.add(intent.getComponent().getClassName());
        services.forEach((name, s) -> {
            if (shadowOf(s.get()).isStoppedBySelf()) stopped.add(name);
        });
        for (String name : stopped) {
            // Only services that the services step created are destroyed; others are ignored.
            if (services.containsKey(name)) services.remove(name).destroy();
        }
        if (!stopped.isEmpty()) listRunningServices();
        Screen top = screens.peek();
        // Only the top activity is checked on each call, but settle calls this again and again, so
        // a chain of finishing activities unwinds over several passes.
        if (top != null && top.controller.get().isFinishing()) {
            Activity finished = top.controller.get();
            top.controller.pause().stop().destroy();
            screens.pop();
            Screen below = screens.peek();
            if (below != null) {
                // The activity below is shown again, restarted, and given the finished one's
                // result if it had asked for one, before it resumes.
                below.decor().setVisibility(View.VISIBLE);
                below.controller.restart();
                if (top.requestCode >= 0) {
                    shadowOf(below.controller.get()).receiveResult(top.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                below.controller.resume();
            }
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            // If the top activity recorded the start as for a result, its request code is kept so
            // the result comes back when the new activity finishes.
            IntentForResult forResult = screens.isEmpty() ? null : shadowOf(screens.peek().controller.get()).getNextStartedActivityForResult();
            launch(intent, forResult == null ? -1 : forResult.requestCode);
        }
    }

    private void launch(Intent intent, int requestCode) throws Exception {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        // Intents for other apps, such as the store, a browser or a share chooser, are printed and
        // not run.
        if (resolved == null || !resolved.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("  (started outside the app: " + intent.toUri(0) + ")");
            return;
        }
        for (Screen s : screens) {
            // the launcher icon, a notification or an alarm brings a running task to the front
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && s.controller.get().getClass().getName().equals(resolved.activityInfo.name)) return;
        }
        Screen below = screens.peek(), screen = new Screen();
        // As on a device, the activity below pauses first, the new one is set up through resume,
        // and only then does the one below stop; its window is hidden so windows() leaves it out.
        if (below != null) below.controller.pause();
        screen.intent = intent;
        screen.requestCode = requestCode;
        screen.controller = Robolectric.buildActivity(Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), intent).setup();
        if (below != null) {
            below.controller.stop();
            below.decor().setVisibility(View.INVISIBLE);
        }
        screens.push(screen);
    }

    /** The app closed by the user: its activities and services destroyed. */
    private void close() {
        // Only the top activity is resumed; those below were already stopped when the next one
        // launched, so they are only destroyed.
        for (boolean top = true; !screens.isEmpty(); top = false) {
            ActivityController<?> controller = screens.pop().controller;
            (top ? controller.pause().stop() : controller).destroy();
        }
        // The services are destroyed and the empty list is published.
        services.values().forEach(ServiceController::destroy);
        services.clear();
        listRunningServices();
    }

    /** The services the app asked to start are created and started. */
    private void services() throws Exception {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<?> service = services.get(name);
            // A service class is created once; each later start only sends another start command,
            // with startId 1, 2, 3 in turn.
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        listRunningServices();
    }

    /** The activity manager lists the app's services that run (ActivityManager.getRunningServices). */
    private void listRunningServices() {
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ServiceController<?> s : services.values()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, s.get().getClass());
            info.process = app.getApplicationInfo().processName;
            info.started = true;
            running.add(info);
        }
        // Lets the app's ActivityManager.getRunningServices see the services kept here.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(running);
    }

    /** The windows on screen, bottom to top: the top activity's, its dialogs, the popups. */
    private List<View> windows() {
        Activity top = screens.isEmpty() ? null : screens.peek().controller.get();
        List<View> windows = new ArrayList<>();
        // WindowManagerGlobal's private list holds every root view that was added, in the order it
        // was added.
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Context owner = root.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            // Roots of activities below the top one are left out; roots that belong to no
            // activity, such as popups, stay.
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow() && (!(owner instanceof Activity) || owner == top)) windows.add(root);
        }
        // Window types order the layers: the activity's base window, then its dialogs, then
        // sub-windows such as popups. The sort is stable, so windows of one type keep the order in
        // which they were added.
        windows.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return windows;
    }

    /** The views of the tree, in drawing order; with {@code shown}, only those on screen. */
    private static List<View> views(View view, boolean shown, List<View> into) {
        // With shown, a view that is not visible or has no visible area is skipped together with
        // its whole subtree.
        if (shown && (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect()))) return into;
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), shown, into);
        }
        return into;
    }

    /**
     * The view on screen, topmost window first, with this id name, else showing this text or
     * printed so (a list is swiped to find it); "WHAT @N" takes the N-th of them.
     */
    private View find(List<View> windows, String what) {
        // "OK @2" asks for the second match with the key "OK", and "OK @1" for the first; the " @"
        // needs a space before it.
        int n = what.matches(".* @\\d+") ? Integer.parseInt(what.substring(what.lastIndexOf('@') + 1)) : 1;
        String key = n > 1 || what.endsWith(" @1") ? what.substring(0, what.lastIndexOf(" @")) : what;
        // 0 when no id has this name, which turns the id pass off.
        int id = id(key);
        for (int swipes = 0; swipes < 100 && !windows.isEmpty(); swipes++) {
            // Pass 0 matches the id, pass 1 the exact text, content description or printed line,
            // pass 2 any of them containing the key. A later pass runs only when an earlier one
            // found fewer than n.
            for (int pass = 0; pass < 3; pass++) {
                List<View> found = new ArrayList<>();
                for (int w = windows.size() - 1; w >= 0; w--) {
                    for (View v : views(windows.get(w), true, new ArrayList<>())) {
                        for (String s : new String[] {v instanceof TextView ? text(v) : null, Objects.toString(v.getContentDescription(), null), line(v)}) {
                            if (pass == 0 ? id != 0 && v.getId() == id : s != null && (pass == 1 ? s.equals(key) : s.contains(key))) {
                                found.add(v);
                                // A view counts once per pass, whichever of its strings matched.
                                break;
                            }
                        }
                    }
                }
                if (found.size() >= n) return found.get(n - 1);
            }
            boolean swiped = false;
            // When nothing matched, each list in the top window that can scroll further moves down
            // by half its height, at most 100 times, until no list can scroll.
            for (View v : views(windows.get(windows.size() - 1), true, new ArrayList<>())) {
                if (!v.canScrollVertically(1)) continue;
                if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(v.getHeight() / 2);
                else v.scrollBy(0, v.getHeight() / 2);
                swiped = true;
            }
            if (!swiped) break;
        }
        throw new NoSuchElementException("nothing on screen has the id or the text '" + what + "'");
    }

    /** A finger's tap at the middle of the visible part of the view; a modal window above it takes no tap through. */
    private void tap(View view) {
        Rect r = new Rect();
        // Only the visible part of the view is hit, at its middle.
        if (!view.getGlobalVisibleRect(r)) throw new IllegalStateException(view + " is not on screen");
        List<View> windows = windows();
        // Each window above the view's own window must let touches pass by being not touchable or
        // not touch-modal; otherwise the tap fails, as on a device.
        for (int w = windows.size() - 1; w >= 0 && windows.get(w) != view.getRootView(); w--) {
            int flags = ((WindowManager.LayoutParams) windows.get(w).getLayoutParams()).flags;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                throw new IllegalStateException("it is under a " + title(windows.get(w)) + " that takes the touches");
            }
        }
        long t = SystemClock.uptimeMillis();
        // Down and up go to the root at the same point 60 ms apart, so the framework's hit testing
        // picks the child and the gesture is a click and not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
    }

    /** A drawer item (the drawer opened, the item tapped) or an options-menu item (from the toolbar, or its overflow). */
    private void menu(String name) throws Exception {
        int id = id(name);
        for (View root : windows()) {
            for (View v : views(root, false, new ArrayList<>())) {
                // All views are searched, hidden ones too, because a drawer or an overflow item is
                // not on screen until opened.
                MenuItem item = v instanceof NavigationView ? ((NavigationView) v).getMenu().findItem(id)
                        : v instanceof Toolbar && v.isShown() ? ((Toolbar) v).getMenu().findItem(id) : null;
                if (item == null) continue;
                if (v instanceof NavigationView) {
                    ((DrawerLayout) v.getParent()).openDrawer(v, false);
                    settle(STEP_MS);
                    tap(find(List.of(v), item.getTitle().toString()));
                } else if (!item.isVisible() || root.findViewById(id) == null || !root.findViewById(id).isShown()) {
                    ((Toolbar) v).showOverflowMenu();
                    settle(STEP_MS);
                    tap(find(windows(), item.getTitle().toString()));
                } else {
                    tap(root.findViewById(id));
                }
                return;
            }
        }
        throw new NoSuchElementException("no drawer or toolbar on screen has the menu item " + name);
    }

    /** A key pressed: media keys go to the app's active media session, as the system sends them; others to the top window. */
    private void key(String name) throws Exception {
        // The name is a KeyEvent constant without its prefix, for example "MEDIA_PLAY_PAUSE" or
        // "BACK".
        int code = KeyEvent.class.getField("KEYCODE_" + name).getInt(null);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(t, t, action, code, 0);
            // Keys that are not media keys go, down and then up, to the top window.
            if (!KeyEvent.isMediaSessionKey(code)) {
                windows().get(windows().size() - 1).dispatchKeyEvent(event);
                continue;
            }
            // The last active session created gets the key; without one the step fails and points
            // to the services step.
            MediaSession session = Session.all.stream().filter(MediaSession::isActive).reduce((a, b) -> b)
                    .orElseThrow(() -> new IllegalStateException("no active media session (the step 'services' starts the services the app asked for)"));
            // The key goes in through the session's callback stub, wrapped in a MEDIA_BUTTON
            // intent, as it comes from the system.
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(session, "mCbStub"), "onMediaButton",
                    from(String.class, "com.android.systemui"), from(int.class, 0), from(int.class, 1000),
                    from(Intent.class, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event)),
                    from(int.class, 0), from(ResultReceiver.class, null));
        }
    }

    /** A notification's button tapped, by its title, its intent's action or its view's id. */
    private void notification(String what) throws Exception {
        // 0 when no view id has this name, so only titles and actions can match.
        int id = id(what);
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Action buttons are tried first, by title or by the action of their intent; then
            // click handlers in the normal and expanded custom views, by view id or action. The
            // first match is sent.
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                if (what.equals(String.valueOf(action.title)) || sends(action.actionIntent, what)) {
                    action.actionIntent.send();
                    return;
                }
            }
            for (RemoteViews views : new RemoteViews[] {n.contentView, n.bigContentView}) {
                for (Object a : views == null ? List.of() : ReflectionHelpers.<List<?>>getField(views, "mActions")) {
                    if (!a.getClass().getSimpleName().equals("SetOnClickResponse")) continue;
                    PendingIntent button = ReflectionHelpers.getField(ReflectionHelpers.getField(a, "mResponse"), "mPendingIntent");
                    if (id != 0 && ReflectionHelpers.<Integer>getField(a, "mViewId") == id || sends(button, what)) {
                        button.send();
                        return;
                    }
                }
            }
        }
        throw new NoSuchElementException("no notification button '" + what + "'");
    }

    private static boolean sends(PendingIntent p, String action) {
        // Compares the action of the intent saved in the PendingIntent; null is never a match.
        return p != null && action.equals(shadowOf(p).getSavedIntent().getAction());
    }

    /** What the app's notifications show: the texts of their views, their buttons' titles and icons. */
    private void shownNotifications() {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("  [notification]");
            // The custom content view is inflated into a throwaway parent so its texts can be read
            // like a screen.
            View shown = n.contentView == null ? null : n.contentView.apply(app, new FrameLayout(app));
            for (View v : shown == null ? List.<View>of() : views(shown, false, new ArrayList<>())) {
                String line = line(v), name = name(v);
                if (line != null && v.getVisibility() == View.VISIBLE) System.out.println("    " + line + (name != null ? "  #" + name : ""));
            }
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                // Each action prints its title and the resource name of its icon.
                System.out.println("    (" + action.title + ")  @" + app.getResources().getResourceEntryName(action.getIcon().getResId()));
            }
        }
    }

    /** Another app takes audio focus ("loss", "loss_transient", …) or gives it back ("gain"): the system tells the app's focus listener. */
    private void focus(String change) throws Exception {
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        ShadowAudioManager.AudioFocusRequest request = audio.getLastAudioFocusRequest();
        // The last focus request must not have been abandoned since.
        if (request == null || request.audioFocusRequest == audio.getLastAbandonedAudioFocusRequest()) throw new IllegalStateException("the app holds no audio focus");
        // The argument is upper-cased and looked up as an AUDIOFOCUS_ constant: "loss_transient"
        // becomes AUDIOFOCUS_LOSS_TRANSIENT.
        request.audioFocusRequest.getOnAudioFocusChangeListener().onAudioFocusChange(AudioManager.class.getField("AUDIOFOCUS_" + change.toUpperCase(Locale.ROOT)).getInt(null));
    }

    /** What the screen shows: each window's texts, buttons and states; the last toast; what the TTS engine was asked to say. */
    private void report() {
        StringBuilder screen = new StringBuilder(windows().isEmpty() ? "  (the app is closed)\n" : "");
        for (View root : windows()) {
            screen.append("  [").append(title(root)).append("]\n");
            for (View v : views(root, true, new ArrayList<>())) {
                String line = line(v), name = name(v);
                // Lines over 100 characters are cut to 99 followed by an ellipsis, and a view with
                // an id name gets "#name".
                if (line != null) screen.append("    ").append(line.length() > 100 ? line.substring(0, 99) + "…" : line).append(name != null ? "  #" + name : "").append('\n');
            }
        }
        System.out.print(screen.toString().equals(lastScreen) ? "  (the screen as before)\n" : screen);
        lastScreen = screen.toString();
        // Only a toast newer than those already printed is shown.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        String said = DeviceTts.said;
        // Speech over 200 characters is cut to 199, and it prints with the rate and pitch the
        // engine was given.
        if (said != null) System.out.printf("  tts: \"%s\" (rate %.2f, pitch %.2f)%n", said.length() > 200 ? said.substring(0, 199) + "…" : said, DeviceTts.saidRate, DeviceTts.saidPitch);
    }

    /** A window's name: its activity's, or what it is. */
    private static String title(View root) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        String title = lp.getTitle().toString();
        // An activity window's title is its class name, so only the part after the last dot is
        // kept; application windows are dialogs, and anything else prints as a popup.
        return lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? title.substring(title.lastIndexOf('.') + 1)
                : lp.type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog" : "popup";
    }

    /** How a view is printed: its text, its state, or what it is; null for a view that shows nothing of its own. */
    private static String line(View v) {
        String text = v instanceof TextView ? text(v) : "";
        // The order matters: a checkbox is also a TextView, so its state is tested before its
        // text.
        if (v instanceof CompoundButton) return ((((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + text).trim();
        // An edit field prints in brackets even when empty.
        if (v instanceof EditText) return "[" + text + "]";
        if (!text.isEmpty()) return (v.isSelected() ? "*" : "") + text;
        // A progress bar prints "(busy)" or progress over max.
        if (v instanceof ProgressBar) return ((ProgressBar) v).isIndeterminate() ? "(busy)" : ((ProgressBar) v).getProgress() + "/" + ((ProgressBar) v).getMax();
        // A clickable image or empty text prints its content description, or "(button)" when it
        // has none.
        if (v.isClickable() && (v instanceof ImageView || v instanceof TextView)) return "(" + Objects.toString(v.getContentDescription(), "button") + ")";
        return null;
    }

    /** A PNG of the screen: the windows drawn bottom to top, where the window manager puts them. */
    private void shot(File file) throws IOException {
        List<View> windows = windows();
        // The bitmap takes the size of the bottom window, the activity's, so at least one window
        // must be on screen.
        Bitmap bitmap = Bitmap.createBitmap(windows.get(0).getWidth(), windows.get(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect screen = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), frame = new Rect();
        for (View root : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            // A dimming window darkens what lies under it with black at alpha dimAmount × 255, for
            // example 0.6 gives 153.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            // Gravity and the x/y offsets place each window in the screen as the window manager
            // would.
            Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), screen, lp.x, lp.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private int id(String name) {
        Resources res = app.getResources();
        // "android:message" looks up the framework id "message"; an unknown name gives 0.
        return name.startsWith("android:") ? res.getIdentifier(name.substring(8), "id", "android") : res.getIdentifier(name, "id", app.getPackageName());
    }

    private static String name(View v) {
        try {
            // No id gives null, and so does an id without a resource entry, such as a generated
            // one.
            return v.getId() == View.NO_ID || v.getId() == 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String text(View v) {
        // Line breaks become spaces, so each view prints as one line.
        return String.valueOf(((TextView) v).getText()).replace('\n', ' ').trim();
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk gives a directory before its contents, so each folder is created before
            // its files are copied in.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, REPLACE_EXISTING);
            }
        }
    }

    /** Keeps the app's media sessions: the system hands them the media keys. */
    @Implements(MediaSession.class)
    public static class Session {
        /**
         * Every session the app creates, in the order created; key() picks the last active one.
         */
        static final List<MediaSession> all = new ArrayList<>();
        @RealObject private MediaSession session;

        @Implementation
        protected void __constructor__(Context context, String tag, Bundle sessionInfo) {
            // The real constructor runs first, so the session works as usual and only its
            // reference is kept.
            Shadow.invokeConstructor(MediaSession.class, session, from(Context.class, context), from(String.class, tag), from(Bundle.class, sessionInfo));
            all.add(session);
        }
    }
}
