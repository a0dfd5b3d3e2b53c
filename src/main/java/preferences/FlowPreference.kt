package preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import prefs.PrefsProvider

/** Base of a preferences class whose properties are stored through the delegates below. */
open class FlowPreference(context: Context) {
    val prefs: SharedPreferences = PrefsProvider.get(context)
}

/** A stored property under key: null until a value is stored; storing null removes it. */
class Pref<T : Any>(
    private val key: String,
    private val read: SharedPreferences.(String) -> T,
    private val write: SharedPreferences.Editor.(String, T) -> Unit
) : ReadWriteProperty<FlowPreference, T?> {

    override fun getValue(thisRef: FlowPreference, property: KProperty<*>): T? =
        if (thisRef.prefs.contains(key)) thisRef.prefs.read(key) else null

    override fun setValue(thisRef: FlowPreference, property: KProperty<*>, value: T?) {
        val editor = thisRef.prefs.edit()
        if (value == null) editor.remove(key) else editor.write(key, value)
        editor.apply()
    }
}

fun stringPref(key: String) = Pref(key, { getString(it, null).orEmpty() }, { k, v -> putString(k, v) })

fun booleanPref(key: String) = Pref(key, { getBoolean(it, false) }, { k, v -> putBoolean(k, v) })

fun intPref(key: String) = Pref(key, { getInt(it, 0) }, { k, v -> putInt(k, v) })
