/*
 * Shows a box icon with a count badge and shakes the icon in repeated bursts while the count is
 * positive. setData loads the icon and decides whether the badge shows, and a visible badge starts
 * a burst. At the end of each burst, if the view is still attached, shakeRunnable is posted on the
 * worker handler to start the next one 1200 ms later. Detaching the view or receiving a zero count
 * calls stopAnimation, which drops the animator and any pending burst and resets the rotation.
 */
package com.lordaren.ralroza.party.dailytask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import drarinex.GetEntranceRsp

class DailyTaskEntranceView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var iconView: AsyncImageView
    private var countView: TextView
    private var animator: ValueAnimator? = null

    /**
     * Set by the attach callbacks and checked when a burst ends, so no new burst is scheduled for
     * a detached view.
     */
    private var attached: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_daily_task_entrance, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        iconView = findViewById(R.id.iv_icon)
        countView = findViewById(R.id.tv_count)
        iconView.visibility = VISIBLE
        // The badge stays hidden until setData reports a positive count, which also keeps
        // startAnimation from running before then.
        countView.visibility = GONE
    }

    fun setData(data: GetEntranceRsp) {
        iconView.setAsyncImage(data.strBoxLogoUrl)
        val count: Long = data.uCanOpenBoxesNum
        if (count <= 0) {
            countView.visibility = GONE
            stopAnimation()
        } else {
            val text = count.toString()
            // Caps the badge text, so a count of 150 shows as "99+" and a count of 7 shows as "7".
            val test: String = if (data.uCanOpenBoxesNum > 99) "99+" else text
            countView.visibility = VISIBLE
            countView.text = test
            // Skips the restart when an animator already exists, so repeated setData calls don't
            // reset a running or scheduled burst.
            if (animator == null) {
                startAnimation()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        stopAnimation()
    }

    fun stopAnimation() {
        // Listeners are removed first because cancel() fires onAnimationEnd, which would otherwise
        // post another burst.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        KaraokeProvider.getWorkerHandler().removeCallbacks(shakeRunnable)
        iconView.rotation = 0f
    }

    fun startAnimation() {
        if (countView.visibility != VISIBLE) {
            stopAnimation()
            return
        }
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 15f, 0f, -15f, 0f).apply {
                // Each run swings the icon through 0, 15, 0, -15 and 0 degrees in 67 ms, and six
                // repeats make seven runs, about 469 ms per burst.
                repeatCount = 6
                repeatMode = ValueAnimator.RESTART
                duration = 67
                addUpdateListener {
                    val rotation = it.animatedValue as Float
                    iconView.rotation = rotation
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (attached) {
                            KaraokeProvider.getWorkerHandler()
                                .postDelayed(shakeRunnable, (60 * 20).toLong())
                        }
                    }
                })
            }
        }
        animator?.start()
    }

    private val shakeRunnable = Runnable {
        startAnimation()
    }

}
