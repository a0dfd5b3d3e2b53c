package random

/**
 * A random source that draws its values from the [java.util.Random] kept by [RandomHolder].
 */
class PlatformRandom : RandomProvider() {
    private val holder: RandomHolder = RandomHolder()

    /**
     * Read through the holder on every access instead of being cached here.
     */
    override val random: java.util.Random
        get() = holder.get()
}
