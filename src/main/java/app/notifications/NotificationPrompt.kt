package app.notifications

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import paywall.PaywallAdapter
import permissions.NotificationPermissionManager
import requests.PermissionRequest
import logging.AppLogger

abstract class NotificationPrompt {

    companion object {

        //region Observe Permission Response
        /**
         * Registers a callback that receives the result of a permission request.
         * The observation itself is delegated to PaywallAdapter.
         *
         * @param activity The activity the request belongs to
         * @param onResponse Callback to receive the permission response
         */
        fun observePermissionResponse(activity: Activity?, onResponse: (Boolean) -> Unit) {
            // A null activity is passed on as is.
            PaywallAdapter.observeResponse(activity, onResponse)
        }

        //endregion

        //region Request Ask Notification Permission
        /**
         * Triggers an in-flow notification permission request.
         * Once the request flow completes, the notification permission is asked only if
         * the permission helper allows asking at the given location.
         *
         * @param activity The activity that shows the request
         * @param callback Optional callback to execute after the request
         * @param where Identifier for where in the app this request was triggered
         */
        fun askNotificationPermission(activity: AppCompatActivity, callback: Runnable? = null, where: String = "intro") {
            // One runnable is both wrapped in the PermissionRequest and passed as the callback, so
            // both paths lead to the same conditional ask.
            Runnable {
                askNotificationPermissionIfNeeded(
                    activity,
                    where,
                    callback
                )
            }.let { run ->
                PaywallAdapter.requestWithRationale(
                    activity,
                    PermissionRequest.create(run),
                    run
                )
            }
        }

        /**
         * Requests notification permission with a flag that is passed on to the request.
         *
         * @param activity The activity that shows the request
         * @param force Flag passed on to the permission request
         * @param callback Optional callback to execute after the request
         */
        fun askPostNotificationPermission(activity: AppCompatActivity, force: Boolean, callback: Runnable? = null) {
            // The same callback, possibly null, is both wrapped in the request and passed on
            // unchanged.
            PaywallAdapter.requestWithFlag(
                activity,
                force,
                PermissionRequest.create(callback),
                callback
            )
        }

        /**
         * Asks for notification permission if the permission helper allows it at the given
         * location; otherwise runs the callback directly.
         *
         * @param activity The activity that shows the request
         * @param where Identifier for where in the app this request was triggered
         * @param callback Optional callback to execute after the request
         */
        private fun askNotificationPermissionIfNeeded(activity: AppCompatActivity, where: String, callback: Runnable?) {
            NotificationPermissionManager.let {
                // shouldAskAt is evaluated first. isAskAllowed is checked only if it passes.
                // Either refusal skips the prompt and runs the callback here.
                if (!it.shouldAskAt(activity, where) || !it.isAskAllowed()) {
                    callback?.run()
                    AppLogger.info("no need to ask notification permission", "NotificationPrompt")
                } else {
                    // When asking, the callback goes to askPermission instead of being run here,
                    // so this method never runs it directly.
                    it.askPermission(activity, callback)
                    AppLogger.info("ask notification permission automatically in main", "NotificationPrompt")
                }
            }
        }
        //endregion
    }
}
