package random

import java.io.Serializable

/**
 * An abstract random number generator with default implementations of the typed methods,
 * built on [nextBits] and [nextRawInt].
 */
abstract class AbstractRandom {
    /** Returns an [AbstractRandom] instance using the default platform random number source. */
    companion object Default : AbstractRandom(), Serializable {
        /**
         * Every override below forwards to this instance, so Default keeps no generator state of
         * its own.
         */
        private val platformRandom: AbstractRandom = PlatformRandom()

        override fun nextBits(bitCount: Int) = platformRandom.nextBits(bitCount)
        override fun nextRawInt() = platformRandom.nextRawInt()
        override fun nextInt(until: Int) = platformRandom.nextInt(until)
        override fun nextIntRange(from: Int, until: Int) = platformRandom.nextIntRange(from, until)
        override fun nextLong() = platformRandom.nextLong()
        override fun nextLongBound(until: Long) = platformRandom.nextLongBound(until)
        override fun nextLongRange(from: Long, until: Long) = platformRandom.nextLongRange(from, until)

        /**
         * Writes DefaultSerialized in its place, and its readResolve returns Default, so reading
         * back yields the one companion instance.
         */
        private fun writeReplace(): Any = DefaultSerialized

        private object DefaultSerialized : Serializable {
            private fun readResolve(): Any = Default
        }
    }

    /** Returns a random number at most [bitCount] bits long. */
    abstract fun nextBits(bitCount: Int): Int

    /** Returns a random 32-bit integer. */
    abstract fun nextRawInt(): Int

    /** Returns a random integer between `0` (inclusive) and [until] (exclusive). */
    open fun nextInt(until: Int): Int = nextIntRange(0, until)

    /** Returns a random integer between [from] (inclusive) and [until] (exclusive). */
    open fun nextIntRange(from: Int, until: Int): Int {
        checkRangeInt(from, until)
        val n = until - from
        // A non-positive n means until - from overflowed, e.g. from = -2_000_000_000, until =
        // 2_000_000_000. Raw ints outside the range are rejected until one falls inside. n ==
        // Int.MIN_VALUE is exactly 2^31 and takes the power-of-two path.
        if (n <= 0 && n != Int.MIN_VALUE) {
            // Rejection sampling
            var rnd: Int
            do {
                rnd = nextRawInt()
            } while (from > rnd || rnd >= until)
            return rnd
        }

        // For n = 8, 8 and -8 gives 8, so nextBits(3) yields 0..7 directly with no retry.
        val bits = if (n and -n == n) {  // n is a power of 2
            nextBits(floorLog2(n))
        } else {
            var v: Int
            // The retry drops draws from the last partial block of n values: there bits2 - v + (n
            // - 1) overflows and turns negative. Keeping them would favour low remainders.
            do {
                // Shifting leaves 31 non-negative bits, so the remainder is never negative.
                val bits2 = nextRawInt() ushr 1
                v = bits2 % n
            } while (bits2 - v + (n - 1) < 0)
            v
        }
        return from + bits
    }

    /** Returns a random 64-bit [Long] number. */
    open fun nextLong(): Long = (nextRawInt().toLong() shl 32) + nextRawInt()

    /** Returns a random non-negative [Long] number less than [until]. */
    open fun nextLongBound(until: Long): Long = nextLongRange(0L, until)

    /** Returns a random number between [from] (inclusive) and [until] (exclusive). */
    open fun nextLongRange(from: Long, until: Long): Long {
        checkRangeLong(from, until)
        val n = until - from
        // n > 0 means the width fits in a Long and needs no rejection loop.
        if (n > 0) {
            var r: Long
            if (n and -n == n) { // n is a power of 2
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                r = when {
                    // Here n is below 2^32, so its single bit lies in the low word and
                    // nextBits(log2 n) covers 0 until n.
                    nLow != 0 -> nextBits(floorLog2(nLow)).toLong() and 0xFFFFFFFFL
                    // n is at least 2^33. The high word comes from nextBits and the low word from
                    // a full raw int read as unsigned.
                    nHigh != 1 -> {
                        val bits = floorLog2(nHigh)
                        (nextBits(bits).toLong() shl 32) + (nextRawInt().toLong() and 0xFFFFFFFFL)
                    }
                    else -> nextRawInt().toLong() and 0xFFFFFFFFL
                }
            } else {
                // This is the same bias check as the Int case, over 63 non-negative bits. The
                // first draw is tested once before looping.
                val bits = nextLong() ushr 1
                r = bits % n

                if (bits - r + (n - 1) < 0) {
                    var value: Long
                    do {
                        value = nextLong() ushr 1
                    } while (value - value % n + (n - 1) < 0)
                    r = value % n
                }
            }
            return from + r
        } else {
            // Rejection sampling
            var rnd: Long
            // Reached only when until - from overflowed, so values outside the range are redrawn.
            do {
                rnd = nextLong()
            } while (from > rnd || rnd >= until)
            return rnd
        }
    }
}
