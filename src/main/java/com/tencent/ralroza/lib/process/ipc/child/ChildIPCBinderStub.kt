/*
 * Child-side implementation of the IpcService binder interface. Calls from the main side that
 * register binders or deliver binder lists are passed straight to ChildIPCManager.instance.
 * registerCallback reads an int action from the bundle and either ends this process or hands the
 * action to the subclass. Subclasses supply onRecNotifyEvent, onAction and getTag.
 */
package com.tencent.ralroza.lib.process.ipc.child

import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.ipc.BinderWrapper
import process.ipc.IpcCallback
import process.ipc.IpcService
import kotlin.system.exitProcess

abstract class ChildIPCBinderStub : IpcService.Stub() {

    @Throws(RemoteException::class)
    override fun registerBinder(binder: IBinder?, children: MutableList<BinderWrapper>?) {
        ChildIPCManager.instance.updateMainProxyAndServiceList(binder, children)
    }

    override fun sendBinderList(binderList: MutableList<BinderWrapper>?) {
        ChildIPCManager.instance.updateServiceCache(binderList)
    }

    @Throws(RemoteException::class)
    abstract override fun onRecNotifyEvent(bundle: Bundle?)

    override fun registerCallback(bundle: Bundle?, childIpcCallback: IpcCallback?) {
        bundle ?: return
        // A bundle without "key_action" yields -1. That is not 1, so it goes to onAction.
        val action = bundle.getInt("key_action", -1)
        LogUtil.i(getTag(), "handleIPCAsyncAction  action: $action")
        if (action == 1) {
            LogUtil.i(
                getTag(),
                "exit self process: ${ChildIPCManager.instance.getProcessTag()}"
            );
            // exitProcess(0) does not return, so childIpcCallback is never invoked for action 1.
            exitProcess(0)
        } else {
            onAction(bundle, childIpcCallback, action)
        }
    }

    abstract fun onAction(bundle: Bundle, childIpcCallback: IpcCallback?, action: Int)

    abstract fun getTag(): String

}
