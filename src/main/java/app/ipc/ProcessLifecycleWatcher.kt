/*
 * Registers death watchers on binders held in BinderWrapper entries, so that a DeathListener
 * learns when another process goes away. addWatchers applies addWatcher to each entry in list
 * order. A wrapper with an empty process tag or no binder is skipped silently. A binder that fails
 * a ping is reported dead at once; otherwise a ProcessDeathWatcher is linked to it.
 */
package app.ipc

import android.os.RemoteException
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.process.ipc.BinderWrapper
import util.text.StringUtils

/**
 * binder订阅器，用于监听其他进程binder死亡
 */
class ProcessLifecycleWatcher {

    @Throws(RemoteException::class)
    fun addWatchers(serviceList: ArrayList<BinderWrapper>, watcher: DeathListener) {
        val switches24 = SwordSwitches.switches24
        if (switches24 == null || (switches24[74].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf<Any>(serviceList, watcher), this, 55798).isSupported) {
            // A RemoteException thrown by the listener ends the loop, leaving later entries
            // unwatched.
            for (wrapper in serviceList) {
                addWatcher(wrapper, watcher)
            }
        }
    }

    @Throws(RemoteException::class)
    fun addWatcher(wrapper: BinderWrapper, watcher: DeathListener) {
        val switches24 = SwordSwitches.switches24
        if (switches24 == null || (switches24[73].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf<Any>(wrapper, watcher), this, 55787).isSupported) {
            val service = wrapper.binder
            if (!StringUtils.isEmpty(wrapper.processTag) && service != null) {
                // A failed ping means the remote side is already gone and linking could not
                // succeed, so the death is reported immediately.
                if (!service.pingBinder()) {
                    watcher.onProcessDied(wrapper.processTag!!)
                } else {
                    val deathWatcher = ProcessDeathWatcher(wrapper.processTag!!, watcher, service)
                    // If linking fails, the failure is logged and the death is reported to the
                    // listener.
                    try {
                        wrapper.binder?.linkToDeath(deathWatcher, 0)
                    } catch (e: Exception) {
                        LogUtil.i("ProcessLifecycleWatcher", "addProcessLifecycleWatcher linkToDeath ex " + wrapper.processTag)
                        watcher.onProcessDied(wrapper.processTag!!)
                    }
                }
            }
        }
    }
}
