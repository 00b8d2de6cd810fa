package imagecolor

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Extracts a colour from an image.
 */
object ImageColorExtractor {

    /**
     * HSV of the bitmap's average colour over its opaque pixels: hue in [0, 360), saturation and
     * value in [0, 1]. A bitmap without opaque pixels gives black.
     */
    @JvmStatic
    fun getHsv(bitmap: Bitmap): FloatArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var red = 0L
        var green = 0L
        var blue = 0L
        var count = 0L
        for (pixel in pixels) {
            if (Color.alpha(pixel) == 0) continue
            red += Color.red(pixel)
            green += Color.green(pixel)
            blue += Color.blue(pixel)
            count++
        }
        val hsv = FloatArray(3)
        if (count > 0) {
            Color.RGBToHSV((red / count).toInt(), (green / count).toInt(), (blue / count).toInt(), hsv)
        }
        return hsv
    }
}
