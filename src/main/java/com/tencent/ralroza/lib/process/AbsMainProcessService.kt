/*
 * Runs in the main process and collects binders from child processes. A child's start intent with
 * action "key_get_service_list" carries a BinderWrapper. If the wrapped binder answers a ping, the
 * service registers it in MainIPCProcessManager under the wrapper's tag. It then hands the child
 * the manager and the full service list through the child's IpcService interface. Finally it
 * watches those binders with ProcessLifecycleWatcher. When a watched process dies,
 * BinderDiedListener removes that tag and refills the manager's list. Subclasses provide
 * initialize(), run in onCreate, and a tag.
 */
package com.tencent.ralroza.lib.process

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.process.ipc.BinderWrapper
import com.tencent.ralroza.lib.process.ipc.main.MainIPCProcessManager
import app.ipc.DeathListener
import app.ipc.ProcessLifecycleWatcher
import process.ipc.IpcService

abstract class AbsMainProcessService : Service() {

    /**
     * One watcher and one death listener per service instance serve every child that registers.
     */
    private val dispatcher = ProcessLifecycleWatcher()
    private val deathListener = BinderDiedListener()

    abstract fun initialize()

    abstract fun getProcessTag(): String

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Registers under this service's own tag, and a null binder is passed on unchanged.
     */
    fun registerProcessBinder(binder: IBinder?) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[74].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyOneArg(binder, this, 55799).isSupported) {
            return
        }
        MainIPCProcessManager.Companion.getInstance().registerService(getProcessTag(), binder)
    }

    override fun onCreate() {
        val switches24 = SwordSwitches.switches24
        // If the proxy takes over, super.onCreate() and initialize() are both skipped.
        if (switches24 != null && ((switches24[69].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 55756).isSupported) {
            return
        }
        LogUtil.i("MainProcessService", "onCreate----")
        super.onCreate()
        // Runs only after super.onCreate() has finished.
        initialize()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[70].toInt() shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(intent, flags, startId), this, 55762)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        val processName = intent?.getStringExtra("key_process_name")
        LogUtil.i("MainProcessService", "onStartCommand action: " + intent?.action + "  processName: " + processName)
        val action = intent?.action
        // A null intent or any other action registers nothing but still returns the same start
        // mode.
        if (intent != null && action == "key_get_service_list") {
            registerDispatcherToChild(intent, processName)
        }
        return 2
    }

    // Registers the child's binder and sends it the current list of service binders
    fun registerDispatcherToChild(intent: Intent, processName: String?) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[71].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(intent, processName), this, 55775).isSupported) {
            return
        }
        // The extra is rebuilt through BinderWrapper.CREATOR.
        val wrapper = intent.getParcelableExtra<BinderWrapper>("key_binder_wrapper")
        LogUtil.i("MainProcessService", "registerDispatcherToChild processTag: " + wrapper?.processTag + "  processName: " + processName)
        val binder = wrapper?.binder
        if (wrapper != null && binder != null) {
            // A failed ping means the child's binder no longer answers, so it is not added to the
            // service list.
            if (!binder.pingBinder()) {
                LogUtil.i("MainProcessService", "registerDispatcherToChild pingBinder false: " + wrapper.processTag)
                return
            }
            MainIPCProcessManager.Companion.getInstance().registerService(wrapper.processTag, binder)
            // Read after the registration above, so the list already contains the child that just
            // registered.
            val elements = MainIPCProcessManager.Companion.getInstance().getServices()

            try {
                // Both calls share one try. If registerBinder throws, the child stays registered
                // in the manager, but its binders are not watched.
                IpcService.IpcServiceStub.asInterface(binder).registerBinder(MainIPCProcessManager.Companion.getInstance(), elements)
                dispatcher.addWatchers(elements, deathListener)
            } catch (e: Exception) {
                LogUtil.i("MainProcessService", "registerDispatcherToChild ex: " + e)
            }
        } else {
            LogUtil.i("MainProcessService", "registerDispatcherToChild binderWrapper is null processName: " + processName + "   processTag: " + wrapper?.processTag)
        }
    }

    /**
     * A nested class without inner, so it holds no reference to the service.
     */
    class BinderDiedListener : DeathListener {

        @Throws(RemoteException::class)
        override fun onProcessDied(processTag: String) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && ((switches24[68].toInt() shr 3) and 1) > 0
                    && SwordProxy.proxyOneArg(processTag, this, 55748).isSupported) {
                return
            }
            LogUtil.i("MainProcessService", "onBinderDied  processTag: " + processTag)
            // The tag is removed first, and the remaining list is then fed back to
            // fillServiceList.
            MainIPCProcessManager.Companion.getInstance().unregisterService(processTag)
            val fullList = MainIPCProcessManager.Companion.getInstance().getServices()
            MainIPCProcessManager.Companion.getInstance().fillServiceList(fullList)
        }
    }

    companion object
}
