/*
 * Records a main-thread stack snapshot for a mode when no value arrives between two checks. Each
 * mode message re-posts itself every delayMs while the switch is on. onValue bumps every mode's
 * counter, and a check that finds its counter still at zero captures the stack. takeMonitor hands
 * over and clears a mode's snapshot. Messages that carry a MonitorRunnable deliver that snapshot
 * to the runnable's callback and then return the runnable to the pool.
 */
package xpm.monitor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import app.diagnostics.StackSnapshot
import app.listener2.LongValueListener
import app.state.SwitchState
import java.util.concurrent.atomic.AtomicInteger

class MonitorHandler(looper: Looper, private val xpmSwitch: SwitchState) : Handler(looper),
    LongValueListener {
    @JvmField
    val callbackWhat = Int.MAX_VALUE

    @JvmField
    val delayMs = 54L

    /**
     * Keyed by mode. A runnable is run only when the entry under its type has the same type and
     * name.
     */
    private val pendingRunnables = SparseArray<MonitorRunnable>()
    /**
     * Holds one counter per entry of MonitorConfig.modes, filled in init and never removed, so
     * counters.get for any listed mode returns non-null.
     */
    private val counters: SparseArray<AtomicInteger>
    private val mainLooper = Looper.getMainLooper()
    private val pendingMonitors = SparseArray<StackSnapshot>()

    init {
        counters = SparseArray<AtomicInteger>()
        for (mode in MonitorConfig.modes) {
            counters.put(mode, AtomicInteger(0))
        }
    }

    override fun onValue(value: Long) {
        // Increments every mode's counter at once, so a single value clears the idle check of all
        // modes at their next tick.
        for (i in 0..<counters.size()) {
            counters.valueAt(i).incrementAndGet()
        }
    }

    /**
     * Schedules another check of [what] after [delayMs] milliseconds while the switch is on.
     */
    fun scheduleCheck(what: Int) {
        if (xpmSwitch.isEnabled) {
            sendMessageDelayed(Message.obtain(this, what), delayMs)
        }
    }

    fun takeMonitor(type: Int): StackSnapshot? {
        var res: StackSnapshot?
        if (xpmSwitch.isEnabled) {
            // Cancels the queued periodic check for this type, so checks for it stop until
            // scheduleCheck is called again.
            removeMessages(type)
            res = pendingMonitors.get(type)
            if (res == null) {
                return null
            }
            pendingMonitors.remove(type)
        } else {
            // With the switch off, a snapshot carrying only the type is returned, so callers still
            // get a non-null result.
            res = StackSnapshot(
                type,
                null
            ) // Snapshot without a stack trace
        }
        return res
    }

    /**
     * Overrides dispatch without calling super, so the base Handler neither runs a message's
     * callback nor calls handleMessage. Only the two branches below act.
     */
    override fun dispatchMessage(msg: Message?) {
        if (msg == null) {
            return
        }
        if (msg.what == callbackWhat) {
            val callback = msg.callback
            if (callback is MonitorRunnable) {
                val runnable = msg.callback as MonitorRunnable
                val pendingCallback = pendingRunnables.get(runnable.type)
                // Only a runnable that matches the registered entry by type and name is run and
                // recycled. An unmatched runnable is dropped.
                if (pendingCallback != null && pendingCallback.type == runnable.type && pendingCallback.name == runnable.name) {
                    runnable.setResult(takeMonitor(runnable.type))
                    runnable.run()
                    pendingRunnables.remove(runnable.type)
                    runnable.recycle()
                }
            }
        } else if (MonitorConfig.modes.contains(msg.what)) {
            scheduleCheck(msg.what)
            // Example for mode 2: if onValue fired since the last tick, the counter is 1 and is
            // reset to 0, with no snapshot. If no value then arrives within 54 ms, the next tick
            // sees 0 and captures the stack. An existing snapshot also prevents a new capture, so
            // the first one is kept.
            if (counters.get(msg.what).get() != 0 || pendingMonitors.get(msg.what) != null) {
                counters.get(msg.what).set(0)
            } else {
                // Capture the main thread's stack for this mode
                pendingMonitors.put(
                    msg.what, StackSnapshot(
                        msg.what, mainLooper.thread.stackTrace
                    )
                )
            }
        }
    }


}
