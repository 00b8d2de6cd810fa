/*
 * Plays a one-time guide overlay that grows from zero to the width of the live_audience_message
 * view in the root view, holds three seconds, shrinks back over half a second and then removes
 * itself from its parent. startGuideAnimation first waits, through a one-shot LayoutWidthListener,
 * for that view's next global layout so its width is known. It then drives this layer's layout
 * width with two sequential ValueAnimators. While attached, the layer also copies that view's
 * width onto the inner guide text on every layout change.
 */
package com.tencent.karaoke.module.live.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R

class LiveCommentGuideLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    Animator.AnimatorListener,
    View.OnLayoutChangeListener {

    private var guideAnimator: AnimatorSet? = null

    private val guideMessageView: TextView? = LayoutInflater.from(context).inflate(
        R.layout.layout_live_comment_anim,
        this, true
    ).findViewById(R.id.tv_message_in_guide)

    private val tvCommentReal: TextView?
        get() = rootView?.findViewById(R.id.live_audience_message)

    /**
     * 关闭新手引导浮层
     */
    fun cancelGuideAnimation() {
        // Listeners are removed before cancel because cancelling an AnimatorSet dispatches
        // onAnimationEnd, which would otherwise remove this layer from its parent.
        guideAnimator?.removeAllListeners()
        guideAnimator?.cancel()
        guideAnimator = null
    }

    /**
     * 开启引导浮层
     */
    fun startGuideAnimation() {
        awaitMessageLayout { maxAnimWidth ->
            val animatorIn = ValueAnimator.ofInt(0, maxAnimWidth).apply {
                addUpdateListener {
                    layoutParams?.apply {
                        width = it.animatedValue as Int
                        requestLayout()
                    }
                }
            }

            val animatorOut = ValueAnimator.ofInt(maxAnimWidth, 0).apply {
                startDelay = 3000
                duration = 500
                addUpdateListener {
                    layoutParams?.apply {
                        width = it.animatedValue as Int
                        requestLayout()
                    }
                }
            }
            guideAnimator = AnimatorSet()
            guideAnimator?.playSequentially(animatorIn, animatorOut)
            guideAnimator?.addListener(this@LiveCommentGuideLayer)
            guideAnimator?.start()
            ViewUtils.setVisibleOrGone(this@LiveCommentGuideLayer, true)
        }
    }

    /**
     * 获得检录评论宽度
     */
    fun awaitMessageLayout(listener: ((width: Int) -> Unit)?) {
        // If the root holds no such view, the listener is never called and startGuideAnimation
        // does nothing.
        val targetView = rootView?.findViewById<View>(R.id.live_audience_message) ?: return
        targetView.viewTreeObserver
            .addOnGlobalLayoutListener(LayoutWidthListener(targetView, targetView, listener))
    }

    override fun onAnimationCancel(animation: Animator) {
        // ignored
    }

    override fun onAnimationEnd(animation: Animator) {
        cancelGuideAnimation()
        // Detaching triggers onDetachedFromWindow, whose second cancel finds guideAnimator already
        // null.
        ViewUtils.removeFromParent(this)
    }

    override fun onAnimationRepeat(animation: Animator) {
        // ignored
    }

    override fun onAnimationStart(animation: Animator) {
        // ignored
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val tvCommentReal = tvCommentReal ?: return
        // Removing first keeps a repeated attach from registering this listener twice.
        tvCommentReal.removeOnLayoutChangeListener(this)
        tvCommentReal.addOnLayoutChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelGuideAnimation()
        tvCommentReal?.removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val realComment = tvCommentReal ?: return
        guideMessageView?.apply {
            minimumWidth = realComment.width
            // Guide text without layout params gets new 0-by-0 FrameLayout params, and their width
            // is then overwritten.
            layoutParams = (layoutParams ?: FrameLayout.LayoutParams(0, 0)).apply {
                width = realComment.width
            }
        }
    }

    class LayoutWidthListener constructor(
        val watched: View,
        val measured: View,
        val callback: ((width: Int) -> Unit)?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Unregistered on the first callback so the width is reported once, not on every later
            // layout pass.
            watched.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val maxAnimWidth = measured.width
            LogUtil.d(TAG, "maxAnimWidth:$maxAnimWidth")
            callback?.invoke(maxAnimWidth)
        }
    }

    companion object {
        private const val TAG = "LiveCommentGuideAnimLayout"
    }
}
