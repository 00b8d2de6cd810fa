/*
 * Custom FrameLayout that inflates a frame image and a heart image, reads up to three drawable ids
 * from styled attributes, and runs two reusable animations: an endless spin of the frame image and
 * a single pulse of the whole layer. Each animator is built lazily on its first start and kept in
 * a field, so repeated start calls reuse it and return early while it is running.
 * ScaleAnimatorListener reads this layer's drawable ids to swap the heart image during the pulse
 * and restore it afterwards. Detaching from the window cancels and drops both animators, so the
 * next start call builds them again.
 */
package com.ralroza.party.draftstage.widget

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.belrinor.singpal.R

@SuppressLint("CustomViewStyleable")
class RoomDraftStageLayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var circleFrameView: ImageView? = null
    internal var circleHeartView: ImageView? = null

    /**
     * -1 means the attribute was not set; setupViews and ScaleAnimatorListener skip the image
     * change in that case.
     */
    internal var circleDrawableRes: Int = -1
    internal var scaleDrawableRes: Int = -1

    private var rotationObjectAnimator: ObjectAnimator? = null
    private var scaleAnimatorSet: AnimatorSet? = null

    private val scaleAnimatorListener = ScaleAnimatorListener(this)

    init {
        LayoutInflater.from(context).inflate(R.layout.party_room_draft_stage_circle_include, this)

        val typedArray = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.RoomDraftStageLayer)
        // Attributes are read by index: 1 is the frame drawable, 0 the resting heart drawable and
        // 2 the heart drawable shown while the pulse runs.
        val frameDrawableRes = typedArray.getResourceId(1, -1)
        circleDrawableRes = typedArray.getResourceId(0, -1)
        scaleDrawableRes = typedArray.getResourceId(2, -1)
        typedArray.recycle()

        // This must run after the inflate call above, because setupViews finds the child images by
        // id.
        setupViews(frameDrawableRes, circleDrawableRes)
    }

    private fun setupViews(frameDrawableRes: Int, circleDrawableRes: Int) {
        findViewById<ImageView>(R.id.room_draft_stage_circle_frame).also {
            this.circleFrameView = it
        }

        findViewById<ImageView>(R.id.room_draft_stage_circle_heart).also {
            this.circleHeartView = it
        }

        if (frameDrawableRes != -1) {
            circleFrameView?.setImageResource(frameDrawableRes)
        }

        if (circleDrawableRes != -1) {
            circleHeartView?.setImageResource(circleDrawableRes)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleAnim()
    }

    /**
     * Cancelling a running pulse triggers ScaleAnimatorListener, which puts the resting heart
     * drawable back; nulling the fields makes the next start build fresh animators.
     */
    fun recycleAnim() {
        rotationObjectAnimator?.cancel()
        rotationObjectAnimator = null

        scaleAnimatorSet?.cancel()
        scaleAnimatorSet = null
    }

    /**
     * The direction is fixed when the animator is first built, so a later call with a different
     * isClockwise reuses the old direction until recycleAnim clears it.
     */
    fun startRotationAnimation(isClockwise: Boolean = true) {
        if (rotationObjectAnimator == null) {
            val keyframe0 = Keyframe.ofFloat(0f, 0f)
            val keyframe1 = Keyframe.ofFloat(1f, if (isClockwise) 360f else -360f)
            val vh = PropertyValuesHolder.ofKeyframe("rotation", keyframe0, keyframe1)
            // Only the frame child turns. It makes one full turn every 2500 ms at constant speed
            // and repeats forever.
            rotationObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(circleFrameView, vh).apply {
                duration = 2500
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
            }
        }

        // Returning here keeps a running spin from jumping back to 0 degrees.
        if (rotationObjectAnimator?.isRunning == true) {
            return
        }

        rotationObjectAnimator?.start()
    }

    fun startScaleAnimation() {
        // The layer itself scales on both axes from 1 to 1.3 at the midpoint and back to 1. Over
        // 500 ms, the peak falls at 250 ms.
        if (scaleAnimatorSet == null) {
            // x
            val keyframe0 = Keyframe.ofFloat(0f, 1f)
            val keyframe1 = Keyframe.ofFloat(0.5f, 1.3f)
            val keyframe2 = Keyframe.ofFloat(1f, 1f)
            // y
            val keyframe4 = Keyframe.ofFloat(0f, 1f)
            val keyframe5 = Keyframe.ofFloat(0.5f, 1.3f)
            val keyframe6 = Keyframe.ofFloat(1f, 1f)

            val vhX = PropertyValuesHolder.ofKeyframe("scaleX", keyframe0, keyframe1, keyframe2)
            val vhY = PropertyValuesHolder.ofKeyframe("scaleY", keyframe4, keyframe5, keyframe6)

            val objectAnimatorX = ObjectAnimator.ofPropertyValuesHolder(this, vhX)
            val objectAnimatorY = ObjectAnimator.ofPropertyValuesHolder(this, vhY)

            scaleAnimatorSet = AnimatorSet().apply {
                play(objectAnimatorX).with(objectAnimatorY)
                interpolator = LinearInterpolator()
                addListener(scaleAnimatorListener)
                duration = 500
            }
        }

        // Returning here stops a pulse already in progress from restarting.
        if (scaleAnimatorSet?.isRunning == true) {
            return
        }

        scaleAnimatorSet?.start()
    }

}
