// Stand-in for the notification-permission helper of the third-party core library (not served
// here): it asks Android for POST_NOTIFICATIONS while that is not granted (Android 13 and up), at
// most once a run unless forced, and hands the answer on to PaywallAdapter's observers.
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import paywall.PaywallAdapter

object NotificationPermissionManager {
    private var asked = false

    fun isGranted(context: Context) = Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** Every place asks alike: while the permission is still missing. */
    fun shouldAskAt(context: Context, where: String) = !isGranted(context)

    fun isAskAllowed() = !asked

    fun askPermission(activity: AppCompatActivity, callback: Runnable?) {
        asked = true
        activity.activityResultRegistry.register("post_notifications", ActivityResultContracts.RequestPermission()) { granted ->
            PaywallAdapter.onAnswered(granted)
            callback?.run()
        }.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
