package random

/**
 * Keeps one [java.util.Random] for each thread, made on the thread's first use.
 */
class RandomHolder : ThreadLocal<java.util.Random>() {
    override fun initialValue() = java.util.Random()
}
