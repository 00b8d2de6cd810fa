/*
 * Runs TRTC role switches one at a time on the main thread. A request starts at once when nothing
 * is in flight; otherwise it waits as the single pending task, and a newer request cancels the one
 * already pending. Control moves from switchRole to trtcCloud.switchRole and then to onSwitchRole
 * with the outcome. On success onSwitchRole records currentSuccessRole and the control role, then
 * notifies the task's callback and calls executeNextTask to start the pending request.
 * onSwitchRole and updateRole post to the main handler when called from another thread. init must
 * supply the TRTCCloud before any switch can start.
 */
package com.lordaren.rtc.trtc.manager

import android.os.Looper
import android.os.SystemClock
import androidx.annotation.MainThread
import rtc.api.RtcEngine
import rtc.callback.ResultCallback
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.lordaren.rtc.trtc.config.TrtcConfigMgrImpl
import com.lordaren.rtc.util.RTCLog
import rtc.data.ErrorInfo2 as ErrorInfo

class RoleSwitcher() {
    /**
     * -1 means no role has been confirmed yet. It is set on success and by updateRole, and a
     * request for this role completes without calling TRTC.
     */
    internal var currentSuccessRole = -1
    /**
     * The task in flight, kept until executeNextTask or destroy. onSwitchRole drops its result
     * when this is null.
     */
    internal var currentTask: RoleSwitchTask? = null
    /**
     * At most one request waits here, and a newer request replaces it and cancels it first.
     */
    private var pendingTask: RoleSwitchTask? = null
    /**
     * Elapsed-realtime milliseconds at which the current switch started, used for the timeout
     * check.
     */
    private var roleSwitchingTime = SystemClock.elapsedRealtime()
    /**
     * True from the start of a switch until executeNextTask, and new requests are queued while it
     * is set.
     */
    private var roleSwitching = false
    private var trtcCloud: TRTCCloud? = null
    private var trtcConfig: TrtcConfigMgrImpl? = null

    /**
     * Pairs a request with its callback. After release every perform call does nothing, because
     * the callback is null.
     */
    class RoleSwitchTask(val role: Int, val controlRole: String?, private var callback: ResultCallback?) {

        /**
         * Used when a newer request supersedes this pending one.
         */
        fun performCancel() {
            callback?.notifyFailure(role, controlRole)
        }

        fun performSuccess() {
            callback?.onSuccess(role, controlRole)
        }

        /**
         * The TRTC code and message are wrapped in ErrorInfo under a fixed first code.
         */
        fun performFail(errCode: Int, errMsg: String?) {
            callback?.notifyError(role, controlRole, ErrorInfo(-60021001, errCode, errMsg))
        }

        fun release() {
            callback = null
        }

        override fun toString(): String {
            return "RoleSwitchTask(role=$role, controlRole=$controlRole)"
        }
    }

    /**
     * Must run before switchRole, because a null trtcCloud fails each request immediately with -1.
     */
    fun init(trtcCloud: TRTCCloud?, trtcConfig: TrtcConfigMgrImpl?) {
        this.trtcCloud = trtcCloud
        this.trtcConfig = trtcConfig
    }

    /**
     * Only the current task's callback is released. The pending task is dropped without
     * notification, and later requests fail until init runs again.
     */
    fun destroy() {
        currentTask?.release()
        currentTask = null
        pendingTask = null
        roleSwitching = false
        trtcCloud = null
        trtcConfig = null
    }

    companion object {
        private const val TAG = "RoleSwitcher"
        /**
         * Milliseconds, compared against elapsedRealtime differences, so 60000 is 60 s.
         */
        private const val SWITCHING_TIME_OUT_DURATION = 60000
        /**
         * Passed to onSwitchRole on timeout, so the stuck task fails with this code.
         */
        private const val ERR_RESET = -1024
    }

