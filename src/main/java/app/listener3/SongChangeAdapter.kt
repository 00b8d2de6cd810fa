/*
 * Turns the player's song-info event into a mini-bar song change: the PlaySongInfo is converted
 * with toMinibarInfo and passed to an optional MiniBarCallback, after the usual switch and
 * SwordProxy check.
 */
package app.listener3

import app.bridge2.toMinibarInfo
import app.player.event.SongInfoListener
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import lifecycle2.MiniBarCallback

class SongChangeAdapter(private val changeSongListener: MiniBarCallback?) : SongInfoListener {
    override fun onSongInfo(songInfo: PlaySongInfo?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[128].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songInfo, this, 1026)
            if (result.isSupported) {
                return
            }
        }
        // A null songInfo skips the conversion and reaches the callback as null rather than being
        // dropped.
        changeSongListener?.onSongChanged(songInfo?.toMinibarInfo())
    }
}
