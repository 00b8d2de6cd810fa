/*
 * Forwards the player's four song-state events (preparing, play, pause, stop) to an optional
 * MusicPlayListener with unchanged arguments. Each method first tests its own bit of
 * SwordSwitches.switches1 and lets SwordProxy take the call when it reports support. Only
 * otherwise is the callback reached, and a null callback turns every event into a no-op.
 */
package app.listener3

import app.player.event.MusicPlayerListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import lifecycle2.MusicPlayListener

/**
 * 把播放器的音乐状态回调转发给外部监听器
 */
class MusicEventAdapter(private val callback: MusicPlayListener?) : MusicPlayerListener {
    override fun onMusicPreparing(songId: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[127].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 1024)
            if (result.isSupported) {
                return
            }
        }
        callback?.onMusicPreparing(songId)
    }

    override fun onMusicStop(songId: Int, isComplete: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[131].toInt() shr 0) and 1) > 0) {
            // Both arguments go to the proxy in one array, songId first, in the same order as the
            // callback's parameters.
            val result = SwordProxy.proxyMoreArgs(arrayOf(songId, isComplete), this, 1049)
            if (result.isSupported) {
                return
            }
        }
        callback?.onMusicStop(songId, isComplete)
    }

    override fun onMusicPause(songId: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[129].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 1040)
            if (result.isSupported) {
                return
            }
        }
        callback?.onMusicPause(songId)
    }

    override fun onMusicPlay(songId: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[128].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 1031)
            if (result.isSupported) {
                return
            }
        }
        callback?.onMusicPlay(songId)
    }
}
