/*
 * Wraps a Pref delegate for a FlowPreference property so that reads give non-null values. getValue
 * falls back to defaultValue when the wrapped read yields null, without storing it, and setValue
 * passes writes straight through.
 */
package defaults

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import preferences.FlowPreference
import preferences.Pref

/** The stored property, reading defaultValue while nothing is stored. */
fun <T : Any> Pref<T>.withDefault(defaultValue: T) = object : ReadWriteProperty<FlowPreference, T> {
    override fun getValue(thisRef: FlowPreference, property: KProperty<*>): T =
        this@withDefault.getValue(thisRef, property) ?: defaultValue

    override fun setValue(thisRef: FlowPreference, property: KProperty<*>, value: T) =
        this@withDefault.setValue(thisRef, property, value)
}
