/*
 * Builds a StringValue qualifier from a name in one short call.
 */
package app.value

fun stringValue(name: String) = StringValue(name)
