/*
 * A pooled task that carries a mode type, a name and a stack snapshot to a TaskCallback.
 * MonitorHandler sets its result, runs it, and then recycles it.
 */
package xpm.monitor

import androidx.core.util.Pools
import app.diagnostics.StackSnapshot
import callback4.TaskCallback

class MonitorRunnable : Runnable {
    /**
     * Both callback and tag must be assigned before run or recycle is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: TaskCallback
    lateinit var tag: String

    var type: Int = 0
        private set

    var name: String? = null
        private set

    private var result: StackSnapshot? = null

    override fun run() {
        callback.submit(type, name, result)
    }

    fun recycle() {
        try {
            // release throws IllegalStateException when this instance is already in the pool, and
            // the catch logs it instead.
            pool.release(this)
        } catch (e: IllegalStateException) {
            XpmLog.logger.log(tag, e.toString())
        }
    }

    fun setResult(result: StackSnapshot?) {
        this.result = result
    }

    companion object {
        /**
         * Holds up to 8 idle instances (2 × 4 modes). Releasing beyond that returns false and the
         * instance is not kept.
         */
        val pool =
            Pools.SynchronizedPool<MonitorRunnable>(2 * MonitorConfig.modes.size)
    }
}
