/*
 * Asks the system connectivity service for the active network and reports true only when one
 * exists and is connected.
 */
package hien.code.android.booksvoicereader.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Null means there is no active network.
        return networkInfo != null && networkInfo.isConnected();
    }
}
