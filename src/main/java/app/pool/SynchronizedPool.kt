package app.pool

/**
 * A synchronized pool.
 *
 * @param T The pooled type.
 */
open class SynchronizedPool<T : Any> constructor(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
    /**
     * The lock is private so outside code cannot hold it. Acquire and release never interleave.
     */
    private val lock = Any()

    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
}
