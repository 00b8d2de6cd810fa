/*
 * Reads an image file's EXIF orientation as degrees, and rotates and uniformly scales a bitmap in
 * one matrix pass. applyScaleAndRotation returns the input bitmap itself when there is nothing to
 * change or when memory runs out.
 */
package app.image.disk

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.tencent.component.utils.LogUtil
import java.io.IOException

object BitmapTransformUtil {
    private const val TAG = "DiskLoader"

    fun getExifRotation(path: String): Int {
        return readExifRotation(path)
    }

    fun applyScaleAndRotation(bitmap: Bitmap, scaleRatio: Float, rotation: Int): Bitmap {
        var result = bitmap
        if (rotation != 0 || scaleRatio != 1F) {
            try {
                val width = bitmap.width
                val height = bitmap.height
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                matrix.postScale(scaleRatio, scaleRatio)
                // createBitmap maps the source through the matrix and sizes the result to the
                // transformed bounds. For example, 100x50 with rotation 90 and scale 0.5 gives
                // 25x50.
                result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            } catch (e: OutOfMemoryError) {
                LogUtil.w(TAG, "applyScaleAndRotationTo occur oom.", e)
                System.gc()
                System.gc()
            }
        }
        return result
    }

    private fun readExifRotation(imageFilePath: String): Int {
        var rotation = 0
        try {
            val exifInterface = ExifInterface(imageFilePath)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                -1
            )
            // Only the three pure rotations map to degrees. Flips, transposes, undefined and the
            // -1 default for a missing tag all give 0.
            rotation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            LogUtil.w(TAG, "cannot get rotation degree of image $imageFilePath", e)
        }
        return rotation
    }
}
