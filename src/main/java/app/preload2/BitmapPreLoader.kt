/*
 * Decodes bitmaps from disk paths in the given order, recycles them when released, and copies the
 * one for a path into a Texture.
 */
package app.preload2

import android.graphics.Bitmap
import app.image.disk.DiskBitmapLoader
import com.tencent.intoo.component.globjects.core.Texture
import util.ext.Size2

class BitmapPreLoader(
    keys: ArrayList<String>,
    diskLoader: DiskBitmapLoader
) : BasePreLoader<String, Bitmap>(
    keys = keys,
    concreteLoader = object : BasePreLoader.Loader<String, Bitmap> {

        override fun load(key: String): Bitmap {
            return diskLoader.decodeFile(key)
        }

        override fun release(value: Bitmap) {
            if (!value.isRecycled) value.recycle()
        }
    }
) {
    // The bitmap stays owned by the preloader and may be recycled on a later get, so only its size
    // is returned.
    fun uploadToTexture(toTexture: Texture, path: String): Size2 {
        val bitmap = get(path)
        toTexture.upload(bitmap)
        return Size2(bitmap.width, bitmap.height)
    }
}
