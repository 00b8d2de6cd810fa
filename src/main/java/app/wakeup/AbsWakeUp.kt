/*
 * Base for wake-up tasks. It stores the Context given to init and exposes a private IO-dispatcher
 * scope as its coroutineContext. onPullUp builds a label from wakeUpType plus an optional source
 * in brackets and passes it to DaemonWakeUp.onPullWakeUp. Subclasses may override onPullUp,
 * disable, onStart and onDestroy; the last three do nothing here.
 */
package app.wakeup

import android.content.Context
import com.tencent.base.util.DateUtils
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.TimeZone

/**
 * 复活唤起任务的抽象实现
 */
abstract class AbsWakeUp(private val wakeUpType: String) : WakeUpTask, CoroutineScope {

    /**
     * Owned scope whose context coroutineContext returns, so coroutines launched on this object
     * run on Dispatchers.IO under the scope's single Job.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() {
            // With this switch bit set and the call supported, SwordProxy's context is returned
            // instead of the scope's.
            if (SwordSwitches.switches15 != null &&
                (SwordSwitches.switches15[260].toInt() shr 7 and 1) > 0
            ) {
                val proxyOneArg = SwordProxy.proxyOneArg(
                    null,
                    this,
                    35688
                )
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Null until init runs.
     */
    var context: Context? = null

    override fun init(context: Context) {
        if (SwordSwitches.switches15 != null &&
            (SwordSwitches.switches15[262].toInt() shr 3 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                context,
                this,
                35700
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        this.context = context
    }

    /**
     * Whether [time] falls on the same day as now
     */
    fun isSameDay(time: Long): Boolean {
        if (SwordSwitches.switches15 != null &&
            (SwordSwitches.switches15[265].toInt() shr 1 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                time,
                this,
                35722
            )
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Compares against the current wall-clock time in the device's default time zone, so the
        // answer depends on that zone at call time.
        return DateUtils.isSameDay(
            System.currentTimeMillis(),
            time,
            TimeZone.getDefault()
        )
    }

    open fun onPullUp(pullUpFrom: String?) {
        if (SwordSwitches.switches15 != null &&
            (SwordSwitches.switches15[263].toInt() shr 4 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                pullUpFrom,
                this,
                35709
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Example: wakeUpType "alarm" with pullUpFrom "boot" gives "alarm[boot]"; a null
        // pullUpFrom gives just "alarm".
        val onPullUpFrom = wakeUpType + if (pullUpFrom != null) "[$pullUpFrom]" else ""
        LogUtil.d(TAG, "pull up from $onPullUpFrom")
        // Notify the daemon of the pull-up
        DaemonWakeUp.onPullWakeUp(onPullUpFrom)
    }

    open fun disable() {}

    open fun onStart() {}

    open fun onDestroy() {}

    companion object {
        private const val TAG = "AbsWakeUp"
    }
}
