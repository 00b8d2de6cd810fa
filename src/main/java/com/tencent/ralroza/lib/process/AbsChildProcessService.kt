/*
 * Runs in a child process and, on the first start command of each service instance, turns two
 * start timestamps into three durations stored in ChildIPCManager, then sends its binder to the
 * main process's service in an intent. The timestamps come from setAppStartTime, called earlier in
 * the same process, and from the "curTime" extra of the starting intent. Subclasses supply the
 * process tag and the binder. onBind returns null, so the service is reached only through
 * startService. Each overridden method first tests one bit of the switches array, and a proxy may
 * take over the call.
 */
package com.tencent.ralroza.lib.process

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.process.ipc.BinderWrapper
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCManager
import com.lordaren.base.util.ProcessUtil2

abstract class AbsChildProcessService : Service() {

    /**
     * Stays null until the first onStartCommand fills it, and that value is sent to the main
     * process as "key_process_name".
     */
    var processName: String? = null
        private set

    /**
     * Keeps the setup block to one run per service instance; it is set to true before the work
     * starts.
     */
    @Volatile
    private var initialized = false

    abstract fun getProcessTag(): String

    /**
     * Called on every notifyMainProcess and wrapped together with getProcessTag() in a
     * BinderWrapper.
     */
    abstract fun getBinder(): IBinder

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // The test reads one bit of a byte: for the value 0x10, shifting right by 4 gives 1, and
        // "and 1" keeps it at 1. When that bit is set and the proxy reports support, the whole
        // body is skipped, including super.onCreate().
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[68].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 55749).isSupported) {
            return
        }
        super.onCreate()
        LogUtil.i("ChildProcessService", "onCreate-----")
    }

    override fun onDestroy() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[71].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 55772).isSupported) {
            return
        }
        super.onDestroy()
        LogUtil.i("ChildProcessService", "onDestroy!!")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val switches24 = SwordSwitches.switches24
        // Here the proxy's result is returned in place of the normal start mode.
        if (switches24 != null && ((switches24[69].toInt() shr 0) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(intent, flags, startId), this, 55753)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        LogUtil.i("ChildProcessService", "onStartCommand startId: " + startId + "  init: " + initialized + "  mInitApplicationTime: " + mInitApplicationTime)
        if (!initialized) {
            initialized = true
            // Falls back to 0 when the intent is null or has no "curTime" extra, which sends
            // control to the all-zero branch.
            val startTime = intent?.getLongExtra("curTime", 0L) ?: 0L
            if (intent != null) {
                // Any later read of this same intent object then gets 0 instead of the original
                // start time.
                intent.putExtra("curTime", 0L)
            }
            // Example: startTime 1000, mInitApplicationTime 1300 and curTime 1800 give bind time
            // 500, init time 300 and service time 800. Each subtraction is only meaningful if both
            // values come from SystemClock.elapsedRealtime().
            if (startTime > 0) {
                val curTime = SystemClock.elapsedRealtime()
                if (mInitApplicationTime > 0) {
                    ChildIPCManager.Companion.setBindTime(curTime - mInitApplicationTime)
                    ChildIPCManager.Companion.setInitTime(mInitApplicationTime - startTime)
                    // Reset once used, so a later service instance in the same process records
                    // zero bind and init times.
                    mInitApplicationTime = 0
                } else {
                    ChildIPCManager.Companion.setBindTime(0)
                    ChildIPCManager.Companion.setInitTime(0)
                }
                ChildIPCManager.Companion.setServiceTime(curTime - startTime)
            } else {
                ChildIPCManager.Companion.setServiceTime(0)
                ChildIPCManager.Companion.setBindTime(0)
                ChildIPCManager.Companion.setInitTime(0)
            }
            processName = ProcessUtil2.getProcessName()
            LogUtil.i("ChildProcessService", "mProcessTag: " + getProcessTag() + " processName: " + processName + "  startTime: " + startTime + "  appTime: " + ChildIPCManager.Companion.getBindTime() + "  serviceStartCostTime: " + ChildIPCManager.Companion.getServiceTime() + "   process_start_cost_time: " + ChildIPCManager.Companion.getInitTime() + " ")
            // The tag is stored before the main process is notified, and the child is marked
            // initialized only after the notification is sent.
            ChildIPCManager.Companion.getInstance().setProcessTag(getProcessTag())
            // Stores a timestamp, not a duration.
            ChildIPCManager.Companion.setUpdateCostTime(SystemClock.elapsedRealtime())
            notifyMainProcess()
            ChildIPCManager.Companion.getInstance().setChildInitialized(true)
        }
        return 2
    }

    // Hands this process's binder to the main process service so it can register it
    fun notifyMainProcess() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[70].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 55765).isSupported) {
            return
        }
        // The action and both extra keys must match the ones AbsMainProcessService reads in
        // onStartCommand and registerDispatcherToChild. The target is named by a class-name
        // string.
        val intent = Intent()
        intent.setClassName(getApplicationContext(), "com.tencent.ralroza.process.impl.MainProcessService")
        val binderWrapper = BinderWrapper(getBinder(), getProcessTag())
        intent.setAction("key_get_service_list")
        intent.putExtra("key_process_name", processName)
        intent.putExtra("key_binder_wrapper", binderWrapper)
        getApplicationContext().startService(intent)
    }

    companion object {

        // Consumed and reset on the first start command
        private var mInitApplicationTime = 0L

        /**
         * The value is shared by all instances in the process. It has to be set before the first
         * onStartCommand, or the bind and init times are recorded as 0.
         */
        fun setAppStartTime(time: Long) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && ((switches24[68].toInt() shr 2) and 1) > 0
                    && SwordProxy.proxyOneArg(time, this, 55747).isSupported) {
                return
            }
            mInitApplicationTime = time
        }
    }
}
