/*
 * Lays a guide view over a target view and plays a width reveal. It grows from 1 px to the
 * target's width, holds for three seconds, shrinks back over half a second and then removes
 * itself. setupGuide must run first: it stores the target and adds this layer to the target's
 * parent, aligned to the target's start and top. Being attached then starts the animation through
 * onAttachedToWindow, and the animation waits for the next global layout to read the target's
 * width. Cancelling on detach removes the listeners first, so the end handler does not run.
 */
package com.ralroza.module_partylive_common.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R

class CommentGuideLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {
    /**
     * Inner message view, sized to the target in setupGuide.
     */
    private val messageView: View
    private var targetView: View? = null
    /**
     * The running set, or null when idle or cancelled.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_comment_guide_anim, this, true)
        // Hidden until the first animator starts.
        visibility = View.GONE
        messageView = rootView.findViewById(R.id.tv_message_in_guide)
    }

    // 取消动画并移除监听器
    fun cancelGuideAnimation() {
        // Listeners are removed first because cancelling an AnimatorSet reports onAnimationEnd,
        // which would otherwise run the removal from the parent.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
    }

    fun startGuideAnimation() {
        addLayoutListener { maxAnimWidth ->
            val startAnimator = ValueAnimator.ofInt(1, maxAnimWidth).apply {
                addUpdateListener {
                    val params: ViewGroup.LayoutParams? = layoutParams
                    if (params != null) {
                        val value = it.animatedValue as Int
                        params.width = value
                        requestLayout()
                    }
                }
            }

            val enterAnimator = ValueAnimator.ofInt(maxAnimWidth, 1).apply {
                // This delay is how long the full-width guide stays on screen before it shrinks.
                this.startDelay = 3000L
                this.duration = 500L
                addUpdateListener {
                    val params: ViewGroup.LayoutParams? = layoutParams
                    if (params != null) {
                        val value = it.animatedValue as Int
                        params.width = value
                        requestLayout()
                    }
                }
            }

            animatorSet = AnimatorSet()
            animatorSet?.playSequentially(startAnimator, enterAnimator)
            animatorSet?.addListener(this@CommentGuideLayer)
            animatorSet?.start()
        }
    }

    /**
     * 添加一次性的布局监听，测量 targetView 的宽度，然后回调该宽度（并移除监听）
     */
    fun addLayoutListener(callback: ((Int) -> Unit)?) {
        // With no target set, no listener is added, so the animation never starts and the layer
        // stays hidden.
        val view = targetView ?: return
        view.viewTreeObserver.addOnGlobalLayoutListener(
            CommentGuideLayerLayoutListener(view, view, callback)
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // A natural end tears down the set and detaches this layer, so the guide plays once.
        cancelGuideAnimation()
        ViewUtils.removeFromParent(this)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        ViewUtils.setVisibleOrGone(this, true)
    }

    // 在 onAttachedToWindow 中启动动画
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startGuideAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelGuideAnimation()
    }

    /**
     * The target's size is read as it stands now, so a target not yet laid out gives 0 for both
     * width and height. If the parent is not a FrameLayout, RelativeLayout or ConstraintLayout,
     * the layer is never added, so nothing plays.
     */
    fun setupGuide(target: View) {
        LogUtil.d(TAG, "setupGuide targetView = $target")
        this.targetView = target
        val parent = target.parent
        messageView.layoutParams?.apply {
            this.width = target.width
            this.height = target.height
        }
        if (parent is FrameLayout) {
            // 设置对齐定位：获取目标在父布局中的位置
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val targetLayoutParams = target.layoutParams
            // FrameLayout has no alignment rules, so the target's start and top margins are copied
            // to place the layer at the same corner.
            val marginStart = if (targetLayoutParams is ViewGroup.MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginStart(targetLayoutParams)
            } else {
                0
            }
            params.setMargins(marginStart, (target.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, 0, 0)
            parent?.addView(this, params)
        } else if (parent is RelativeLayout) {
            // 设置对齐定位：获取目标在父布局中的位置
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.ALIGN_START, target.id)
            params.addRule(RelativeLayout.ALIGN_TOP, target.id)
            parent.addView(this, params)
        } else if (parent is ConstraintLayout) {
            // 设置对齐定位：获取目标在父布局中的位置
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.startToStart = target.id
            params.topToTop = target.id
            // With top and bottom both tied to the target, the wrap-content layer is centred
            // vertically on the target.
            params.bottomToBottom = target.id
            parent.addView(this, params)
        }
    }

    private companion object {
        private const val TAG = "CommentGuideLayer"
    }
}
