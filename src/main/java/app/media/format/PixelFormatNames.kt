/*
 * Maps integer pixel-format codes 0 to 10 and buffer-type codes 0 to 3 to fixed names; code 0
 * gives "UNKNOWN" in both tables and any unlisted code gives "OTHER".
 */
package app.media.format

object PixelFormatNames {

    /**
     * For example, 2 returns "NV21" and 11 returns "OTHER".
     */
    @JvmStatic
    fun pixelFormatName(tmePixelFormatStr: Int): String =
        when (tmePixelFormatStr) {
            0 -> "UNKNOWN"
            1 -> "I420"
            2 -> "NV21"
            3 -> "TEXTURE_2D"
            4 -> "TEXTURE_EXTERNAL_OES"
            5 -> "NV12"
            6 -> "RGB565"
            7 -> "RGB24"
            8 -> "ARGB"
            9 -> "RGBA"
            10 -> "ABGR"
            else -> "OTHER"
        }

    @JvmStatic
    fun bufferTypeName(tmeBufferTypeStr: Int): String =
        when (tmeBufferTypeStr) {
            0 -> "UNKNOWN"
            1 -> "TEXTURE"
            2 -> "BYTE_ARRAY"
            3 -> "BYTE_BUFFER"
            else -> "OTHER"
        }

}
