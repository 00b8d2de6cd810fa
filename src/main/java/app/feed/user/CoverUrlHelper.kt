package app.feed.user

import com.lordaren.base.util.ImageUrlHelper
import com.lordaren.base.util.ScreenUtil

/**
 * Feed cover URLs: the image server's size segment set to the nearest size of the feed's cover
 * (the screen's width), so that the list loads and preloads the same image.
 */
object CoverUrlHelper {

    /** The side in pixels that feed covers are loaded and preloaded at. */
    @JvmStatic
    fun getCoverSize(): Int = ScreenUtil.getScreenWidth()

    /** The URL at the feed's cover size; "" for no URL. */
    @JvmStatic
    fun getCoverUrl(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        return ImageUrlHelper.resolveImageUrl(url, getCoverSize())
    }

    @JvmStatic
    fun formatCoverUrl(url: String?): String = getCoverUrl(url)

    @JvmStatic
    fun formatUrl(url: String?): String = getCoverUrl(url)

    @JvmStatic
    fun resolveCoverUrl(url: String?): String = getCoverUrl(url)

    @JvmStatic
    fun buildCoverUrl(url: String?): String = getCoverUrl(url)

    @JvmStatic
    fun toCoverUrl(url: String?): String = getCoverUrl(url)
}
