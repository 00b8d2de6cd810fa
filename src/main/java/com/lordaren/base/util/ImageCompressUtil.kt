package com.lordaren.base.util

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Shrinks pictures to at most MAX_SIDE pixels on their longer side before they are uploaded.
 */
object ImageCompressUtil {
    private const val MAX_SIDE = 1280

    /**
     * Decodes the file downsampled and turned upright by its EXIF rotation, then shrunk to
     * MAX_SIDE; throws when the file can't be decoded.
     */
    fun decodeCompressed(path: String): Bitmap {
        val decoded = BitmapUtil.decodeSampledBitmap(path, MAX_SIDE, MAX_SIDE)
            ?: throw IllegalArgumentException("cannot decode $path")
        val rotation = BitmapUtil.getExifRotation(path)
        val upright = if (rotation != 0) BitmapUtil.rotateBitmap(decoded, rotation) ?: decoded else decoded
        return compress(upright)
    }

    /**
     * The bitmap itself when it fits MAX_SIDE, else a copy scaled down to it.
     */
    fun compress(bitmap: Bitmap): Bitmap {
        val longer = max(bitmap.width, bitmap.height)
        if (longer <= MAX_SIDE) return bitmap
        val scale = MAX_SIDE.toFloat() / longer
        val width = max(1, (bitmap.width * scale).roundToInt())
        val height = max(1, (bitmap.height * scale).roundToInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
