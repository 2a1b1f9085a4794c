package hien.code.android.booksvoicereader.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;

import java.util.Date;

public class DateTimeUtil {

    /**
     * Date and time in the user's format, for example "12/31/2020 9:05 PM".
     */
    public static String getCurrentDateTime(Context context) {
        Date now = new Date();
        return DateFormat.getDateFormat(context).format(now) + " " + DateFormat.getTimeFormat(context).format(now);
    }

    /**
     * Date of the last install or update of the app, in the user's date format.
     */
    public static CharSequence getUpdateDate(Context context) {
        try {
            long lastUpdateTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            return DateFormat.getDateFormat(context).format(new Date(lastUpdateTime));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
