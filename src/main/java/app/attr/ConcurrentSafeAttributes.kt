/*
 * Keeps per-key values in one ConcurrentHashMap with typed accessors and create-on-demand; c()
 * returns that same map, so every accessor shares it.
 */
package app.attr

import java.util.concurrent.ConcurrentHashMap

class ConcurrentSafeAttributes {
    val a = ConcurrentHashMap<a_2<*>, Any>()

    fun c(): MutableMap<a_2<*>, Any> {
        return a
    }

    fun <T : Any> computeIfAbsent(
        key: a_2<T>,
        block: () -> T
    ): T {
        c()[key]?.let { existing ->
            @Suppress("UNCHECKED_CAST")
            return existing as T
        }

        // create instance, atomically ensure single canonical instance
        val created = block()
        // Under a race, block may run in several threads, but putIfAbsent keeps the first stored
        // value and every caller gets that one back.
        val prev = a.putIfAbsent(key, created)
        @Suppress("UNCHECKED_CAST")
        return (prev ?: created) as T
    }

    /**
     * Throws when no value is stored.
     */
    fun <T : Any> b(key: a_2<T>): T {
        return d(key)
            ?: throw IllegalStateException("No instance for key $key")
    }

    fun <T : Any> e(key: a_2<T>, value: T) {
        c()[key] = value
    }

    fun <T : Any> d(key: a_2<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return c()[key] as T?
    }
}
