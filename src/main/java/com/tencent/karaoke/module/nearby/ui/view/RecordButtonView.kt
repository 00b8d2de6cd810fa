/*
 * Drives a record button made of a Lottie click animation over a RecordProgressView.
 * startRecordAnimation plays the Lottie forward, blends the button from the ready colour to the
 * recording colour while fading it, and runs a 30-second progress sweep from 0 to 1.
 * stopRecordAnimation plays the Lottie backward from its end, blends the colour and alpha back,
 * and cancels the sweep. Both constructors call init, which must run before either method because
 * it sets the lateinit views.
 */
package com.tencent.karaoke.module.nearby.ui.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.belrinor.singpal.R

class RecordButtonView : FrameLayout {

    private lateinit var mRecordClickAnimation : KaraLottieAnimationView
    private lateinit var mRecordProgressView : RecordProgressView
    private var mProgressAnimator : ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val root = LayoutInflater.from(context).inflate(R.layout.record_button_view, this)
        mRecordClickAnimation = root.findViewById(R.id.view_record_click_animation)
        mRecordProgressView = root.findViewById(R.id.view_record_button_background)
    }

    @SuppressLint("AnimatorKeep")
    fun startRecordAnimation() {
        // A negative speed means the last run was reversed by stop, so it is flipped back to
        // forward, then playback restarts from frame 0.
        if (mRecordClickAnimation.speed < 0) mRecordClickAnimation.reverseAnimationSpeed()
        mRecordClickAnimation.progress = 0F
        mRecordClickAnimation.playAnimation()

        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            RecordProgressView.COLOR_READY,
            RecordProgressView.COLOR_RECORDING)
        colorAnimator.addUpdateListener {
            val color = it.animatedValue as Int
            // Alpha falls from 255 at fraction 0 to 20 at fraction 1, e.g. halfway gives 255 -
            // 117.5 = 137.
            val alpha = (255 - it.animatedFraction * 235).toInt()
            mRecordProgressView.setButtonColor(color)
            mRecordProgressView.setButtonAlpha(alpha)
        }
        colorAnimator.duration = 100L
        colorAnimator.start()

        // The progress animator is built once and reused. ObjectAnimator drives the named
        // "progress" property by reflection, so RecordProgressView needs a matching float setter.
        if (mProgressAnimator == null) {
            mProgressAnimator = ObjectAnimator.ofFloat(mRecordProgressView, "progress", 0F, 1F)
        }
        // 30_000 ms makes a full sweep from 0 to 1 take 30 seconds.
        mProgressAnimator?.duration = 30_000L
        mProgressAnimator?.start()
    }

    fun stopRecordAnimation() {
        // Forces reverse playback, and starting at progress 1 makes the click animation run from
        // its last frame back to the first.
        if (mRecordClickAnimation.speed > 0) mRecordClickAnimation.reverseAnimationSpeed()
        mRecordClickAnimation.progress = 1F
        mRecordClickAnimation.playAnimation()

        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            RecordProgressView.COLOR_RECORDING,
            RecordProgressView.COLOR_READY)
        colorAnimator.addUpdateListener {
            val color = it.animatedValue as Int
            // Mirrors the start fade: alpha rises from 20 at fraction 0 to 255 at fraction 1.
            val alpha = (20 + it.animatedFraction * 235).toInt()
            mRecordProgressView.setButtonColor(color)
            mRecordProgressView.setButtonAlpha(alpha)
        }
        colorAnimator.duration = 100L
        colorAnimator.start()

        // Cancel leaves the progress where it stopped. The next start begins again at 0 because
        // the animator's values are 0F to 1F.
        mProgressAnimator?.cancel()
    }
}
