/*
 * Holds a song mid together with whether its download has finished and an optional chorus choice.
 * All three fields are volatile, so a write on one thread is visible to reads on another.
 */
package app.chorus2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.jvm.Volatile

internal class ChorusSongDownloadState(
    @Volatile private var strSongMid: String?
) {
    @Volatile var downloadComplete: Boolean = false
    @Volatile var chorusSelect: Boolean? = null

    override fun toString(): String {
        val switches5 = SwordSwitches.switches5
        // If this switch bit is set and the proxy reports support, the proxy's String replaces the
        // built text.
        if (switches5 != null && (switches5[90].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 10322)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "ChorusSongDownloadState(strSongMid=$strSongMid, downloadComplete=$downloadComplete, chorusSelect=$chorusSelect)"
    }
}
