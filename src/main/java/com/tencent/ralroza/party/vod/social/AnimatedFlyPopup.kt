/*
 * Shows a full-screen transparent popup and flies a given view across it. The view is placed at
 * the start point, then for 600 ms it follows a curve from BezierEvaluator toward the end point
 * while shrinking to one fifth of its size. Calling showAtLocation shows the popup and starts this
 * animation. When the movement ends, the view is detached and the popup dismisses itself. Both
 * location arrays are read as [x, y] in the FrameLayout's coordinates, so each needs at least two
 * elements.
 */
package com.tencent.ralroza.party.vod.social

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import app.animation.BezierEvaluator
import com.lordaren.base.util.ScreenUtil

/**
 * 飞行动画弹窗
 * 负责将视图从起始位置飞向目标位置并缩小的动画效果
 */
class AnimatedFlyPopup(
    var animView: View,
    var animViewWidth: Int,
    var animViewHeight: Int,
    var startLocation: IntArray,
    var endLocation: IntArray
) : PopupWindow() {

    init {
        // With clipping off, the window is not confined to the screen area.
        isClippingEnabled = false
        width = ScreenUtil.getRealScreenWidth()
        height = ScreenUtil.getRealScreenHeight()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = FrameLayout(animView.context)
        contentView.layoutParams = ViewGroup.MarginLayoutParams(width, height)
    }

    fun startAnimation() {
        // Setting x and y before addView makes the first frame appear at the start point. animView
        // must have no parent yet, because addView rejects a view that already has one.
        animView.x = startLocation[0].toFloat()
        animView.y = startLocation[1].toFloat()
        (contentView as FrameLayout).addView(animView, animViewWidth, animViewHeight)
        val scaleXAnim = ObjectAnimator.ofFloat(animView, "scaleX", 1f, 0.2f)
        scaleXAnim.duration = 600
        val scaleYAnim = ObjectAnimator.ofFloat(animView, "scaleY", 1f, 0.2f)
        scaleYAnim.duration = 600
        // The control point takes the start's x and the end's y. For start (100, 800) and end
        // (500, 200) it is (100, 200), a corner between the two points, so the path bends instead
        // of running straight.
        val controlPoint = PointF(startLocation[0].toFloat(), endLocation[1].toFloat())
        val startPoint = PointF(startLocation[0].toFloat(), startLocation[1].toFloat())
        val endPoint = PointF(endLocation[0].toFloat(), endLocation[1].toFloat())
        val translationAnim = ValueAnimator.ofObject(BezierEvaluator(controlPoint), startPoint, endPoint)
        translationAnim.duration = 600
        // Only position is copied here; the two scale animators run on their own around the view's
        // default pivot, its centre.
        translationAnim.addUpdateListener { animation ->
            val tmp = animation.animatedValue as PointF
            animView.x = tmp.x
            animView.y = tmp.y
        }
        
        translationAnim.addListener(object : AnimatorListenerAdapter() {
            // This is the only end listener. All three animators start together and last 600 ms,
            // so the view is removed after the shrinking has also finished.
            override fun onAnimationEnd(animation: Animator) {
                (contentView as FrameLayout).removeAllViews()
                dismiss()
            }
        })
        AnimatorSet().apply {
            play(translationAnim).with(scaleXAnim).with(scaleYAnim)
        }.start()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        startAnimation()
    }

    companion object
}
