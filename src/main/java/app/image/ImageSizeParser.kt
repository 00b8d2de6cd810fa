package app.image

object ImageSizeParser {
    /**
     * Reads the number after the last "/" of the url, ignoring any query, or returns -1.
     */
    @JvmStatic
    fun parseSize(urlStr: String): Int {
        var ret = -1
        val url = urlStr
        // first "/" after the scheme
        val start = url.indexOf("/", 8)
        // If no "/" follows index 8, start is -1 and the whole url is taken.
        val prefix = if (start < 0) url else url.substring(0, url.indexOf(url.substring(start), 0))
        val suffix = urlStr.split("\\?".toRegex())
        // Text after the first "?" is dropped; only the part before it is parsed.
        if (suffix.size >= 2) {
            suffix.subList(1, suffix.size)
            val size = suffix[0].split("/".toRegex())
            if (size.size >= 2) {
                val sizeStr = size[size.size - 1]
                try {
                    ret = sizeStr.toInt()
                } catch (e: NumberFormatException) {
                    val sb = StringBuilder()
                    sb.append("getSizeFromUrl error ")
                    sb.append(e.message)
                }
            }
        } else if (suffix.size == 1) {
            val size = suffix[0].split("/".toRegex())
            if (size.size >= 2) {
                val sizeStr = size[size.size - 1]
                try {
                    ret = sizeStr.toInt()
                } catch (e: NumberFormatException) {
                    val sb = StringBuilder()
                    sb.append("getSizeFromUrl error ")
                    sb.append(e.message)
                }
            }
        }
        return ret
    }
}
