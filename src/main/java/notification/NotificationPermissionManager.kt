/*
 * Schedules a repeating alarm whose broadcast posts the reminder. Builder.configure stores the
 * texts and icon ids as extras on one Intent aimed at Reminder. build hands that Intent to a new
 * manager on the application context and schedules at once, so configure must come first for the
 * extras to be there. schedule either cancels the alarm or sets it from the remote values.
 * Reminder reads the extras back when the alarm fires, after checking the switch that
 * PermissionHelper keeps.
 */
package notification

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import ads.AdManager

/**
 * The "keep reading" reminder: a local notification every notif_days days while the remote flag
 * notif_enabled is on, with the remote notif_title / notif_desc, or the configured texts where
 * those are empty.
 */
class NotificationPermissionManager private constructor(private val context: Context, private val reminder: Intent) {

    class Builder(private val context: Context) {
        private val reminder = Intent(context, Reminder::class.java)

        fun configure(title: String, text: String, appIcon: Int, notificationIcon: Int): Builder {
            val config = AdManager.getInstance(context)
            // ifEmpty keeps a non-empty remote text and otherwise falls back to the argument.
            reminder.putExtra(TITLE, config.getString("notif_title").ifEmpty { title })
                .putExtra(TEXT, config.getString("notif_desc").ifEmpty { text })
                .putExtra(APP_ICON, appIcon)
                .putExtra(ICON, notificationIcon)
            return this
        }

        fun build() = NotificationPermissionManager(context.applicationContext, reminder).also { it.schedule() }
    }

    private fun schedule() {
        val config = AdManager.getInstance(context)
        val alarms = context.getSystemService(AlarmManager::class.java)
        // The request code and Intent are the same each time, so every schedule addresses one
        // pending intent: FLAG_UPDATE_CURRENT puts the newest extras on it, and cancel finds it.
        val pending = PendingIntent.getBroadcast(context, 0, reminder, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val days = config.getInt("notif_days")
        // A day count of zero or below is treated like the flag being off.
        if (!config.getBoolean("notif_enabled") || days <= 0) {
            alarms.cancel(pending)
            return
        }
        // Int days times the Long INTERVAL_DAY gives milliseconds as a Long; for example, 3 days
        // is 259,200,000 ms. The first reminder comes one interval from now.
        val interval = days * AlarmManager.INTERVAL_DAY
        // RTC does not wake the device, and the inexact repeat lets the system shift each
        // delivery.
        alarms.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, pending)
    }

    /** Settings' daily-reminder switch, on until the user turns it off. */
    object PermissionHelper {
        /**
         * The switch lives in its own preferences file, named by the channel id.
         */
        private fun prefs(context: Context) = context.getSharedPreferences(CHANNEL, Context.MODE_PRIVATE)

        fun isEnabled(context: Context) = prefs(context).getBoolean(ENABLED, true)

        fun setEnabled(context: Context, enabled: Boolean) = prefs(context).edit().putBoolean(ENABLED, enabled).apply()
    }

    /** Posts the reminder when its alarm goes off, if the switch is on and the app may post notifications. */
    class Reminder : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!PermissionHelper.isEnabled(context)) return
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
            val manager = NotificationManagerCompat.from(context)
            // Creating a channel with an id that already exists does not add a second one, so this
            // can run on every alarm.
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.applicationInfo.loadLabel(context.packageManager)).build()
            )
            // This may be null; the notification then has no content intent to open.
            val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val notification = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(intent.getIntExtra(ICON, 0))
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, intent.getIntExtra(APP_ICON, 0)))
                .setContentTitle(intent.getStringExtra(TITLE))
                .setContentText(intent.getStringExtra(TEXT))
                .setContentIntent(open?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
                .setAutoCancel(true)
                .build()
            // The id is fixed, so each reminder replaces the previous one if it is still shown.
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    private companion object {
        const val CHANNEL = "reminder"
        const val NOTIFICATION_ID = 1
        const val TITLE = "title"
        const val TEXT = "text"
        const val APP_ICON = "app_icon"
        const val ICON = "icon"
        const val ENABLED = "enabled"
    }
}
