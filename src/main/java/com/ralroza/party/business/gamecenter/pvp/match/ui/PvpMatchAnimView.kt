/*
 * Shows a matching screen made of a ripple background, two icons that take turns fading in, and a
 * seconds counter. startAnimation starts the child PvpMatchRippleView, a repeating 0-to-1 animator
 * whose value drives one icon's alpha, and a one-second tick posted on KaraokeProvider's worker
 * handler. leftVisible is the state shared between the animator's update and repeat callbacks,
 * flipped on each repeat. stopAnimation halts the ripple and the animator and, by default, the
 * tick; detaching from the window calls it.
 */
package com.ralroza.party.business.gamecenter.pvp.match.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class PvpMatchAnimView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val rippleView: PvpMatchRippleView
    private val leftIcon: ImageView
    private val rightIcon: ImageView
    private val matchTimeView: TextView
    /**
     * Selects which icon the animator fades: true drives leftIcon, false drives rightIcon; it is
     * flipped on each repeat and keeps its value across a stop and restart.
     */
    private var leftVisible: Boolean = true
    /**
     * Seconds shown in matchTimeView; only timeRunnable changes it, and startAnimation does not
     * reset it, so the count carries over a stop and restart.
     */
    private var elapsedSeconds: Int = 0
    /**
     * Current icon animator; null before the first start and after stopAnimation.
     */
    private var animator: ValueAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pvp_match_view, this)
        rippleView = findViewById(R.id.ripple_bg)
        leftIcon = findViewById(R.id.left_icon)
        rightIcon = findViewById(R.id.right_icon)
        matchTimeView = findViewById(R.id.tv_match_time)
    }

    /**
     * Tick that adds one to elapsedSeconds, formats it into str_pvp_match_time and reposts itself
     * after 1000 ms, so it keeps running until its callbacks are removed from the worker handler.
     */
    private val timeRunnable = object : Runnable {
        override fun run() {
            val switches4 = SwordSwitches.switches4
            // When this switch bit is set and SwordProxy reports the call supported, the tick
            // returns before reposting, which ends the chain.
            if (switches4 != null && ((switches4[168].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 8547).isSupported
            ) {
                return
            }
            elapsedSeconds ++
            matchTimeView.text = GlobalRuntime.getResources().getString(
                R.string.str_pvp_match_time, elapsedSeconds.toString()
            )

            KaraokeProvider.getWorkerHandler().postDelayed(this, 1000L)
        }
    }

    /**
     * Calling this again while running replaces the animator and reschedules the tick rather than
     * stacking a second copy of either.
     */
    fun startAnimation() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[175].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8608).isSupported
        ) return
        rippleView.start()

        // 图标渐变动画，透明度循环变化
        animator?.cancel()
        // Values go from 0 to 1 over 300 ms and restart forever, so each fade takes the selected
        // icon from transparent to opaque in 300 ms.
        animator = ObjectAnimator.ofFloat(0f, 1f).apply {
            duration = 300
        }
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.repeatCount = ValueAnimator.INFINITE
        // Each frame writes the value to the selected icon only; the other icon keeps the alpha it
        // last received.
        animator?.addUpdateListener { anim ->
            val updateSwitches = SwordSwitches.switches4
            if (updateSwitches != null && ((updateSwitches[182].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PvpMatchAnimView, anim), null, 8661).isSupported
            ) return@addUpdateListener
            val value = anim.animatedValue as Float
            if (leftVisible) {
                leftIcon.alpha = value
            } else {
                rightIcon.alpha = value
            }
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            // Flipping at each restart alternates the fading icon: left for the first 300 ms,
            // right for the next 300 ms, and so on.
            override fun onAnimationRepeat(animation: Animator) {
                val repeatSwitches = SwordSwitches.switches4
                if (repeatSwitches != null && ((repeatSwitches[169].toInt() shr 1) and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 8554).isSupported
                ) return
                super.onAnimationRepeat(animation)
                leftVisible = !leftVisible
            }
        })
        animator?.start()

        // Removing before posting keeps a single tick chain, and the first increment appears 1
        // second after start.
        KaraokeProvider.getWorkerHandler().removeCallbacks(timeRunnable)
        KaraokeProvider.getWorkerHandler().postDelayed(timeRunnable, 1000L)
    }

    /**
     * With removeTime false the visuals stop but the tick keeps counting on the worker handler.
     */
    fun stopAnimation(removeTime: Boolean = true) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[178].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(removeTime, this, 8628).isSupported
        ) return
        rippleView.stop()
        if (removeTime) {
            KaraokeProvider.getWorkerHandler().removeCallbacks(timeRunnable)
        }
        animator?.cancel()
        // Dropping the reference makes the next start build a fresh animator; leftVisible is left
        // as it was.
        animator = null
    }

    override fun onDetachedFromWindow() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[179].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8639).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        stopAnimation()
        KaraokeProvider.getWorkerHandler().removeCallbacks(timeRunnable)
    }

    companion object
}
