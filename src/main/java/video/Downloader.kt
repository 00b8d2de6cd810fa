package video

/**
 * Sizes of the frames that the software video decoder hands out.
 */
object Downloader {
    /** Bytes a decoded frame takes: four (RGBA) a pixel. */
    fun calcBufferSize(width: Int, height: Int): Int = width * height * 4
}
