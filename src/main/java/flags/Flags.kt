/*
 * Flags exposes only ONE and the identity helper, and the other constants stay private.
 */
package flags

abstract class Flags {
	companion object {

		private val THREE = identity(3)
		private val FOUR = identity(4)
		private val TWO = identity(2)
		public fun identity(value: Int) = value

		val ONE = identity(1)
		private val ZERO = identity(0)

	}
}
