package imagecolor

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Picks colours from a cover image for the screens drawn over it.
 */
object ImageColorExtractor {
    private const val SAMPLE_SIZE = 16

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

    /**
     * Index 0: the background colour, the image's mean colour darkened; index 1: the lyric text
     * colour that reads on it (light on a dark background, dark on a light one). A null or
     * recycled bitmap gives black and white.
     */
    @JvmStatic
    fun getBgAndLyricColor2(bitmap: Bitmap?): IntArray {
        if (bitmap == null || bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0) {
            return intArrayOf(Color.BLACK, Color.WHITE)
        }
        val sample = Bitmap.createScaledBitmap(bitmap, SAMPLE_SIZE, SAMPLE_SIZE, true)
        val pixels = IntArray(SAMPLE_SIZE * SAMPLE_SIZE)
        sample.getPixels(pixels, 0, SAMPLE_SIZE, 0, 0, SAMPLE_SIZE, SAMPLE_SIZE)
        if (sample !== bitmap) {
            sample.recycle()
        }
        var red = 0L
        var green = 0L
        var blue = 0L
        for (pixel in pixels) {
            red += Color.red(pixel)
            green += Color.green(pixel)
            blue += Color.blue(pixel)
        }
        val mean = Color.rgb((red / pixels.size).toInt(), (green / pixels.size).toInt(), (blue / pixels.size).toInt())
        val hsv = FloatArray(3)
        Color.colorToHSV(mean, hsv)
        hsv[2] = hsv[2] * 0.6f
        val background = Color.HSVToColor(hsv)
        val luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background) + 0.114 * Color.blue(background)) / 255
        val lyric = if (luminance < 0.5) Color.WHITE else Color.rgb(0x22, 0x22, 0x22)
        return intArrayOf(background, lyric)
    }
}
