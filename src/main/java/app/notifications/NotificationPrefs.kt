/*
 * Wraps one private SharedPreferences file holding two boolean flags. Each getter reads the stored
 * value on every access and falls back to false when the key was never written. The setter writes
 * asynchronously with apply.
 */
package app.notifications

import android.content.Context
import android.content.SharedPreferences

class NotificationPrefs(private val context: Context) {

    private val prefsName = "notif_pref_tracker"
    private val firstTimeKey = "app_opened_first_time"
    private val premiumKey = "notif_is_premium"

    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    val isFirstTimeOpened: Boolean
        get() = prefs.getBoolean(firstTimeKey, false)

    val isPremium: Boolean
        get() = prefs.getBoolean(premiumKey, false)

    /**
     * apply() updates the in-memory copy at once, so a later read of isFirstTimeOpened sees the
     * new value even before the disk write ends.
     */
    fun setFirstTimeOpened(value: Boolean) {
        prefs.edit().putBoolean(firstTimeKey, value).apply()
    }

    companion object {
        fun create(context: Context): NotificationPrefs {
            return NotificationPrefs(context)
        }
    }
}
