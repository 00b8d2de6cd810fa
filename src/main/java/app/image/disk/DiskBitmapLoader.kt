/*
 * Decodes an image file into a bitmap capped at maxWidth by maxHeight, optionally turned by its
 * EXIF rotation, and uploads bitmaps into a Texture. loadPathToTexture runs decodeFile, then
 * loadBitmapToTexture, which returns the bitmap's size. decodeFile first subsamples very large
 * files by a power of two, then scales any remaining excess exactly and recycles the intermediate
 * bitmap.
 */
package app.image.disk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import java.io.File
import kotlin.math.max
import util.ext.Size2

private const val TAG = "DiskLoader"

class DiskBitmapLoader(
    private val maxWidth: Int = 1080,
    private val maxHeight: Int = 1080,
    private val isUsingExifRotationInfo: Boolean = false
) {
    /**
     * The bitmap is uploaded but not recycled here.
     */
    fun loadBitmapToTexture(toTexture: Texture, bitmap: Bitmap): Size2 {
        toTexture.upload(bitmap)
        return Size2(bitmap.width, bitmap.height)
    }

    fun loadPathToTexture(toTexture: Texture, path: String): Size2 {
        val bitmap = decodeFile(path)
        return loadBitmapToTexture(toTexture, bitmap)
    }

    fun decodeFile(path: String): Bitmap {
        val options = BitmapFactory.Options()
        if (maxWidth > 0 || maxHeight > 0) {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val w = options.outWidth
            val h = options.outHeight
            // Subsampling is used only above 2048 on a side. For example, 3000x2000 with 1080
            // limits gets sample size 4 and decodes near 750x500.
            if (w > 2048 || h > 2048) {
                options.inSampleSize = SampleSizeUtil.calculateSampleSize(w, h, maxWidth, maxHeight)
            }
        }

        // This is the same Options object, so the sample size from the bounds pass carries into
        // the full decode.
        val options2 = options

        options2.inJustDecodeBounds = false

        val source = try {
            BitmapFactory.decodeFile(path, options2)
        } catch (e: OutOfMemoryError) {
            LogUtil.w(TAG, "fail to decode file: $path")
            null
        }

        if (source == null) {
            // Logging whether the file exists separates a missing file from an undecodable one.
            val error = "can not load $path to bitmap, exist: ${File(path).exists()}"
            LogUtil.i(TAG, error, IllegalArgumentException(error))
            // return 1x1 bitmap as default
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444)
        }

        val sourceWidth = source.width
        val sourceHeight = source.height

        var scaleRatio = 1f
        if (
            maxWidth > 0 && sourceWidth > maxWidth
            || maxHeight > 0 && sourceHeight > maxHeight
        ) {
            // a non-positive limit means that side is not constrained
            val widthRatio = if (maxWidth > 0) sourceWidth / maxWidth.toFloat() else 0f
            val heightRatio = if (maxHeight > 0) sourceHeight / maxHeight.toFloat() else 0f
            // Worked example: a 2000x1500 decode with 1080 limits gives ratios 1.85 and 1.39. The
            // larger, 1.85, is used, so the result is about 1080x810.
            scaleRatio = max(widthRatio, heightRatio)
        }

        if (scaleRatio > 0 || isUsingExifRotationInfo) {
            val bmp = BitmapTransformUtil.applyScaleAndRotation(
                source,
                1 / scaleRatio,
                if (isUsingExifRotationInfo) BitmapTransformUtil.getExifRotation(path) else 0
            )
            // With nothing to change, applyScaleAndRotation returns the source itself, which must
            // then stay alive.
            if (bmp != source && !source.isRecycled) {
                source.recycle()
            }
            return bmp
        }

        return source
    }
}
