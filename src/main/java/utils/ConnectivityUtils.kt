/*
 * Stateless checks over a Context or an Activity: whether the build is debuggable, whether a
 * network is connected, and whether an activity can still be used.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager

object ConnectivityUtils {

    /**
     * True when the application info carries the debuggable flag.
     */
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** True while there is an active, connected network. */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    /**
     * False once the activity is finishing or has been destroyed.
     */
    fun isActive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
