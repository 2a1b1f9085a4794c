/*
 * Checks whether a package is installed, opens a package's store page, builds the broadcast
 * PendingIntent for notification buttons and asks the ActivityManager about foreground state and
 * running services. The methods keep no state and work only through the Context or PackageManager
 * they are given.
 */
package hien.code.android.booksvoicereader.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

import hien.code.android.booksvoicereader.worker.receiver.ClickBtnsNotificationReceiver;

public class ProjectUtil {

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false.
     */
    public static boolean isPackageInstalled(PackageManager pm, String packagename) {
        try {
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }


    public interface IAppNotFound {
        void onAppNotFound();
    }

    public static void openAppInPlayStore(Context context, String packageName, IAppNotFound handler) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException anfe) {
            handler.onAppNotFound();
        }
    }

    /**
     * Same link, started for a result so the activity gets requestCode back in onActivityResult.
     */
    public static void openAppInPlayStoreAndHandleResult(Activity activity, String packageName, IAppNotFound handler, int requestCode) {
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), requestCode);

        } catch (ActivityNotFoundException anfe) {
            handler.onAppNotFound();
        }
    }

    /**
     * Explicit broadcast to the notification-button receiver; action tells which button was
     * pressed, and requestCode keeps intents with different codes apart.
     */
    public static PendingIntent createOnClickBtnsNotificationIntent(Context context, int requestCode, String action) {
        Intent intent = new Intent(context, ClickBtnsNotificationReceiver.class);
        intent.setAction(action);

        return PendingIntent.getBroadcast(context.getApplicationContext(), requestCode, intent, 0);
    }


    /**
     * True when any foreground process lists this app's package; the loop does not stop at the
     * first match.
     */
    public static boolean isAppInForeground(Context context) {
        boolean isInForeground = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo task : tasks) {
            if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                String[] pkgs = task.pkgList;
                for (String pkg : pkgs) {
                    if (pkg.equals(context.getPackageName()))
                        isInForeground = true;
                }
            }
        }
        return isInForeground;
    }


    /**
     * Compares fully qualified class names against the running services the system reports,
     * Integer.MAX_VALUE asking for all of them.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
