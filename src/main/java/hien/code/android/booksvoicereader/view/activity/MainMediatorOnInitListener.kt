/*
 * Singleton callback that MainMediator.onCreate passes to MobileAds.initialize; when
 * initialization finishes it only writes a debug log and ignores the status.
 */
package hien.code.android.booksvoicereader.view.activity

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal object MainMediatorOnInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus?) {
        Log.d(MainMediator.LOG_TAG, "onInitializationComplete of MobileAds")
    }
}
