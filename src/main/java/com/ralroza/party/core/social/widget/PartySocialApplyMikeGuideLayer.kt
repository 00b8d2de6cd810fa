/*
 * Shows a one-shot guide bubble that stretches from the mike icon to the chat box and then removes
 * itself. startGuideAnimation waits for the icon's next global layout to measure the target width,
 * mirrored for RTL. The sequence has four steps: fade in (200 ms), widen from 36dp while the
 * notify view fades in (500 ms), shrink back with the notify view fading out after a 2 s delay
 * (500 ms), and fade out (200 ms), about 3.4 s in all. The layer listens to its own set: when the
 * set ends it cancels and leaves its parent. Detaching also cancels.
 */
package com.ralroza.party.core.social.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil

/**
 * 上麦引导消息
 */
class PartySocialApplyMikeGuideLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {

    companion object

    /**
     * Non-null only between startGuideAnimation and cancelAnimation.
     */
    private var guideAnimator: AnimatorSet? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.party_social_apply_mike_guide_layer, this, true)
    }

    fun cancelAnimation() {
        // Listeners are removed first because AnimatorSet.cancel also dispatches onAnimationEnd,
        // which would re-enter here and remove the view.
        guideAnimator?.removeAllListeners()
        guideAnimator?.cancel()
        guideAnimator = null
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun startGuideAnimation() {
        onLayoutReady { maxAnimWidth ->
            if (maxAnimWidth < 0) {
                ViewUtils.removeFromParent(this)
                return@onLayoutReady
            }
            // Used as both the collapsed start width and the final shrunk width.
            val startHeight: Int = DisplayUtil.dipToPx(36f)

            // Both helpers write the animated int into layoutParams.width and relayout; they do
            // nothing before the view has layout params.
            fun expandWidth(layer: PartySocialApplyMikeGuideLayer, animator: ValueAnimator) {
                layer.layoutParams?.let {
                    it.width = animator.animatedValue as Int
                    layer.requestLayout()
                }
            }

            fun shrinkWidth(layer: PartySocialApplyMikeGuideLayer, animator: ValueAnimator) {
                layer.layoutParams?.let {
                    it.width = animator.animatedValue as Int
                    layer.requestLayout()
                }
            }

            val alphaFadeIn = PropertyValuesHolder.ofKeyframe("alpha",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, 1f)
            )
            val scaleXFadeIn = ObjectAnimator.ofPropertyValuesHolder(this, alphaFadeIn)
            scaleXFadeIn.duration = 200

            val scaleExpandAnimation = AnimatorSet()
            val expandWidth = ValueAnimator.ofInt(startHeight, maxAnimWidth).apply {
                addUpdateListener { v -> expandWidth(this@PartySocialApplyMikeGuideLayer, v) }
            }
            // Looked up through rootView, so the notify view can sit anywhere in this window's
            // hierarchy.
            val notifyAlphaFadeIn = rootView?.findViewById<View>(R.id.party_social_apply_mike_guide_notify)
            val alphaFadeInAnimator = ObjectAnimator.ofFloat(notifyAlphaFadeIn, "alpha", 0f, 1f)
            // The set's duration overrides both children's durations, so widening and fading
            // finish together.
            scaleExpandAnimation.duration = 500
            scaleExpandAnimation.playTogether(expandWidth, alphaFadeInAnimator)

            val alphaFadeOut = AnimatorSet()
            val shrinkWidth = ValueAnimator.ofInt(maxAnimWidth, startHeight).apply {
                addUpdateListener { v -> shrinkWidth(this@PartySocialApplyMikeGuideLayer, v) }
            }
            alphaFadeOut.playTogether(shrinkWidth, ObjectAnimator.ofFloat(notifyAlphaFadeIn, "alpha", 1f, 0f))
            alphaFadeOut.duration = 500
            // The delay keeps the expanded bubble on screen for 2 s before it starts shrinking.
            alphaFadeOut.startDelay = 2000

            val scaleXFadeOut = PropertyValuesHolder.ofKeyframe("alpha",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(1f, 0f)
            )
            val scaleXFadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleXFadeOut)
            scaleXFadeOutAnimator.duration = 200
            // 默认动画
            guideAnimator = AnimatorSet().apply {
                playSequentially(scaleXFadeIn, scaleExpandAnimation, alphaFadeOut, scaleXFadeOutAnimator)
                addListener(this@PartySocialApplyMikeGuideLayer)
            }
            guideAnimator?.start()
            // Made visible only after the sequence starts, so the first frame is already at alpha
            // 0.
            ViewUtils.setVisibleOrGone(this, true)
        }
    }

    /**
     * Calls onReady exactly once: with -1 right away if a view is missing, otherwise on the icon's
     * next layout.
     */
    private fun onLayoutReady(onReady: ((maxAnimWidth: Int) -> Unit)?) {
        val mikeIcon = rootView?.findViewById<View>(R.id.party_social_on_mike_icon)
        val chat = rootView?.findViewById<View>(R.id.party_room_bottom_chat_box_layer)

        if (mikeIcon == null || chat == null) {
            onReady?.invoke(-1)
            return
        }

        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregisters itself first, because global layout fires repeatedly and the
                // animation must start only once.
                mikeIcon.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val maxAnimWidth = if (!RtlUtil.isLayoutRtl()) {
                    // left and right are relative to each view's own parent, so the width is
                    // correct only if both share a coordinate space.
                    chat.right - mikeIcon.left
                } else {
                    mikeIcon.right - chat.left
                }

                LogUtil.d("PartySocialApplyMikeGuideLayer", "maxAnimWidth:${maxAnimWidth}")
                onReady?.invoke(maxAnimWidth)
            }
        }
        mikeIcon.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Reached only after the whole sequence completes, since cancelAnimation strips the
        // listener before cancelling.
        cancelAnimation()
        ViewUtils.removeFromParent(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // do nothing
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here does not trigger onAnimationEnd, so a detached layer is not removed a
        // second time.
        cancelAnimation()
    }
}
