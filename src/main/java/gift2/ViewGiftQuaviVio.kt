/*
 * Shows a gift through a NoneGiftAnimation layout instead of resource files. start binds the gift,
 * adds the layout to animLayer and hides it, and stopResAnimation shows it. The layout's
 * gift-selected and gift-cancelled callbacks reach the caller as animation start and end through
 * ViewStateListener. No resources are needed, so checkResources always passes.
 */
package gift2

import android.animation.Animator
import android.content.Context
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.widget.GiftOblaVelLayer
import app.gift.animation.NoneGiftAnimation
import app.callback2.GiftSelectListener
import gift.animate.AnimateLayout

class ViewGiftQuaviVio(
    private val context: Context,private val animLayer: GiftOblaVelLayer,
    private val giftInfo: GiftInfo?
) : GiftQuaviVio {
    /**
     * Maps selection to onAnimationStart and cancellation to onAnimationEnd, both with a null
     * Animator; with a null listener, both are ignored.
     */
    private class ViewStateListener(private val listener: Animator.AnimatorListener?) :
        GiftSelectListener {

        override fun onGiftSelected(curGiftInfo: GiftInfo?) {
            if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[6].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                    curGiftInfo,
                    this,
                    40850
                ).isSupported
            ) return
            if (null != listener) {
                listener.onAnimationStart(null)
            }
        }

        override fun onGiftCancelled(curGiftInfo: GiftInfo?) {
            if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[7].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                    curGiftInfo,
                    this,
                    40860
                ).isSupported
            ) return
            if (null != listener) {
                listener.onAnimationEnd(null)
            }
        }
    }

    /**
     * Null until start runs, so calling stopResAnimation before start does nothing.
     */
    private var animView: AnimateLayout? = null

    override fun start(player: Animator.AnimatorListener): Boolean {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[8].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(player, this, 40867)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        animView = NoneGiftAnimation(context)
        animView!!.bind(giftInfo, null, null, false, ViewStateListener(player))
        animLayer.addView(animView as View)
        if (animView != null) {
            // Hidden right after being added; it becomes visible only when stopResAnimation calls
            // show.
            animView!!.hide()
        }
        LogUtil.d("NoneQuaviVio", "startResAnimation giftInfo $giftInfo")
        // Returns true once the layout is added, whether or not any callback has fired.
        return true
    }

    override fun stopResAnimation() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[9].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                40878
            ).isSupported
        ) return
        if (animView != null) {
            animView!!.show()
        }
    }

    override fun checkResources(): Boolean {
        return true
    }
}
