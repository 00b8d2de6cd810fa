/*
 * Makes progress-bar width changes play one after another, so rapid requests never jump.
 * requestWidth either starts animateTo at once or, while an animation runs, queues the width.
 * animateTo posts startWidthAnimation to the progress view, which animates from the view's current
 * width and, when it ends, takes the next queued width through pollPendingWidth. The isRunging
 * flag and pendingWidths queue are the shared state, and destroy clears both.
 */
package app.dorlenix

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.tencent.component.utils.LogUtil
import com.ralroza.party.keepmic.widget.DorleNixProgressView
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import party.dorlenix.DorleNixAdapter

/**
 *
 * ```
 *
 * 1. 如果当前没有动画在运行，立即启动新的动画
 * 2. 如果当前有动画在运行，会排队等待，确保动画完成后立即执行下一个
 *
 * (1) 确保连续快速点击时，动画不会出现跳变
 * ```
 */
class DorleNixAnimationController(
    protectViewRefrence: WeakReference<DorleNixAdapter>,
    totalWidth : Int
) {

    companion object {
        private const val TAG = "DorleNixAnimationController"

        /**
         * 从进度条当前宽度动画到新宽度，结束后继续执行队列中的下一个宽度
         */
        private fun startWidthAnimation(
            view: DorleNixProgressView,
            newWidth: Int,
            controller: DorleNixAnimationController
        ) {
            // Each step starts from the view's actual width, so a queued width continues from
            // where the previous animation stopped.
            val curWidth = view.mWidth
            LogUtil.d(TAG, "start | curWith =$curWidth")
            // A target that is not wider is skipped without animating: with current 300 and
            // request 250, the next queued width is tried, and an empty queue clears the running
            // flag.
            if (curWidth >= newWidth) {
                controller.pollPendingWidth()?.let { controller.animateTo(it) }
                return
            }
            controller.animator = ValueAnimator.ofInt(curWidth, newWidth)
            controller.animator?.interpolator = LinearInterpolator()
            controller.animator?.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                LogUtil.d(TAG, "start | $value")
                // The value becomes a fraction of totalWidth, so 150 of 600 gives 0.25; because
                // this is float division, totalWidth 0 yields Infinity or NaN.
                val progress = value.toFloat() / controller.totalWidth
                // The adapter is read through the weak reference on every frame, so updates stop
                // once it has been collected.
                controller.protectViewRef?.get()?.postGoldProgress(value, progress)
                controller.protectViewRef?.get()?.postGranuleProgress(value, progress)
            }
            controller.animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    controller.setRunning(false)
                }

                // Chaining here keeps the running flag true between steps, and pollPendingWidth
                // clears it when nothing remains.
                override fun onAnimationEnd(animation: Animator) {
                    val nextWidth = controller.pollPendingWidth()
                    LogUtil.d(TAG, "newWidth = $nextWidth")
                    if (nextWidth != null) {
                        controller.animateTo(nextWidth)
                        return
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    controller.setRunning(true)
                }
            })
            // Every step lasts 188 ms however far it moves.
            controller.animator?.duration = 188L
            controller.animator?.start()
        }
    }

    private var totalWidth: Int = 0

    private val protectViewRef: WeakReference<DorleNixAdapter>?

    private var animator: ValueAnimator? = null

    /**
     * This flag is cleared by an empty poll, by cancellation, by destroy, or when no progress view
     * is available.
     */
    @Volatile
    private var isRunging: Boolean = false

    // 待执行的宽度队列
    @Volatile
    private var pendingWidths: Queue<Int>? = null

    init {
        this.totalWidth = totalWidth
        this.protectViewRef = protectViewRefrence
        this.pendingWidths = LinkedList()
        LogUtil.d(TAG, "init")
    }

    /**
     * 添加新的宽度到队列
     */
    private fun enqueueWidth(width: Int) {
        // The queue is recreated after destroy nulled it, so later requests are still accepted.
        if (pendingWidths == null) {
            pendingWidths = LinkedList()
        }

        pendingWidths?.offer(width)
    }

    /**
     * 取消动画并清除队列
     */
    fun destroy() {
        LogUtil.d(TAG, "destroy")
        pendingWidths = null
        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        animator = null
        isRunging = false
    }

    @Synchronized
    fun requestWidth(newWidth: Int) {
        try {
            LogUtil.d(TAG, "doAction | mIsRunging $isRunging newWidth = $newWidth")
            if (isRunging) {
                // 如果正在运行，将新宽度加入队列
                enqueueWidth(newWidth)
                return
            }
            // 当前没有动画在运行，可以立即执行
            isRunging = true
            // 开始动画
            animateTo(newWidth)
        } catch (e: Exception) {
            return
        }

    }

    /**
     * 从队列中获取下一个要执行的宽度
     */
    @Synchronized
    private fun pollPendingWidth(): Int? {
        val next = pendingWidths?.poll()
        // The flag is cleared under the same lock that requestWidth holds, so a new request cannot
        // slip between an empty poll and the reset.
        if (next == null) isRunging = false
        return next
    }

    /**
     * 设置动画运行状态
     */
    private fun setRunning(running: Boolean) {
        this.isRunging = running
    }

    /**
     * 开始动画到指定宽度
     */
    private fun animateTo(newWidth: Int) {
        try {
            LogUtil.d(TAG, "start | newWidth=$newWidth")
            // If the adapter or its progress view is gone, the flag is reset so later requests
            // start again rather than queue with nothing to drain them.
            protectViewRef?.get()?.getProgressView()?.apply {
                post { startWidthAnimation(this, newWidth, this@DorleNixAnimationController) }
            } ?: setRunning(false)
        } catch (e: Exception) {
            return
        }

    }
}
