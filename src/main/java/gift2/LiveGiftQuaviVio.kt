/*
 * Hands the gift to the live service as a message with its id and face animation URL, without
 * playing anything here, then reports the animation as ended at once and returns false; it needs
 * no resources and has nothing to stop.
 */
package gift2

import android.animation.Animator
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class LiveGiftQuaviVio(private val gift: GiftInfo) : GiftQuaviVio {
    override fun start(player: Animator.AnimatorListener?): Boolean {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[0].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(player, this, 40802)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        Modular.getLiveService().showMessage(gift.GiftId.toInt(), gift.faceAnimationUrl)
        player?.onAnimationEnd(null)
        return false
    }

    override fun stopResAnimation() {}

    override fun checkResources(): Boolean {
        return true
    }
}
