/*
 * Turns either a url or an okio Buffer into a cache key string.
 */
package app.image

import okio.Buffer

interface CacheKeyProvider {
    fun keyFromUrl(url: String): String
    fun keyFromBuffer(buffer: Buffer): String
}
