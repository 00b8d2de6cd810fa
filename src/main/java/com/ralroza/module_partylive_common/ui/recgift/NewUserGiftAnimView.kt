/*
 * Shows a gift picture with a text label, then flies the picture along a Bezier curve to a target
 * view while shrinking it, then removes itself and runs the caller's callback. showGift fills the
 * views and, after 1000 ms, onFlyEnd hides the text and calls startFlight. startFlight runs a 1500
 * ms move animator and a 1500 ms shrink animator together and, at 1300 ms, pulses the target view
 * through the worker handler. When the move ends, the view removes itself from its parent and
 * calls the callback. Views are looked up once and cached, and onDetachedFromWindow cancels
 * pending tasks and running animators.
 */
package com.ralroza.module_partylive_common.ui.recgift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.animation.BezierEvaluator
import com.tencent.karaoke.KaraokeProvider
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime

/**
 * 新用户礼物动画：展示礼物后飞向目标 View 并缩小
 */
class NewUserGiftAnimView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    companion object

    /**
     * Full edge length of the picture in pixels, the size at shrink factor 1.0.
     */
    private var sizePx = DisplayUtil.dp2px(180f)
    /**
     * Kept as one instance so onDetachedFromWindow can remove exactly this task from the worker
     * handler.
     */
    private val dismissTask = Runnable { pulse(this) }
    /**
     * Kept so onDetachedFromWindow can remove the delayed flight start from this view's queue.
     */
    private var flyTask: Runnable? = null
    private var targetView: View? = null
    private var flyAnimator: ValueAnimator? = null
    private var shrinkAnimator: ValueAnimator? = ValueAnimator.ofFloat(1f, 0.24f)
    private var pulseSet: AnimatorSet? = null
    private var idleSet: AnimatorSet? = null
    /**
     * Only non-null lookups are stored, so an id that is not found is searched again on every
     * call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_new_user_gift_anim, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        sizePx = DisplayUtil.dp2px(180f)
    }

    private fun getCachedView(resId: Int): View? {
        var v = viewCache[resId]
        if (v == null) {
            v = findViewById<View>(resId)
            if (v != null) viewCache[resId] = v
        }
        return v
    }

    /**
     * The curve runs from smallView's current x/y to toView's top-left in window coordinates,
     * bending through a control point 40dp left of and 100dp above that end point.
     */
    fun startFlight(smallView: View, toView: View, t: () -> Unit) {
        // 终点：目标 View 在窗口中的坐标
        val startPoint = IntArray(2)
        toView.getLocationInWindow(startPoint)
        // 贝塞尔控制点
        val ctrl1 = PointF(startPoint[0].toFloat() - DisplayUtil.dp2px(40f), startPoint[1].toFloat() - DisplayUtil.dp2px(100f))

        val animator = ValueAnimator.ofObject(
            BezierEvaluator(ctrl1),
            PointF(smallView.x, smallView.y),
            PointF(startPoint[0].toFloat(), startPoint[1].toFloat())
        )
        flyAnimator = animator?.apply {
            addUpdateListener { anim ->
                moveView(smallView, anim)
            }
            duration = 1500
            start()
        }

        // ValueAnimator.cancel also reports onAnimationEnd, so cancelling in onDetachedFromWindow
        // still runs removeSelf and the caller's callback.
        flyAnimator?.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                removeSelf()
                t.invoke()
            }
        })

        // The factor goes from 1 to 0.24 of sizePx: 180dp at density 3 is 540px and ends at about
        // 129px.
        shrinkAnimator = ValueAnimator.ofFloat(1f, 0.24f)
        shrinkAnimator?.apply {
            addUpdateListener { animator ->
                scaleView(this@NewUserGiftAnimView, smallView, animator)
            }
            duration = 1500
            start()
        }

        // Posted at 1300 ms, 200 ms before both 1500 ms animators finish, so the target's pulse
        // overlaps the picture's arrival.
        KaraokeProvider.getWorkerHandler().postDelayed(dismissTask, 1300)
    }

    private fun moveView(view: View, anim: ValueAnimator?) {
        anim?.let {
            val pt = it.animatedValue as PointF
            view.x = pt.x
            view.y = pt.y
        }
    }

    /**
     * Scales the target from 1 to 1.2 and back over 150 ms; does nothing if showGift never set
     * targetView.
     */
    private fun pulse(view: NewUserGiftAnimView) {
        targetView?.let {
            val sx = ObjectAnimator.ofFloat(it, "scaleX", 1f, 1.2f, 1f)
            val sy = ObjectAnimator.ofFloat(it, "scaleY", 1f, 1.2f, 1f)
            view.pulseSet = AnimatorSet().apply { playTogether(sx, sy); duration = 150 }.apply { start() }
        }
    }

    fun removeSelf() {
        (parent as ViewGroup?)?.removeView(this)
    }

    /**
     * Timeline from this call: 1000 ms showing picture and text, then 1500 ms of flight, with the
     * target pulse at about 2300 ms.
     */
    fun showGift(
        targetView: View,
        drawable: Drawable,
        desc: String = GlobalRuntime.getResources().getString(R.string.you_have_new_gift),
        endInvoke: () -> Unit
    ) {
        // Stored for pulse, which runs later from the worker handler.
        this.targetView = targetView
        (getCachedView(R.id.flower_dialog_text) as TextView).text = desc
        (getCachedView(R.id.iv_gift)as ImageView).setImageDrawable(drawable)

        // --- 播放小气泡飞行消失动画 ---
        val _this = this
        val task = Runnable {
            onFlyEnd(_this, targetView, endInvoke)
        }
        flyTask = task
        (getCachedView(R.id.iv_gift)as ImageView).postDelayed(task, 1000)
    }

    private fun onFlyEnd(view: NewUserGiftAnimView, target: View, endInvoke: () -> Unit) {
        (getCachedView(R.id.flower_dialog_text) as TextView).visibility = View.GONE
        val smallView = getCachedView(R.id.iv_gift) as ImageView
        view.startFlight(smallView, target, endInvoke)
    }

    /**
     * Resizes by changing layout width and height on each frame, which re-lays out the picture
     * rather than only scaling how it is drawn.
     */
    private fun scaleView(view: NewUserGiftAnimView, smallView: View, anim: ValueAnimator?) {
        anim?.let {
            val progress = it.animatedValue as Float
            val newSize = (view.sizePx * progress).toInt()
            val lp = smallView.layoutParams
            lp.width = newSize
            lp.height = newSize
            smallView.setLayoutParams(lp) // 改变大小
        }
    }

    /**
     * Cancel the pending flight and pulse and all animators so none keeps updating a view that has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pulse is posted to the worker handler, while the flight start is queued on this
        // view, so each is removed from its own queue.
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissTask)
        flyTask?.let { removeCallbacks(it) }
        flyTask = null
        flyAnimator?.cancel()
        flyAnimator = null
        shrinkAnimator?.cancel()
        shrinkAnimator = null
        pulseSet?.cancel()
        pulseSet = null
        idleSet?.cancel()
        idleSet = null
    }
}
