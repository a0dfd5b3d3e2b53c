// Stand-in for the permission-request front of the third-party core library (not served here): it
// shows no rationale screen of its own; it asks through NotificationPermissionManager and tells
// its observers each answer.
package paywall

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import permissions.NotificationPermissionManager
import requests.PermissionRequest

object PaywallAdapter {
    private val observers = mutableListOf<(Boolean) -> Unit>()

    /** The observer hears the current state at once (given an activity), then every answer. */
    fun observeResponse(activity: Activity?, onResponse: (Boolean) -> Unit) {
        observers += onResponse
        activity?.let { onResponse(NotificationPermissionManager.isGranted(it)) }
    }

    fun onAnswered(granted: Boolean) = observers.forEach { it(granted) }

    /** No rationale screen here: the flow goes on with next, which decides whether to ask. */
    fun requestWithRationale(activity: AppCompatActivity, request: PermissionRequest, next: Runnable) {
        next.run()
    }

    /** Asks when the permission is missing and asking is allowed or forced; else runs callback. */
    fun requestWithFlag(activity: AppCompatActivity, force: Boolean, request: PermissionRequest, callback: Runnable?) {
        val manager = NotificationPermissionManager
        if (manager.shouldAskAt(activity, "settings") && (force || manager.isAskAllowed())) {
            manager.askPermission(activity, request.onAnswered)
        } else {
            callback?.run()
        }
    }
}
