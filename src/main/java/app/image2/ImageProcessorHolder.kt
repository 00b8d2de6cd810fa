/*
 * Process-wide holder for the cache-key provider, load listener and cache directory, set through
 * configure and read elsewhere.
 */
package app.image2

import app.image.CacheKeyProvider
import app.image.ImageLoadListener

object ImageProcessorHolder {

    var processor: ImageLoadListener? = null
    var imageProcessor: CacheKeyProvider? = null
    var cacheDir = ""

    fun configure(
            iImageProcessor: CacheKeyProvider,
            cacheDir: String?,
            processor: ImageLoadListener?
    ) {
        ImageProcessorHolder.processor = processor
        imageProcessor = iImageProcessor
        // A null cacheDir keeps the earlier directory, while both other fields are overwritten
        // even when processor is null.
        if (cacheDir != null) {
            this.cacheDir = cacheDir
        }
    }
}
