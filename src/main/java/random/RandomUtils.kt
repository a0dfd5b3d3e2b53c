package random

/**
 * The low 32 bits of seed become seed1 and the high 32 bits become seed2.
 */
internal fun xorWowFromSeed(seed: Long): AbstractRandom =
    XorWowRandom(seed.toInt(), (seed shr 32).toInt())

internal fun boundsErrorMessage(from: Any, until: Any) = "Random range is empty: [$from, $until)."
internal fun checkRangeInt(from: Int, until: Int) { require(until > from) { boundsErrorMessage(from, until) } }
internal fun checkRangeLong(from: Long, until: Long) { require(until > from) { boundsErrorMessage(from, until) } }

/**
 * Index of the highest set bit: floorLog2(8) = 3, floorLog2(10) = 3, and 0 gives -1.
 */
internal fun floorLog2(value: Int): Int {
    return 31 - Integer.numberOfLeadingZeros(value)
}

/**
 * Returns the [bitCount] upper bits of [value] moved into the low bits, or zero when [bitCount] is zero or negative.
 */
internal fun takeUpperBits(value: Int, bitCount: Int): Int =
    (value ushr (32 - bitCount)) and (-bitCount shr 31)
