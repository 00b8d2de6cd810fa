/*
 * Wraps an animation view, created through ServiceLocator2's QuadeLioView service, inside a
 * FrameLayout that serves as a Hippy view. setConfig reads playback options from a HippyMap and
 * builds a ResAnimationConfig. It then initializes the hosted view with a listener that logs each
 * callback and, for most of them, sends a matching Hippy event with this wrapper as the source.
 * pause, resume, start, seekTo and stop pass straight to the hosted view. Events reach the script
 * side only after setConfig has attached that listener. Every method first tests its own bit in
 * SwordSwitches.switches8 and returns early when that bit is set and SwordProxy reports the call
 * as supported.
 */
package app.oblavel

import android.animation.ValueAnimator
import android.content.Context
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.resanimation.ResAnimationListener
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.uimanager.HippyViewBase
import com.tencent.mtt.hippy.uimanager.HippyViewEvent
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResAnimationConfig
import service.ServiceLocator2
import party.gift.QuadeLioView

/**
 * Hosts the animation view from QuadeLioView inside a Evvivo component and forwards its lifecycle
 * callbacks as Evvivo events sent from this view.
 */
class ResAnimationView2(context: Context) : FrameLayout(context), HippyViewBase {
    /**
     * 通过服务获取到动画 view
     */
    val resAnimationView = ServiceLocator2.getService(QuadeLioView::class).createResAnimation(context)!!



    /**
     * No gesture dispatcher is kept, because the setter below ignores its argument, so this getter
     * always returns null.
     */
    override fun getGestureDispatcher(): NativeGestureDispatcher? = null

    override fun setGestureDispatcher(dispatcher: NativeGestureDispatcher?) {

    }

    /**
     * Initializers run in declaration order, so resAnimationView is already assigned when it is
     * added as the only child here.
     */
    init {
        addView(resAnimationView)
    }

    /**
     * When the switch bit is set and the proxy supports the call, no config is read and the hosted
     * view is not initialized, so no listener is attached and no events will follow.
     */
    fun setConfig(config: HippyMap) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[269].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(config, this, 18956).isSupported
        ) {
            return
        }
        // Each option is read by key with no default supplied in this code, so its value for a
        // missing key depends on HippyMap.
        val source = config.getString("source")
        val resizeMode = config.getString("resizeMode")
        val loop = config.getBoolean("loop")
        val autoPlay = config.getBoolean("autoPlay")
        val repeatCount = config.getInt("repeatCount")
        val toProgress = config.getDouble("toProgress")
        val minProgress = config.getDouble("minProgress")

        // Only source goes through the constructor; the remaining options are assigned as fields
        // afterwards.
        val animConfig = ResAnimationConfig(source)

        animConfig.autoPlay = autoPlay
        animConfig.loop = loop
        // Both progress values arrive as Double and are narrowed to Float for the config.
        animConfig.toProgress = toProgress.toFloat()
        animConfig.minProgress = minProgress.toFloat()
        animConfig.repeatCount = repeatCount
        animConfig.resizeMode = resizeMode

        // Inside this anonymous listener, a plain `this` is the listener itself, and that object
        // is what each proxy check receives. Events must name this@ResAnimationView2 so they are
        // sent from the wrapper view.
        resAnimationView?.init(animConfig, object : ResAnimationListener {
            override fun onInitSuccess(config: String) {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[264].toInt() shr 6) and 1) > 0
                    && SwordProxy.proxyOneArg(config, this, 18919).isSupported
                ) {
                    return
                }
                LogUtil.i("RalroZaAnimationView", "onInitSuccess")
                val map = HippyMap()
                // The string handed to onInitSuccess is forwarded unchanged under the "config" key
                // of the onAnimationReady event.
                map.pushString("config", config)
                HippyViewEvent("onAnimationReady")
                    .send(this@ResAnimationView2, map)
            }

            override fun onError() {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[265].toInt() shr 4) and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18925).isSupported
                ) {
                    return
                }
                LogUtil.i("RalroZaAnimationView", "onAnimationError")
                // The error event carries an empty map, so no error detail reaches the receiver.
                HippyViewEvent("onAnimationError")
                    .send(this@ResAnimationView2, HippyMap())
            }

            override fun onAnimationProgress(animator: ValueAnimator) {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[265].toInt() shr 6) and 1) > 0
                    && SwordProxy.proxyOneArg(animator, this, 18927).isSupported
                ) {
                    return
                }
                // Falls through to the listener interface's default behaviour; no Evvivo event is
                // sent for progress.
                super.onAnimationProgress(animator)
            }

            override fun onAnimationStart() {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[265].toInt() shr 0) and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18921).isSupported
                ) {
                    return
                }
                LogUtil.i("RalroZaAnimationView", "onAnimationStart")
                // onAnimationStart sends an event with an empty map, and so do onAnimationRepeat
                // and onAnimationRepeatEnd below.
                HippyViewEvent("onAnimationStart")
                    .send(this@ResAnimationView2, HippyMap())

            }

            override fun onAnimationEnd() {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[265].toInt() shr 1) and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18922).isSupported
                ) {
                    return
                }
                LogUtil.i("RalroZaAnimationView", "onAnimationEnd")
                val map = HippyMap()
                // isCancelled is always false here, and onAnimationCancel sends no event at all.
                // The receiver therefore never gets an end event with isCancelled set to true from
                // this listener.
                map.pushBoolean("isCancelled", false)
                HippyViewEvent("onAnimationEnd")
                    .send(this@ResAnimationView2, map)
            }

            override fun onAnimationCancel() {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[265].toInt() shr 2) and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18923).isSupported
                ) {
                    return
                }
                // No Evvivo event is sent here, only a log entry.
                LogUtil.i("RalroZaAnimationView", "onAnimationCancel")
            }

            override fun onAnimationRepeat() {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[265].toInt() shr 5) and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18926).isSupported
                ) {
                    return
                }
                LogUtil.i("RalroZaAnimationView", "onAnimationRepeat")
                HippyViewEvent("onAnimationRepeat")
                    .send(this@ResAnimationView2, HippyMap())
            }

            // Separate from onAnimationRepeat, this forwards its own onAnimationRepeatEnd event,
            // so a receiver can tell the two callbacks apart.
            override fun onAnimationRepeatEnd() {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[265].toInt() shr 3) and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 18924).isSupported
                ) {
                    return
                }
                LogUtil.i("RalroZaAnimationView", "onAnimationRepeatEnd")
                HippyViewEvent("onAnimationRepeatEnd")
                    .send(this@ResAnimationView2, HippyMap())
            }

        })
    }

    fun pause() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[268].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 18946).isSupported
        ) {
            return
        }
        // The controls below pass straight to the hosted view and bypass Evvivo events; any
        // resulting callbacks reach the script side through the listener set in setConfig.
        resAnimationView.pauseAnimation()
    }

    fun resume() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[268].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 18949).isSupported
        ) {
            return
        }
        resAnimationView.resumeAnimation()
    }

    fun start() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[267].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 18941).isSupported
        ) {
            return
        }
        resAnimationView.startAnimation()
    }

    /**
     * The value is passed unchanged to seek, with no range check here.
     */
    fun seekTo(value: Int) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[268].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(value, this, 18951).isSupported
        ) {
            return
        }
        resAnimationView.seek(value)
    }

    /**
     * stop goes to stopAnimation on the hosted view. Any end or cancel callback it triggers is
     * reported through the listener from setConfig.
     */
    fun stop() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[268].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 18945).isSupported
        ) {
            return
        }
        resAnimationView.stopAnimation()
    }

    companion object
}
