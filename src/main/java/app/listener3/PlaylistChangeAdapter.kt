/*
 * Adapts the player's StateChangeListener to a PlayPosListener: onStateChange(playPos) is
 * delivered as onPlayPosChanged(playPos), unless the switch bit is set and SwordProxy handles the
 * call first.
 */
package app.listener3

import app.player.event.StateChangeListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import lifecycle2.PlayPosListener

class PlaylistChangeAdapter(private val changePlayListListener: PlayPosListener?) : StateChangeListener {
    override fun onStateChange(playPos: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[127].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(playPos, this, 1023)
            if (result.isSupported) {
                return
            }
        }
        // A null listener makes the event a no-op.
        changePlayListListener?.onPlayPosChanged(playPos)
    }
}
