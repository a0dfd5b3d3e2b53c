/*
 * Wraps a string as a Koin Qualifier that prints as its raw value.
 */
package app.value

import org.koin.core.qualifier.Qualifier

data class StringValue(override val value: String) : Qualifier {
    override fun toString(): String = value
}
