/*
 * Shows a received-gift animation as an overlay that fills its parent. playRecGiftAnimation fills
 * in the caption and combo count, stores the target view, and pops the gift image in with a
 * two-phase scale. Two seconds later it hides the texts and flies the image along a Bezier curve
 * to the target while shrinking it. Near the end of that flight the target pulses. When the flight
 * ends, the overlay removes itself from its parent and then calls the caller's callback. The
 * animators and the pending runnable are kept in fields so that onDetachedFromWindow can cancel
 * them.
 */
package com.ralroza.module_partylive_common.ui.recgift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.animation.BezierEvaluator
import com.tencent.karaoke.KaraokeProvider
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.android.synthetic.main.layout_rec_common_gift_anim.view.*

class RecNativeCommonView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    // Phase A scales the image up to 1.1 and phase B settles it back to 1.0. Phase B's length is
    // also reused for the target pulse.
    companion object {
        /**
         *  默认直接分两段，先放大，再缩小
         *  放大至1.1f ，缩小至1.0f
         */
        private const val AnimatorScaleDurationA = 300L
        private const val AnimatorScaleDurationB = 150L

        // 放大缩小总时间约450毫秒
        private const val AnimatorScaleDurationTotal = AnimatorScaleDurationA + AnimatorScaleDurationB
    }

    /**
     * 目标值View
     */
    private var mTargetView: View? = null

    //贝塞尔曲线动画
    private var mBezierAnimator: ValueAnimator? = null

    //缩放小的值动画
    private var mScaleAnimator: ValueAnimator? = ValueAnimator.ofFloat(1.0f, 0.24f)

    //目标动画
    private var mTargetAnimator: AnimatorSet? = null

    //礼物view原始宽度
    private var mGiftImageViewWidth = DisplayUtil.dipToPx(180f).toInt()

    //放大缩小动画集
    private var animSet: AnimatorSet? = null

    //延迟起飞的回调
    private var mFlyRunnable: Runnable? = null

    /**
     * 是否关联了windows
     */
    var mIsAttachToWindow: Boolean = false

    // Inflating with this as the root attaches the layout's children here, so iv_gift, tvTop and
    // tv_gift_count resolve against this view.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rec_common_gift_anim, this)
        // MATCH_PARENT lets the gift fly anywhere over the parent's area.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        //礼物view原始宽度
        mGiftImageViewWidth = DisplayUtil.dipToPx(180f).toInt()
    }

    /**
     * 移动到目标view动画
     */
    private fun animMoveToTargetView(toView: View, endInvoke: () -> Unit) {
        // getLocationInWindow fills index 0 with x and index 1 with y, in window pixels.
        val location = IntArray(2)
        toView.getLocationInWindow(location)
        // The control point lies 40dp left of and 100dp above the target's corner. The curve
        // therefore bends up and over before landing on the target's top-left.
        mBezierAnimator =
            ValueAnimator.ofObject(
                BezierEvaluator(
                    PointF(
                        location[0].toFloat() - DisplayUtil.dipToPx(40f),
                        location[1].toFloat() - DisplayUtil.dipToPx(100f)
                    )
                ),
                PointF(iv_gift.getX(), iv_gift.getY()),
                PointF(location[0].toFloat(), location[1].toFloat())
            )
        // Each frame moves the gift image to the evaluated curve point.
        mBezierAnimator?.addUpdateListener { animation ->
            if (animation != null) {
                val animPos = animation.getAnimatedValue() as PointF
                iv_gift.setX(animPos.x)
                iv_gift.setY(animPos.y)
            }
        }
        mBezierAnimator?.setDuration(1500)
        mBezierAnimator?.start()
        // The listener is added after start(). It still fires because the animation runs for 1500
        // ms.
        mBezierAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The overlay is detached before the callback runs, so the callback sees it
                // already gone from the hierarchy.
                finish()

                endInvoke.invoke()
            }
        })

        //缩放
        mScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.24f)
        // The image shrinks from its 180dp base width to 24% of it (about 43dp), keeping a square
        // shape.
        mScaleAnimator?.addUpdateListener { animation ->
            if (animation != null) {
                // For example, an animated value of 0.5 gives a side of half of 180dp's pixel
                // width.
                val size =
                    (mGiftImageViewWidth * (animation.getAnimatedValue() as Float)).toInt()
                val lp = iv_gift.getLayoutParams()
                lp.width = size
                lp.height = size
                iv_gift.setLayoutParams(lp)
            }
        }
        // This matches the Bezier duration, so shrinking and flying end together.
        mScaleAnimator?.setDuration(1500)
        mScaleAnimator?.start()
        // The 1300 ms delay starts the target pulse 200 ms before the 1500 ms flight lands.
        KaraokeProvider.getWorkerHandler().postDelayed(mPlayTargetAnimation, 1300)
    }

    /**
     * 目标view动画
     */
    private val mPlayTargetAnimation = Runnable {
        // Nothing happens if no target was ever stored.
        if (mTargetView != null) {
            // 接收礼物人的缩放动画
            val animator =
                ObjectAnimator.ofFloat(mTargetView, "scaleX", 1.0f, 1.2f, 1.0f)
            // Both axes go 1.0→1.2→1.0, so the target bulges and returns to its normal size.
            val animator1 =
                ObjectAnimator.ofFloat(mTargetView, "scaleY", 1.0f, 1.2f, 1.0f)
            mTargetAnimator = AnimatorSet()
            mTargetAnimator!!.playTogether(animator, animator1)
            // The whole bulge-and-return takes 150 ms, split across two keyframe segments.
            mTargetAnimator?.setDuration(AnimatorScaleDurationB)
            mTargetAnimator?.start()
        }
    }

    /**
     * 结束动画
     */
    private fun finish() {
        // Removing from the parent ends the overlay. If it is not attached, the call does nothing.
        val parent = getParent()
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * 播放
     */
    fun playRecGiftAnimation(
        targetView: View,
        bitmap: Bitmap,
        desc: String = "",
        count: Int = 1,
        endInvoke: () -> Unit
    ) {
        //顶部动画
        tvTop.visibility = View.VISIBLE
        // The string "\\n" here is a backslash followed by n. Escaped line breaks in desc become
        // real newlines.
        tvTop.text = desc.replace("\\n", "\n", false)

        //连击倍数
        if (count > 1) {
            // For count 3 this shows "X 3". Counts of 1 or less hide the label.
            tv_gift_count.text = "X " + count
            tv_gift_count.visibility = View.VISIBLE
        } else {
            tv_gift_count.visibility = View.GONE
        }

        // This must be set before the flight runnable runs, because that runnable reads it with
        // !!.
        mTargetView = targetView
        // The image is made visible only once the pop-in has finished.
        playScaleAnim(bitmap) {
            iv_gift.visibility = View.VISIBLE

            // This hides both texts first, so only the gift flies.
            val flyRunnable = Runnable {
                //顶部动画
                tvTop.visibility = View.GONE

                //连击倍数
                tv_gift_count.visibility = View.GONE

                //移动到目标view动画
                animMoveToTargetView(mTargetView!!, endInvoke)
            }
            // The runnable is stored so onDetachedFromWindow can remove it before it fires.
            mFlyRunnable = flyRunnable
            // The gift rests at full size for 2 seconds before taking off.
            iv_gift.postDelayed(flyRunnable, 2000L)
        }
    }

    /**
     * 缩放动画
     */
    private fun playScaleAnim(
        bitmap: Bitmap,
        endInvoke: () -> Unit
    ) {
        iv_gift.setImageBitmap(bitmap)
        //放大缩小放在animSet里面处理
        animSet = AnimatorSet()
        // Each phase animates scaleX and scaleY together. The later setDuration and
        // setInterpolator calls replace these values on the set.
        val animator = ObjectAnimator.ofFloat(iv_gift, "scaleX", 0.0f, 1.1f)
        animSet!!.setDuration(AnimatorScaleDurationA)
        animSet!!.setInterpolator(DecelerateInterpolator())
        val animator1 = ObjectAnimator.ofFloat(iv_gift, "scaleY", 0.0f, 1.1f)
        animSet!!.setDuration(AnimatorScaleDurationA)
        animSet!!.setInterpolator(DecelerateInterpolator())
        val animator2 = ObjectAnimator.ofFloat(iv_gift, "scaleX", 1.1f, 1.0f)
        animSet!!.setDuration(AnimatorScaleDurationB)
        animSet!!.setInterpolator(AccelerateInterpolator())
        val animator3 = ObjectAnimator.ofFloat(iv_gift, "scaleY", 1.1f, 1.0f)
        animSet!!.setDuration(AnimatorScaleDurationB)
        animSet!!.setInterpolator(AccelerateInterpolator())

        // Phase A: both axes grow from 0 to 1.1.
        animSet!!.play(animator).with(animator1)
        // Phase B starts after phase A and brings both axes from 1.1 to 1.0.
        animSet!!.play(animator2).with(animator3).after(animator)
        // AnimatorSet.setDuration applies to every child. Each phase therefore lasts 450 ms, and
        // the sequence runs about 900 ms.
        animSet!!.setDuration(AnimatorScaleDurationTotal)
        animSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // This only fires on end. A cancel through onDetachedFromWindow also reaches
            // onAnimationEnd, so the callback can still post the flight.
            override fun onAnimationEnd(animation: Animator) {
                endInvoke.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animSet!!.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Callers can read this flag to tell whether the overlay is on screen.
        mIsAttachToWindow = true
    }

    // 离开窗口时取消回调和所有动画
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The target pulse was posted to the worker handler, not to this view, so it must be
        // removed there.
        KaraokeProvider.getWorkerHandler().removeCallbacks(mPlayTargetAnimation)

        // Drops a pending flight so it does not start after the view has left the window.
        mFlyRunnable?.let { removeCallbacks(it) }
        mFlyRunnable = null

        // cancel() fires onAnimationEnd, which runs finish() and the endInvoke callback.
        if (mBezierAnimator != null) {
            mBezierAnimator!!.cancel()
        }
        mBezierAnimator = null

        if (mScaleAnimator != null) {
            mScaleAnimator!!.cancel()
        }
        mBezierAnimator = null

        if (mTargetAnimator != null) {
            mTargetAnimator?.cancel()
        }
        mTargetAnimator = null

        // Cancelling the pop-in calls its end listener, which posts a new flight runnable.
        if (animSet != null) {
            animSet?.cancel()
        }
        animSet = null

        // This reset runs last, after every animator has been cancelled.
        mIsAttachToWindow = false
    }
}
