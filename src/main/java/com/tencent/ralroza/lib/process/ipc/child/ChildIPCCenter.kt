package com.tencent.ralroza.lib.process.ipc.child

import android.content.Context
import kotlin.LazyThreadSafetyMode
import process.ipc.IpcService

class ChildIPCCenter {

    companion object {
        /**
         * Created once on first access; SYNCHRONIZED makes concurrent first callers share one
         * instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChildIPCCenter() }

        /** instance under the name that the web process calls. */
        fun getInstanceLazy(): ChildIPCCenter = instance

        /** instance under the call forms of the web process's IPC API. */
        fun instanceLazy(): ChildIPCCenter = instance
    }

    /**
     * 通过processTag、context、根据serviceName 与当前process 进行连接
     * @param processTag 每个子进程的特殊标记
     * @param context 上下文环境
     * @param serviceClass 需要连接的服务的类名
     */
    suspend fun connect(
        processTag: String?,
        context: Context?,
        serviceClass: String?
    ): ChildServiceInfo {
        // Suspends until ChildIPCManager yields a ChildServiceInfo; null arguments are passed
        // through unchanged.
        return ChildIPCManager.instance.getIPCService(processTag, context, serviceClass)
    }

    /**
     * 获取child进程与主进程中对应业务的进程
     * @param serviceClass 指定的业务名
     */
    fun getServiceBinder(serviceClass: String): IpcService? {
        return ChildIPCManager.instance.getMainIPCService(serviceClass)
    }

    /**
     * 退出当前子进程
     * @param context 上下文环境
     * @param serviceClassName 需要退出的子进程隶属于哪个业务
     */
    fun disconnect(context: Context, serviceClassName: String) {
        ChildIPCManager.instance.initChildService(context, serviceClassName)
    }

}
