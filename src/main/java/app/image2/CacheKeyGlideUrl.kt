/*
 * Glide URL whose cache key is only the URL's path and query, dropping scheme and host.
 */
package app.image2

import com.bumptech.glide.load.model.GlideUrl
import java.net.MalformedURLException
import java.net.URL

class CacheKeyGlideUrl(private val url: String) : GlideUrl(url) {
    override fun getCacheKey(): String {
        return try {
            // URL.file returns path plus query, so the same image from two hosts shares one cache
            // entry.
            URL(url).file
        } catch (e: MalformedURLException) {
            super.getCacheKey()
        }
    }
}
