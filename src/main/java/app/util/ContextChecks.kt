package app.util

import android.app.Activity
import android.content.Context
import utils.ConnectivityUtils

/** True for an activity that is neither finishing nor destroyed; false for none. */
fun Activity?.isAlive(): Boolean = this != null && ConnectivityUtils.isActive(this)

/** True while there is a connected network; false without a context. */
fun Context?.isConnected(): Boolean = this != null && ConnectivityUtils.isConnected(this)

fun Context.isDebugBuild(): Boolean = ConnectivityUtils.isDebuggable(this)
