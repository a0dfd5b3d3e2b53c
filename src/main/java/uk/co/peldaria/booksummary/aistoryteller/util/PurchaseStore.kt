/*
 * Reads and writes the theme flags in the app's preferences. Both flags are read once at
 * construction, and the setters do not update those cached values, so a new instance is needed to
 * see a change. Dark theme defaults to true.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import prefs.PrefsProvider

class PurchaseStore(context: Context) {

    private val prefs = PrefsProvider.get(context)
    private var darkThemeStatus = prefs.getBoolean("dark_theme_status", true)
    private var appThemeChecked = prefs.getBoolean("app_theme_checked", false)

    fun isDarkTheme(): Boolean {
        return darkThemeStatus
    }

    fun isAppThemeChecked(): Boolean {
        return appThemeChecked
    }

    fun setDarkTheme(isPremium: Boolean) {
        prefs.edit().putBoolean("dark_theme_status", isPremium).apply()
    }

    fun setAppThemeChecked(isAppThemeChecked: Boolean) {
        prefs.edit().putBoolean("app_theme_checked", isAppThemeChecked).apply()
    }

    companion object {
    }
}
