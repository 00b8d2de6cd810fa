/*
 * Posts runnables with a delay on the ThreadUtils handler, ignores a runnable submitted again
 * while it is still pending, and cancels everything pending when the host view detaches from its
 * window. pendingRunnables maps each submitted runnable to the wrapper that is actually posted.
 * The wrapper drops its own entry before running, so the same runnable can be scheduled again.
 */
package app.util3

import android.view.View
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ThreadUtils

class DelayInvoker(hostView: View) {

    private var pendingRunnables = mutableMapOf<Runnable, DelayedRunnable>()

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {}

        override fun onViewDetachedFromWindow(v: View?) {
            LogUtil.d(TAG, "onViewDetachedFromWindow hostView:$v")
            v?.removeOnAttachStateChangeListener(this)

            // 把还没执行的取消掉
            val iterator = pendingRunnables.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // The wrapper was posted, not the submitted runnable, so the wrapper is what must
                // be removed; iterator.remove clears the map entry during iteration.
                ThreadUtils.getHandler().removeCallbacks(entry.value)

                LogUtil.d(TAG, "removeCallbacks runnable:${entry.value}")
                iterator.remove()
            }
        }
    }

    init {
        hostView.addOnAttachStateChangeListener(attachListener)
    }

    /**
     * 延迟执行runnable，同一runnable尚未执行时重复提交会被忽略
     */
    fun delayInvoke(delayTimes: Long, runnable: Runnable) {
        if (!pendingRunnables.containsKey(runnable)) {
            LogUtil.e(TAG, "delayInvoke invoke delayTimes:$delayTimes")
            val delayedRunnable = DelayedRunnable(runnable, pendingRunnables)
            pendingRunnables.put(runnable, delayedRunnable)
            ThreadUtils.getHandler().postDelayed(delayedRunnable, delayTimes)
        } else {
            LogUtil.e(TAG, "delayInvoke ignore delayTimes:$delayTimes")
        }
    }

    companion object {
        private const val TAG = "DelayInvoker"
    }

    private class DelayedRunnable(
        val runnable: Runnable,
        val hostRunnableMap: MutableMap<Runnable, DelayedRunnable>
    ) : Runnable {
        override fun run() {
            LogUtil.d(TAG, "proxy runnable:$runnable")
            // Removed before running, so a runnable that resubmits itself is accepted rather than
            // ignored as still pending.
            hostRunnableMap.remove(runnable)
            runnable.run()
        }
    }
}
