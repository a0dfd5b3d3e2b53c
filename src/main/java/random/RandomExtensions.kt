/*
 * Reinterprets one raw 32-bit draw as an unsigned integer, keeping every bit.
 */
package random

fun AbstractRandom.bitsOf(): UInt {
    val rndInt = nextRawInt()
    return rndInt.toUInt()
}
