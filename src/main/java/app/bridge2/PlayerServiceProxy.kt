/*
 * Adapts KaraokePlayerController to PlayerService, answering isPlaying from the controller unless
 * the switch-gated SwordProxy call supplies a supported Boolean result.
 */
package app.bridge2

import app.feed.service.PlayerService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import karaoke.player.KaraokePlayerController

internal class PlayerServiceProxy(private val delegate: KaraokePlayerController) : PlayerService {
    override fun isPlaying(): Boolean {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(121).toInt().shr(2).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,971)
        if(result.isSupported){
        return result.result as Boolean
        }
        }
        // Answers with the controller's playing flag.
        return delegate.isPlaying()
    }
}
