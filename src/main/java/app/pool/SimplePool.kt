/*
 * Fixed-capacity last-in-first-out object pool backed by an array. Release stores an instance in
 * the next free slot and acquire takes back the most recently released one. The size field counts
 * the occupied slots from index 0. There is no locking here.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class SimplePool<T : Any> constructor(maxPoolSize: Int) : Pool<T> {
    private val items: Array<Any?>

    private var size: Int = 0

    /**
     * Compares by identity (===) and scans only the occupied slots, so each release costs time
     * linear in the current size.
     */
    private operator fun contains(element: T): Boolean {
        var i = 0
        while (i < size) {
            if (items[i] === element) {
                return true
            }
            i++
        }
        return false
    }

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any>(maxPoolSize)
    }

    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            @Suppress("UNCHECKED_CAST")
            val instance = items[lastPooledIndex] as T
            // The slot is cleared so the pool holds no reference to an instance it has handed out.
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    override fun release(instance: T): Boolean {
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // When the pool is full, the instance is not stored and false is returned.
        return false
    }
}
