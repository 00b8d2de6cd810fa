package cache

/**
 * Reusable byte buffers by name: getBuffer hands back the buffer kept under the key while it is
 * at least the asked size, else a new one of that size that replaces it. Not thread-safe; each
 * user keeps its own pool.
 */
class MemCachePool {
    private val buffers = HashMap<String, ByteArray>()

    fun getBuffer(key: String, size: Int): ByteArray {
        val cached = buffers[key]
        if (cached != null && cached.size >= size) {
            return cached
        }
        return ByteArray(size).also { buffers[key] = it }
    }

    /** Bytes held by all the pooled buffers. */
    fun getCacheSize(): Int = buffers.values.sumOf { it.size }

    /** Drops every pooled buffer. */
    fun clear() {
        buffers.clear()
    }
}
