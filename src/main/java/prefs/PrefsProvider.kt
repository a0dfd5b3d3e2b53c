/*
 * Gives every caller the same private SharedPreferences file, named from the package name plus
 * "_preferences".
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

object PrefsProvider {
    /** The app's default preferences file. */
    fun get(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
