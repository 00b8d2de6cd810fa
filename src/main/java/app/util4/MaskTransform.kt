/*
 * Glide bitmap transformation that paints a solid color over the image. transform draws onto a
 * mutable ARGB_8888 copy, while equals, hashCode and updateDiskCacheKey all derive from the color
 * plus a fixed ID, so Glide's caches treat transforms with the same color as one.
 */
package app.util4

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorInt
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

class MaskTransform(@ColorInt val maskColor: Int) : BitmapTransformation() {
    companion object {
        private const val ID = "MaskTransform"
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val bitmap: Bitmap
        // If copying throws, the untouched input is returned and no mask is applied.
        try {
            bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        } catch (e: Exception) {
            return toTransform
        }
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        // drawColor blends with SRC_OVER, so a translucent mask tints the image while an opaque
        // one covers it fully.
        canvas.drawColor(maskColor)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is MaskTransform && maskColor == other.maskColor
    }

    override fun hashCode(): Int {
        return Util.hashCode(ID.hashCode(), Util.hashCode(maskColor))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        // All four bytes of the color, so colors differing only in alpha or red/green get distinct keys
        messageDigest.update(ByteBuffer.allocate(4).putInt(maskColor).array())
    }
}
