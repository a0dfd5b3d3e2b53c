package random

import java.io.Serializable

/**
 * A random generator built on xor-shift operations over five state words plus a Weyl sequence counter (xorwow).
 */
class XorWowRandom(private var stateA: Int, private var stateB: Int, private var stateC: Int, private var stateD : Int, private var stateE: Int, private var w: Int) : AbstractRandom(), Serializable {
    /**
     * Initializes the generator with the two given 32-bit integers defining the first part of its internal state.
     * The rest is derived from them.
     */
    constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    init {
        // Only the five xor-shift words are checked, since an all-zero set would stay zero
        // forever. w may be zero.
        require(stateA or stateB or stateC or stateD or stateE != 0) { "Initial state must have at least one non-zero element." }
        // The first 64 outputs are discarded before any value is handed out.
        for (i in 0 until 64) nextRawInt()
    }

    override fun nextBits(bitCount: Int): Int {
        val bits = nextRawInt()
        return takeUpperBits(bits, bitCount)
    }

    override fun nextRawInt(): Int {
        var t = stateA
        val s = stateB
        stateA = s
        val u = stateC
        stateB = u
        val v = stateD
        stateC = v
        // This local w shadows the field, so the Weyl counter is reached as this.w below.
        val w = stateE
        stateD = w

        t = t xor (t ushr 2)
        t = t xor (t shl 1)
        t = t xor (w xor (w shl 4))
        stateE = t

        // The counter grows by 362437 per call and wraps on overflow. Its sum with t is the
        // output.
        this.w += 362437

        return t + this.w
    }
}
