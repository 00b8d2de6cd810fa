/*
 * Turns the image loader's callback-based preload into a suspend function that returns the
 * drawable, or null when loading fails.
 */
package com.tencent.karaoke.widget.mail.cellview

import android.graphics.drawable.Drawable
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.base.Global
import kotlinx.coroutines.CompletableDeferred

suspend fun loadDrawable(url: String?): Drawable? {
    // Whichever callback fires first completes this, and later complete calls are ignored; if
    // neither fires, await stays suspended until the caller is cancelled.
    val defer = CompletableDeferred<Drawable?>()
    ImageLoader.getInstance().preloadImage(
        Global.getContext(),
        url,
        null,
        object : ImageLoader.ImageLoadListener {
            // Failure is reported as null rather than thrown.
            override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
                defer.complete(null)
            }

            override fun onImageLoaded(
                url: String?,
                drawable: Drawable?,
                options: ImageOptions?,
                extra: Any?
            ) {
                defer.complete(drawable)
            }
        }
    )

    return defer.await()
}

/** [loadDrawable] of this url, as the mail list's header calls it. */
@JvmName("loadDrawableOf")
suspend fun String.loadDrawable(): Drawable? = loadDrawable(this)
