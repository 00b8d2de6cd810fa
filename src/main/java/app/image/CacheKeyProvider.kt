package app.image

import okio.Buffer

/**
 * A key can come from a url or from buffered bytes.
 */
interface CacheKeyProvider {
    fun getKey(url: String): String
    fun getKey(source: Buffer): String
}
