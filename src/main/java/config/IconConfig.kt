package config

import android.content.Context

/** The app's icons for notifications, kept for the process once built. */
class IconConfig(context: Context) {

    var notificationIcon = 0
        private set
    var appIcon = 0
        private set

    fun setNotificationIcon(icon: Int) = apply { notificationIcon = icon }

    fun setAppIcon(icon: Int) = apply { appIcon = icon }

    fun build() = apply { current = this }

    companion object {
        var current: IconConfig? = null
            private set
    }
}
