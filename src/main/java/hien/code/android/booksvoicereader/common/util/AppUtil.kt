/*
 * Starts an installed app by its package id, or else passes it to the store-opening helper, which
 * shows the given message as a long toast if the app is not found.
 */
package hien.code.android.booksvoicereader.common.util

import android.content.Context

object AppUtil {


    fun launchOtherApp(context: Context, appId: String, appNotFoundMsg: String) {
        // A null intent means the package is not installed or has no launch activity.
        val intent = context.packageManager.getLaunchIntentForPackage(appId)
        if (intent != null) {
            context.startActivity(intent)
        } else {
            ProjectUtil.openAppInPlayStore(context, appId, object : ProjectUtil.IAppNotFound {
                override fun onAppNotFound() {
                    GraphicUtil.toastLong(context, appNotFoundMsg)
                }
            })
        }
    }
}
