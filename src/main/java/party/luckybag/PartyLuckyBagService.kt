/*
 * Plays a PAG animation when a request is pending. setKaraokeMode records the request, and
 * resetKaraokeState acts on it. On first use it inflates the animation view from a ViewStub, and
 * it skips the run while an animation is already playing. Otherwise it shows the view, loads
 * happiness_bag.pag from assets and plays it. The listener added here hides the view again when
 * the animation ends.
 */
package party.luckybag

import android.view.View
import android.view.ViewStub
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.belrinor.singpal.R
import org.libpag.PAGFile
import org.libpag.PAGView
import party.room.api.PartyKaraokeModeService
import app.audio.GlobalRuntime

@MicroService(
    desc = "福袋家族活动服务"
)
class PartyLuckyBagService : AbsEvbeRoService(), PartyKaraokeModeService {
    private var pagView: PAGView? = null

    fun getPagView() = pagView

    /**
     * Set by setKaraokeMode and cleared only after resetKaraokeState reaches play().
     */
    private var playPending: Boolean = false
    override fun setKaraokeMode(isExist: Boolean) {
        this.playPending = isExist
    }

    override fun resetKaraokeState() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[65].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7728).isSupported
        ) {
            return
        }
        if (!playPending) {
            return
        }

        // A ViewStub can be inflated only once, so the found view is cached in pagView and the
        // stub is not looked up again.
        if (pagView == null) {
            pagView = weakViewHolder?.get()?.rootLayer?.findViewById<ViewStub>(
                R.id.lucky_bag_animation_layout
            )?.inflate()?.findViewById(
                R.id.lucky_bag_animation_view
            )
        }

        pagView?.apply {
            // This return leaves resetKaraokeState itself, because apply is inline, so playPending
            // stays true and a later call can still play.
            if (isPlaying) {
                return
            }
        }
        pagView?.visibility = View.VISIBLE
        pagView?.scaleMode = 3
        pagView?.setRepeatCount(1)
        // A new listener is added on each play. It removes itself on end, so finished runs do not
        // pile up listeners.
        pagView?.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView?) {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[63].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyOneArg(view, this, 7707).isSupported
                ) {
                    return
                }
                LogUtil.d("EvbeRoLuckyBagServiceImpl", "onPAGAnimationStart")
            }

            override fun onAnimationEnd(view: PAGView?) {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[63].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyOneArg(view, this, 7711).isSupported
                ) {
                    return
                }
                LogUtil.d("EvbeRoLuckyBagServiceImpl", "onPAGAnimationEnd")
                pagView?.removeListener(this)
                pagView?.visibility = View.GONE
            }

            override fun onAnimationCancel(view: PAGView?) {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[64].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyOneArg(view, this, 7715).isSupported
                ) {
                    return
                }
                LogUtil.d("EvbeRoLuckyBagServiceImpl", "onPAGAnimationCancel")
            }

            override fun onAnimationRepeat(view: PAGView?) {
            }
        })
        pagView?.composition = PAGFile.Load(GlobalRuntime.getAssets3(), "happiness_bag.pag")
        pagView?.play()
        // Cleared even when pagView is null and every call above did nothing, so such a request is
        // dropped.
        playPending = false
    }

    companion object
}
