/*
 * Process-wide registry of wake-up tasks. The list is filled with defaults when the object first
 * loads and filled again in init, and then every registered task receives init(context).
 * onPullWakeUp, reached from AbsWakeUp.onPullUp, logs the source label and asks PushServiceManager
 * to check liveness.
 */
package app.wakeup

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.daemon.daemon_wakeup.daemon_account.AccountWakeUp
import com.tencent.ralroza.daemon.daemon_wakeup.daemon_receiver.ReceiverWakeUp
import app.keepalive.ScreenStateMonitor
import valtarex.ValtaRex
import wakeup.alarm.AlarmWakeUp
import push.config.PushModuleConfig
import push.manager.PushServiceManager

object DaemonWakeUp {
    private const val TAG = "DaemonWakeUp"

    /**
     * Ordered list without duplicates; init visits the tasks in insertion order.
     */
    private val wakeUps = ArrayList<WakeUpTask>()

    init {
        registerDefaults()
    }

    fun register(wakeUp: WakeUpTask) {
        if (SwordSwitches.switches15 != null &&
            (SwordSwitches.switches15[264].toInt() shr 6 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                wakeUp,
                this,
                35719
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // contains compares with equals, so registering the same task twice keeps one entry.
        if (!wakeUps.contains(wakeUp)) wakeUps.add(wakeUp)
    }

    fun init(context: Context) {
        if (SwordSwitches.switches15 != null &&
            (SwordSwitches.switches15[265].toInt() shr 6 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                context,
                this,
                35727
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Screen-state monitoring starts only when the off-activity config is enabled, and it
        // starts before any task is initialised.
        if (PushModuleConfig.isOffActivityEnabled()) {
            ScreenStateMonitor.getInstance().init(context)
        }
        // registerDefaults clears the list first. A task added through register before init is
        // dropped, so only the defaults receive init.
        registerDefaults()
        wakeUps.forEach { it.init(context) }
    }

    fun registerDefaults() {
        if (SwordSwitches.switches15 != null &&
            (SwordSwitches.switches15[262].toInt() shr 5 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                null,
                this,
                35702
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Clearing keeps repeated calls from growing the list. The resulting order is account,
        // then job schedule and alarm when their configs are enabled, then receiver.
        wakeUps.clear()
        register(AccountWakeUp)
        if (PushModuleConfig.isJobScheduleEnabled()) {
            register(ValtaRex.instance)
        }
        if (PushModuleConfig.isAlarmWakeUpEnabled()) {
            register(AlarmWakeUp)
        }
        register(ReceiverWakeUp)
    }

    fun onPullWakeUp(from: String) {
        if (SwordSwitches.switches15 != null &&
            (SwordSwitches.switches15[267].toInt() shr 3 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                from,
                this,
                35740
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onPullWakeUp from $from")
        // Example: a label such as "alarm[boot]" reaches here unchanged and is passed to
        // checkAlive as is.
        PushServiceManager.checkAlive(from)
    }
}
