/*
 * Starts the push module differently per process. In the main process it starts the push service
 * on a background thread, restarts the service when the app returns to the foreground, and starts
 * local push. In the process whose name ends with ":push" it registers config-change and click
 * receivers and initialises the notification managers. Each method first tests one bit of
 * SwordSwitches.switches15; when that bit is set and SwordProxy reports the call as supported, the
 * method returns early, or returns the proxy's result, without running its own body. Config
 * updates arrive two ways: registerConfigCallback reruns initDeferred on config store changes, and
 * the broadcast receiver reloads notification state.
 */
package com.tencent.wesing

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ConfigCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.PushNotificationRemoveReceiver
import com.tencent.ralroza.business.push_strategy.push_control.NotificationControlManager
import com.tencent.ralroza.business.push_strategy.push_frequency.NotificationFrequencyManager
import com.tencent.ralroza.business.push_strategy.push_intercepter.LocalPushInterceptBusiness
import com.tencent.ralroza.business.push_strategy.push_repeat.NotificationLocalRePushManager
import com.tencent.ralroza.business.source.push_local.LocalPushManager
import com.tencent.ralroza.business.source.push_wns.WnsPushReceiver
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ProcessUtil2
import app.wakeup.DaemonWakeUp
import service.ServiceLocator2
import netconfig.NetConfig
import push.notification.NotificationGroupManager
import push.config.PushModuleConfig
import push.config.PushModuleConfigV2
import app.push2.DHPushManager
import push.manager.PushServiceManager
import app.audio.GlobalRuntime
import app.download7.StreamUrlManager
import taskpool.TaskExecutor

object PushModuleInit {

    var handler: NetConfig? = null

