package app.image.processor

import android.graphics.drawable.Drawable
import imageoptions.ImageOptions

/** The image loader's hook: told of each image that has loaded and each load that was cancelled. */
interface ImageProcessor {
    fun onCancel(url: String)
    fun onImageLoaded(url: String, drawable: Drawable?, localUris: ImageOptions?)
}
