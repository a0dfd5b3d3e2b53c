package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Utility methods for managing the app theme and other
 * appearance related features on an activity.
 */
object ActivityHelper {

    /**
     * Toggle theme and log Firebase event.
     */
    fun toggleThemeWithEvent(activity: AppCompatActivity) {
        // The event is logged before the switch, whichever way the theme goes.
        Firebase.analytics
            .logEvent("toolbar_theme_changed", null)

        // Flips the stored choice. Dark becomes light and light becomes dark, and the setter
        // persists the new value.
        val purchaseStore = PurchaseStore(activity)
        if (purchaseStore.isDarkTheme()) {
            setLightTheme(activity)
        } else {
            setDarkTheme(activity)
        }
    }

    /**
     * Apply the stored theme without analytics logging.
     */
    fun applyStoredTheme(activity: AppCompatActivity) {
        // Re-applies the stored choice without flipping it. With nothing stored, the default is
        // dark.
        val purchaseStore = PurchaseStore(activity)
        if (purchaseStore.isDarkTheme()) {
            setDarkTheme(activity)
        } else {
            setLightTheme(activity)
        }
    }

    /**
     * A new PurchaseStore is built per call, so each call reads the preferences afresh.
     */
    fun isDarkTheme(activity: AppCompatActivity) = PurchaseStore(activity).isDarkTheme()

    fun isLightTheme(activity: AppCompatActivity) = !PurchaseStore(activity).isDarkTheme()

    fun setDarkTheme(activity: AppCompatActivity) {
        // The app-wide mode is set first and then applied to this activity. The choice is
        // persisted afterwards.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        activity.delegate.applyDayNight()
        PurchaseStore(activity).setDarkTheme(true)
    }

    fun setLightTheme(activity: AppCompatActivity) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        activity.delegate.applyDayNight()
        PurchaseStore(activity).setDarkTheme(false)
    }

    /**
     * Apply app theme according to the system night mode present on the device.
     * A dark or undefined system night mode applies the dark theme,
     * a light one applies the light theme.
     */
    fun applySystemTheme(activity: AppCompatActivity) {
        // The mask keeps only the night bits of uiMode. A value matching none of the branches
        // leaves the theme unchanged.
        when (activity.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> setDarkTheme(activity)
            Configuration.UI_MODE_NIGHT_YES -> setDarkTheme(activity)
            Configuration.UI_MODE_NIGHT_NO -> setLightTheme(activity)
        }
    }

}
