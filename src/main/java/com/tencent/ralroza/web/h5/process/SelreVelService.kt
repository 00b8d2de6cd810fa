/*
 * A child-process service that exits its own process once it has stayed without activities for an
 * idle timeout. On creation it posts message 101, which runs detectProcessAlive. While activities
 * exist, that check repeats every minute through 101. With none, it schedules message 100 after
 * the idle timeout, and handling 100 calls AppUtils.exitApp. Activity lifecycle callbacks cancel
 * pending checks when an activity is created and restart the check when one is destroyed.
 */
package com.tencent.ralroza.web.h5.process

import android.app.Activity
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.AbsChildProcessService
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils

class SelreVelService : AbsChildProcessService() {
    companion object {
        private const val TAG = "SelreVelService"
    }

    /**
     * Main-looper handler that drives the idle checks; it is null before onCreate and after
     * onDestroy, so every use goes through a null-safe call.
     */
    private var mainHandler: Handler? = null

    /**
     * Each call builds a new WebIpcServiceImpl and returns its binder.
     */
    override fun getBinder(): IBinder {
        return WebIpcServiceImpl().asBinder()
    }

    override fun getProcessTag(): String {
        return "webview"
    }

    /**
     * Runs on the main looper when message 101 is handled. Both branches first remove any pending
     * 100, so at most one exit timer is armed at a time.
     */
    private fun detectProcessAlive() {
        LogUtil.i(TAG, "detectProcessAlive enter----")
        val activityList = ActivityUtil.getActivityList()
        if (activityList.isEmpty()) { // 当前进程没有界面
            LogUtil.i(
                TAG,
                "detectProcessAlive, process is idle, will skill",
            )
            mainHandler?.let { handler ->
                handler.removeMessages(100)
                var selreVelOverTime: Long = SelreVelIPCApiImpl.getSelreVelIdleOvertime()
                // For example, an unset timeout of -1 becomes 180000 ms, so the process exits
                // three minutes after this check unless an activity is created in between.
                if (selreVelOverTime == -1L) { // -1表示未设置，这时默认为3分钟
                    selreVelOverTime = 3 * 60 * 1000L
                }
                LogUtil.i(
                    TAG,
                    "detectProcessAlive, selreVelOvertime = $selreVelOverTime",
                )
                handler.sendMessageDelayed(
                    handler.obtainMessage(100),
                    selreVelOverTime,
                ) // 空闲超时后退出进程
            }
        } else {
            LogUtil.i(
                TAG,
                "detectProcessAlive, process has alive activity, will delay detect, activity = ${activityList[0]}",
            )
            // Removing 100 cancels an exit armed by an earlier idle check, since an activity now
            // exists.
            mainHandler?.let { handler ->
                handler.removeMessages(100)
                handler.sendMessageDelayed(
                    handler.obtainMessage(101),
                    60 * 1000L,
                ) // 检查间隔为1分钟
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mainHandler =
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        100 -> {
                            LogUtil.i(
                                TAG,
                                "handleMessage, process: ${this@SelreVelService.processName} idle over time, will exit",
                            )
                            AppUtils.exitApp()
                        }

                        101 -> {
                            detectProcessAlive()
                        }

                        else -> {}
                    }
                }
            }
        // Queues the first check for the main looper instead of waiting a minute.
        mainHandler?.sendMessage(mainHandler!!.obtainMessage(101))
        AppUtils.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    override fun onDestroy() {
        AppUtils.unregisterActivityLifecycleCallbacks(activityCallbacks)
        // Drops pending 100 and 101 messages so no exit or recheck fires after the service is
        // gone.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        super.onDestroy()
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; it only touches mainHandler, which is
     * null outside that span.
     */
    private val activityCallbacks =
        object :
            ActivityCallbacks.ActivityCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)
                LogUtil.i(TAG, "onActivityCreated, $activity is created")
                // 重置计时
                mainHandler?.let {
                    // With both messages removed, no check runs while this activity lives; the
                    // next one is started by onActivityDestroyed.
                    it.removeMessages(100)
                    it.removeMessages(101)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                LogUtil.i(
                    TAG,
                    "onActivityDestroyed, $activity is destroyed, mMainHandler = $mainHandler",
                )
                // Restarts the loop with a queued check, which then decides from ActivityUtil's
                // list whether to arm the idle exit.
                mainHandler?.let {
                    it.removeMessages(100)
                    it.removeMessages(101)
                    it.sendMessage(it.obtainMessage(101))
                }
            }
        }
}
