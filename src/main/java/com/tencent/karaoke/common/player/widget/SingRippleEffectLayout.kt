/*
 * Draws two translucent white discs that pulse outward from a shared centre, and redraws itself
 * every frame so they keep animating. Each disc is a RippleCycle whose clock starts when the
 * layout is constructed. The cycle turns elapsed time into a progress in [0, 1) that drives both
 * the disc's radius and its opacity. The second cycle is offset by half a period, so one disc is
 * midway when the other restarts. onDraw reads alpha and scale from each cycle and paints both
 * with the one shared Paint, setting its alpha just before each circle.
 */
package com.tencent.karaoke.common.player.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import app.math.RoundingUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import kotlin.math.min

class SingRippleEffectLayout(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    private val ripplePaint = Paint().apply {
        color = ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white)
        style = Paint.Style.FILL
    }
    private val innerRipple = RippleCycle()
    private val outerRipple = RippleCycle(0.5f)

    init {
        // 如果ViewGroup不缺个背景什么的，或者UI上不需要它画出什么东西，除非它本身是个滚动容器，默认都是不会调用其onDraw方法的
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        if (SwordSwitches.switches20?.get(272)?.toInt()?.shr(0)?.and(1)?.let { it > 0 } == true) {
            if (SwordProxy.proxyOneArg(canvas, this, 47777).isSupported) {
                return
            }
        }
        // max is half the shorter side, and both circles are centred at (max, max), so a scale of
        // 1 reaches the edges of that square.
        val max = min(width, height) / 2f
        ripplePaint.alpha = innerRipple.alpha
        canvas.drawCircle(max, max, max * innerRipple.scale, ripplePaint)
        ripplePaint.alpha = outerRipple.alpha
        canvas.drawCircle(max, max, max * outerRipple.scale, ripplePaint)
        // Requesting another draw from inside onDraw keeps the animation running frame after
        // frame; without it the ripples would freeze at their first pose.
        invalidate()
    }

    private class RippleCycle(
        private val progressOffset: Float = 0f,
        private val duration: Int = 2000
    ) {
        /**
         * Captured once at construction, so both cycles start at about the same moment and are
         * never reset.
         */
        private val startTime = SystemClock.elapsedRealtime()

        private val elapsed: Int
            get() {
                if (SwordSwitches.switches20?.get(271)?.toInt()?.shr(6)?.and(1)?.let { it > 0 } == true) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47775)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as Int
                    }
                }
                return (SystemClock.elapsedRealtime() - startTime).toInt()
            }

        private val progress: Float
            get() {
                if (SwordSwitches.switches20?.get(271)?.toInt()?.shr(7)?.and(1)?.let { it > 0 } == true) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47776)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as Float
                    }
                }
                // Example: at 500 ms elapsed the inner cycle gives 500/2000 = 0.25 and the outer
                // gives (0.5 + 0.25) % 1 = 0.75; the final % 1 wraps an offset sum back below 1.
                return (progressOffset + (elapsed % duration) * 1f / duration) % 1
            }

        val alpha: Int
            get() {
                if (SwordSwitches.switches20?.get(272)?.toInt()?.shr(1)?.and(1)?.let { it > 0 } == true) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47778)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as Int
                    }
                }
                // Opacity falls linearly from 40% of full (102) at progress 0 toward 0 at progress
                // 1; at progress 0.25 it is 76.5 before rounding.
                return RoundingUtil.roundDoubleToInt((1 - progress).toDouble() * 0.4 * 255)
            }
        val scale: Float
            get() {
                if (SwordSwitches.switches20?.get(272)?.toInt()?.shr(3)?.and(1)?.let { it > 0 } == true) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47780)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as Float
                    }
                }
                // The radius grows from 53% of max toward the full max; at progress 0.25 it is
                // 0.6475.
                return 0.53f + 0.47f * progress
            }
    }

}
