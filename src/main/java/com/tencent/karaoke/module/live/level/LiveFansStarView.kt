/*
 * Provides a fan star badge: it inflates live_fans_star into itself, then keeps references to a
 * progress bar and a star image that the public setters update. A shake animation on the star
 * image comes from ViewAnimations on the first startShake call and is reused by every later start
 * and stop.
 */
package com.tencent.karaoke.module.live.level

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.belrinor.singpal.R
import app.party.anim.ViewAnimations

class LiveFansStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "LiveFansStarView"
    }

    private var progressBar: ProgressBar? = null
    private var starImage: ImageView? = null

    /**
     * Stays null until the first startShake, so calling stopShake before that does nothing.
     */
    private var shakeAnimator: ValueAnimator? = null

    /**
     * Inflation must run before findViews, because the id lookups search the children this inflate
     * attaches.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.live_fans_star, this)
        findViews()
        init()
    }

    private fun init() {

    }

    private fun findViews() {
        progressBar = findViewById(R.id.progress_star)
        starImage = findViewById(R.id.iv_star)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bar takes no layout space.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    fun startShake() {
        // The guard makes repeated calls restart one shared animator instead of creating a new one
        // each time.
        if (shakeAnimator == null) {
            shakeAnimator = ViewAnimations.createShakeAnimator(starImage)
        }

        LogUtil.d(TAG, "startShake isStarted ${shakeAnimator?.isStarted}")
        LogUtil.d(TAG, "startShake isRunning ${shakeAnimator?.isRunning}")
        shakeAnimator?.start()
        LogUtil.d(TAG, "startShake $shakeAnimator")
    }

    fun stopShake() {
        shakeAnimator?.cancel()
        LogUtil.d(TAG, "stopShake $shakeAnimator")
    }

    fun setStarLevel(resId: Int) {
        starImage?.setImageResource(resId)
    }

    /**
     * The value is passed through as is; ProgressBar clamps it to its own min and max.
     */
    fun setStarProgress(progress: Int) {
        progressBar?.progress = progress
    }
}