    fun initDeferred() {
        // Shifting right by 7 and masking with 1 tests bit 7, so an entry of 0x80 gives 1 and the
        // proxy is consulted. With that bit clear, switches15 null or isSupported false, execution
        // falls through to refreshConfig.
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[192].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                null,
                35144
            ).isSupported
        ) {
            return
        }
        // The listener added in registerConfigCallback calls this again on every config store
        // change, so config is re-read without a restart.
        PushModuleConfig.refreshConfig()
    }

    /**
     * The branch depends on the current process. A process that is neither the main process nor
     * the push process does nothing after the log line.
     */
    fun initPush(application: Application) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[181].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                application,
                this,
                35055
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "PushModuleInit",
            "initPush : " + ProcessUtil2.getCurrentProcessName(application.applicationContext)
        )
        // The main-process path ends with return, so the push-process check below is never
        // evaluated in the main process.
        if (ProcessUtil2.isMainProcess()) {
            registerPushCallback()
            registerForegroundListener()
            LocalPushManager.registerMainApplicationCallback()
            LocalPushInterceptBusiness.registerLifecycle()
            // WnsPushReceiver is registered in exactly one process: here when
            // isWnsPushInPushProcess() is false, and in the push branch below when it is true.
            if (!PushModuleConfigV2.isWnsPushInPushProcess()) {
                WnsPushReceiver().register(application)
            }
            LocalPushManager.startLocalPush()
            return
        }
        if (isPushProcess(application)) {
            // Receivers in this branch are registered on the runtime context. If that context is
            // null, the whole branch is skipped, including WnsPushReceiver and
            // LocalPushManager.init.
            val appContext: Context? = GlobalRuntime.getContext()
            if (appContext == null) {
                return
            }
            registerConfigReceiver(appContext)
            PushServiceManager.notifyStart("push_start")
            DHPushManager.getInstance().startMonitorScreenUnlock()
            registerClickReceiver(appContext, PushNotificationRemoveReceiver())
            (ServiceLocator2.getService(StreamUrlManager::class) as StreamUrlManager).init()
            NotificationFrequencyManager.requestPushConfig(application)
            if (PushModuleConfigV2.isWnsPushInPushProcess()) {
                WnsPushReceiver().register(application)
            }
            LocalPushManager.init()
        }
    }

    private fun registerPushCallback() {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[181].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35049
            ).isSupported
        ) {
            return
        }
        // Submits onStartTask to the single-thread pool, so startPushService does not run on the
        // thread that called initPush.
        KaraokeProvider.getSingleThreadPool().submit { token: TaskExecutor.Token -> onStartTask(token) }
    }

    private fun onStartTask(token: TaskExecutor.Token) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[191].toInt() shr 4) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(token, null, 35133)
            if (proxyResult.isSupported) {
                return
            }
        }
        PushServiceManager.startPushService("app_start")
    }

    private fun registerForegroundListener() {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[180].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35043
            ).isSupported
        ) {
            return
        }
        // After this, every return to the foreground runs AppForegroundCallback.onForeground,
        // which restarts the push service if it is disconnected.
        AppUtils.registerAppStatusChangedListener(AppForegroundCallback())
    }

    fun registerConfigCallback() {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[183].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                35070
            ).isSupported
        ) {
            return
        }
        // Each call adds a new listener. Each config change then calls initDeferred, which may
        // itself return early through its own switch bit.
        KaraokeProvider.getConfigStore().addConfigChangeListener(ConfigCallback { initDeferred() })
    }

    fun registerConfigReceiver(context: Context) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[184].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                context,
                this,
                35078
            ).isSupported
        ) {
            return
        }
        val filter = IntentFilter()
        filter.addAction("push.config.change.action")
        // A failure in registerReceiver is caught and printed, so push-process startup in initPush
        // continues with its remaining steps.
        try {
            context.registerReceiver(
                pushConfigChangeBroadcastReceiver,
                filter
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun initDaemon(context: Context) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[188].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                context,
                this,
                35105
            ).isSupported
        ) {
            return
        }
        LogUtil.d("PushModuleInit", "initDaemon")
        DaemonWakeUp.init(context)
    }

    // True when the current process name ends with "<main process>:push".
    private fun isPushProcess(context: Context): Boolean {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[189].toInt() shr 3) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(context, this, 35116)
            if (proxyResult.isSupported) {
                // The proxy's result replaces the name check entirely and must be a Boolean, or
                // this cast throws.
                return proxyResult.result as Boolean
            }
        }
        // Starts as true and is cleared under processLock if the name is empty or lacks the
        // suffix. With applicationInfo.processName "app.pkg", both "app.pkg:push" and
        // "APP.PKG:PUSH" match because ignoreCase is true, while "app.pkg" and "app.pkg:other" do
        // not.
        var isPush = true
        synchronized(processLock) {
            val processType = ProcessUtil2.getProcessNameForContext(context)
            LogUtil.d("ProcessUtils", "getProcessType: " + processType)
            if (TextUtils.isEmpty(processType) || !processType.endsWith(context.applicationInfo.processName + ":push", true)) {
                isPush = false
            }
        }
        return isPush
    }

    private fun registerClickReceiver(context: Context, clickReceiver: BroadcastReceiver) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[186].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(context, clickReceiver),
                this,
                35096
            ).isSupported
        ) {
            return
        }
        val filter = IntentFilter()
        filter.addAction("push.click.action")
        // Only "push.click.action" broadcasts reach the receiver; initPush passes a
        // PushNotificationRemoveReceiver here.
        context.registerReceiver(clickReceiver, filter)
    }

    /**
     * Registered by registerConfigReceiver for "push.config.change.action"; initPush does this
     * only in the push process.
     */
    private val pushConfigChangeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver(){

        override fun onReceive(context: Context, intent: Intent?) {
            if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[179].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(context, intent),
                    this,
                    35036
                ).isSupported
            ) {
                return
            }
            // A null intent gives a null action, which fails the equality check below, so the
            // broadcast is ignored.
            val action = intent?.action
            LogUtil.d("PushModuleInit", "action : $action")
            if ("push.config.change.action" == action) {
                // Reloads push state in this order: daemon wake-up init, notification control
                // init, NotificationGroupManager.reloadFromSp, then rescheduling local re-push if
                // allowed.
                initDaemon(context)
                NotificationControlManager.init()
                NotificationGroupManager.reloadFromSp()
                NotificationLocalRePushManager.scheduleRePushIfAllowed()
            }
        }
    }

    /**
     * Lets only one caller at a time run the process-name lookup in isPushProcess.
     */
    private val processLock = Any()

    /**
     * Registered by registerForegroundListener in the main process; only onForeground does any
     * work.
     */
    class AppForegroundCallback : ActivityCallbacks.AppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[179].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                    activity,
                    this,
                    35037
                ).isSupported
            ) {
                return
            }
            val pushServiceManager = PushServiceManager
            // Uses the same "app_start" reason as onStartTask and starts the service only when it
            // is not connected, so repeated foreground events do not restart a connected service.
            if (!pushServiceManager.isServiceConnected()) {
                pushServiceManager.startPushService("app_start")
            }
        }

        override fun onBackground(activity: Activity?) {
        }
    }
}
