package random

/**
 * A generator that draws every value from the [java.util.Random] that [random] gives.
 */
abstract class RandomProvider : AbstractRandom() {
    abstract val random: java.util.Random

    override fun nextBits(bitCount: Int): Int = takeUpperBits(random.nextInt(), bitCount)

    override fun nextRawInt(): Int = random.nextInt()
}