    /**
     * Decides whether to fail, queue, short-circuit or start a task. It must run on the main
     * thread, because it reads and writes the queue state without locking.
     */
    @MainThread
    private fun switchRole(task: RoleSwitchTask) {
        // Only meaningful while roleSwitching is set, since the start time is reset only when a
        // switch begins.
        val switchingTime = SystemClock.elapsedRealtime() - roleSwitchingTime
        RTCLog.i(
                TAG,
                "TRTC", "switchRole",
                "switchRole start, task: $task, switchingTime: $switchingTime, " +
                        "roleSwitching: $roleSwitching, pendingTask: $pendingTask"
        )

        // Fails before touching queue state, so a pending task survives this call.
        if (trtcCloud == null) {
            RTCLog.w(TAG, "TRTC", "switchRole", "trtcCloud is null")
            task.performFail(-1, "trtcCloud is null")
            return
        }
        pendingTask?.let {
            RTCLog.i(
                    TAG,
                    "TRTC",
                    "switchRole",
                    "New role(${task.role} - ${task.controlRole}) coming, cancel previous pendingTask: $it"
            )
            // Example: A is in flight and B is pending. A request C then cancels B, and C becomes
            // pending.
            it.performCancel()
            pendingTask = null
        }

        // 如果正在切换身份
        if (roleSwitching) {
            pendingTask = task
            // Example: a switch started at 0 ms and a request at 61000 ms forces a failure of the
            // current task. On the main thread onSwitchRole runs synchronously, so executeNextTask
            // starts the task just queued before this return.
            if (switchingTime > SWITCHING_TIME_OUT_DURATION) {
                RTCLog.w(TAG, "TRTC", "switchRole", "roleSwitching timeout, so reset")
                onSwitchRole(ERR_RESET, "timeout")
            }
            return
        }

        // 可以切换身份
        roleSwitchingTime = SystemClock.elapsedRealtime()
        roleSwitching = true
        currentTask = task

        // Same role: onSwitchRole(0) reports success at once and reapplies the control role. No
        // pending task exists here, because it was cleared above.
        if (task.role == currentSuccessRole) {
            RTCLog.i(TAG, "TRTC", "switchRole",
                    "task($task) has in this role($currentSuccessRole)")
            onSwitchRole(0, null)
            return
        }

        // role 1 switches to the TRTC anchor role, any other role to audience
        val role = if (task.role == 1) {
            TRTCCloudDef.TRTCRoleAnchor
        } else {
            TRTCCloudDef.TRTCRoleAudience
        }
        // Nothing completes here. The task stays current and blocks later requests until
        // onSwitchRole is called.
        trtcCloud?.switchRole(role)
    }

    /**
     * Both branches share the same logic. The off-main branch reads currentTask only when the
     * posted block runs, so a result arriving after destroy is dropped.
     */
    fun onSwitchRole(errCode: Int, errMsg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val task = currentTask
            if (task == null) {
                RTCLog.w(
                        TAG,
                        "TRTC",
                        "onSwitchRole",
                        "currentTask is null, maybe has release."
                )
                return
            }

            if (errCode == 0) {
                RTCLog.i(TAG, "TRTC", "onSwitchRole", "switchRole SUCCESS, task: $task")
                // The role is recorded before the callback, so a callback that requests the same
                // role gets the short-circuit.
                currentSuccessRole = task.role
                updateControlRole(task.controlRole)
                task.performSuccess()
            } else {
                RTCLog.e(
                        TAG,
                        "TRTC",
                        "onSwitchRole",
                        "switchRole FAIL, task: $task, errCode: $errCode, errMsg: $errMsg"
                )
                task.performFail(errCode, errMsg)
            }

            // Always follows the callback, so a request made inside the callback becomes pending
            // first and then starts here.
            executeNextTask()
            return
        } else {
            RtcEngine.defaultMainHandler.post {
                val task = currentTask
                if (task == null) {
                    RTCLog.w(
                            TAG,
                            "TRTC",
                            "onSwitchRole",
                            "currentTask is null, maybe has release."
                    )
                    return@post
                }

                if (errCode == 0) {
                    RTCLog.i(TAG, "TRTC", "onSwitchRole", "switchRole SUCCESS, task: $task")
                    currentSuccessRole = task.role
                    updateControlRole(task.controlRole)
                    task.performSuccess()
                } else {
                    RTCLog.e(
                            TAG,
                            "TRTC",
                            "onSwitchRole",
                            "switchRole FAIL, task: $task, errCode: $errCode, errMsg: $errMsg"
                    )
                    task.performFail(errCode, errMsg)
                }

                executeNextTask()
                return@post
            }
        }
    }

    /**
     * Must clear roleSwitching before calling switchRole, or switchRole would queue the pending
     * task again instead of starting it.
     */
    @MainThread
    private fun executeNextTask() {
        RTCLog.i(
            TAG,
            "TRTC",
            "executeNextTask",
            "currentTask: $currentTask, execute next task: $pendingTask"
        )

        roleSwitching = false
        currentTask?.release()
        currentTask = null

        pendingTask?.let {
            // Cleared before the call, so the cancel step in switchRole does not cancel this same
            // task.
            pendingTask = null
            switchRole(it)
        }
    }

    // 外部请求主动切换身份
    @MainThread
    fun switchRole(role: Int, controlRole: String?, callback: ResultCallback?) {
        switchRole(RoleSwitchTask(role, controlRole, callback))
    }

    // 单独更新控制角色
    fun updateControlRole(controlRole: String?) {
        // Before init or after destroy this only logs.
        if (trtcConfig == null) {
            RTCLog.w(TAG, "TRTC", "updateControlRole", "trtcConfig is null.")
            return
        }
        trtcConfig?.changeControlRole(controlRole)
    }

    // 单独更新当前角色
    fun updateRole(role: Int) {
        // Sets the known role without any TRTC call. This changes which later requests take the
        // same-role short-circuit.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            RTCLog.i(
                    TAG,
                    "TRTC",
                    "updateRole",
                    "role: $role, currentSuccessRole: $currentSuccessRole"
            )
            currentSuccessRole = role
            return
        } else {
            RtcEngine.defaultMainHandler.post {
                RTCLog.i(
                    TAG,
                    "TRTC",
                    "updateRole",
                    "role: $role, currentSuccessRole: $currentSuccessRole"
                )
                currentSuccessRole = role
                return@post
            }
        }
    }
}
