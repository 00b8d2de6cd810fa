/*
 * Sends error and info messages to LogUtil, with each tag joined to the IELyric prefix by a
 * hyphen.
 */
package app.lyric3

import com.tencent.component.utils.LogUtil

private const val PREFIX = "IELyric"

object LyricLog {
    fun logError(tag: String, message: String, e: Throwable? = null) {
        LogUtil.e("$PREFIX-$tag", message, e)
    }

    fun logInfo(tag: String, message: String, e: Throwable? = null) {
        LogUtil.i("$PREFIX-$tag", message, e)
    }
}
