/*
 * Main-process registry of child binders keyed by process tag, exposed through the
 * MainProcessBinder interface. registerService and unregisterService maintain binderMap, and
 * getBinder looks binders up in it. getServices snapshots the map as BinderWrappers.
 * broadcastBinderList pushes a given list to each live child through sendBinderList. dispatchEvent
 * forwards a bundle to every registered binder through onRecNotifyEvent.
 */
package com.tencent.ralroza.lib.process.ipc.main

import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.ipc.BinderWrapper
import kotlin.LazyThreadSafetyMode
import process.ipc.IpcService
import process.ipc.MainProcessBinder
import java.util.concurrent.ConcurrentHashMap
import util.text.StringUtils

class MainIPCProcessManager : MainProcessBinder.Stub() {

    /**
     * ConcurrentHashMap iterators are weakly consistent, so a registration or removal during
     * getServices, a broadcast or a dispatch does not throw.
     */
    val binderMap: ConcurrentHashMap<String, IBinder> = ConcurrentHashMap()

    companion object {
        @get:JvmName("lazyInstance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainIPCProcessManager() }

        /** instance in the call form of the process services. */
        @JvmStatic
        fun getInstance(): MainIPCProcessManager = instance
    }

    /**
     * 获取当前注册的所有服务信息
     */
    fun getServices(): ArrayList<BinderWrapper> {
        val binderList = ArrayList<BinderWrapper>()
        val keys = binderMap.keys()
        keys.iterator().forEach {
            // The entry may have been removed after keys() was read, so get can return null. Such
            // entries, and those with an empty tag, are left out.
            val binder: IBinder? = binderMap.get(it)
            if (!StringUtils.isEmpty(it) && binder != null) {
                binderList.add(BinderWrapper(binder, it))
            }
        }
        return binderList
    }

    fun registerService(processTag: String?, binder: IBinder?) {
        LogUtil.i(
            "MainIPCProcessManager",
            "registerIPCService processTag:$processTag  binderName: ${binder?.interfaceDescriptor}"
        )
        if (StringUtils.isEmpty(processTag)) return

        // A null binder is ignored. A tag that is already registered is overwritten with the new
        // binder.
        binder?.let {
            binderMap.put(processTag!!, binder)
        }
    }

    fun unregisterService(processTag: String?) {
        LogUtil.i("MainIPCProcessManager", "unregisterIPCService processTag:$processTag")
        if (StringUtils.isEmpty(processTag)) return
        // For an unknown tag, nothing is removed and the call only logs.
        if (binderMap.containsKey(processTag)) {
            binderMap.remove(processTag)
        } else {
            LogUtil.i("MainIPCProcessManager", "unregisterIPCService service: $processTag  not contains!!")
        }
    }

    /**
     * 向注册进程传递MainIPCProcessManager中目前所有注册的服务信息
     * @param serviceList
     */
    @Throws(RemoteException::class)
    fun broadcastBinderList(serviceList: ArrayList<BinderWrapper>) {
        // 目前所有注册的服务互相传递信息
        val keys = binderMap.keys()
        keys.iterator().forEach {
            val binder: IBinder? = binderMap.get(it)
            // pingBinder returns false once the binder's process has died, so dead children are
            // skipped without a call.
            if (!StringUtils.isEmpty(it) && binder != null && binder.pingBinder()) {
                // A failure in one child is logged, and the remaining children still get the list.
                try {
                    IpcService.Stub.asInterface(binder).sendBinderList(serviceList)
                } catch (e: Exception) {
                    LogUtil.i("MainIPCProcessManager", "broadcastBinderList ex: $e")
                }
            }
        }
    }

    /**
     * 通过processTag、向服务端获取进程的binder对象
     * @param processTag 每个子进程的特殊标记
     * @return 对应进程
     */
    /** broadcastBinderList under the name that the main process service calls when a child dies. */
    @Throws(RemoteException::class)
    fun fillServiceList(serviceList: ArrayList<BinderWrapper>) {
        broadcastBinderList(serviceList)
    }

    /**
     * Returns null for an empty tag or for one that was never registered.
     */
    override fun getBinder(processTag: String?): IBinder? {
        LogUtil.i("MainIPCProcessManager", "getIPCService processTag:$processTag")
        if (StringUtils.isEmpty(processTag)) return null
        return binderMap.get(processTag)
    }

    override fun dispatchEvent(bundle: Bundle?) {
        bundle?.let {
            LogUtil.i("MainIPCProcessManager", "start notifyEvent")
            // Unlike broadcastBinderList, this loop does not ping binders first. A dead child
            // therefore shows up as an exception, which is caught so the remaining children still
            // get the bundle.
            binderMap.values.forEach { binder ->
                IpcService.Stub.asInterface(binder)?.let { childIPCBinderStub ->
                    try {
                        childIPCBinderStub.onRecNotifyEvent(it)
                    } catch (e: Exception) {
                        LogUtil.i("MainIPCProcessManager", "notifyProcessEvent ex: $e")
                    }
                }
            }
        }
    }
}
