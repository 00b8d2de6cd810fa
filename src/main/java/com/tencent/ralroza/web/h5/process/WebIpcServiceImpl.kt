/*
 * Binder stub that SelreVelService returns from getBinder. Of its entry points, only invokeCall
 * acts, and only on action 200, which calls ActivityUtil.finishAllActivities.
 */
package com.tencent.ralroza.web.h5.process

import android.os.Bundle
import android.os.RemoteException
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCBinderStub
import com.lordaren.base.util.ActivityUtil
import process.ipc.IpcCallback

class WebIpcServiceImpl : ChildIPCBinderStub() {
    companion object {
        private const val TAG = "WebIPCServiceImpl"
    }

    override fun getTag(): String = TAG

    override fun onRecNotifyEvent(bundle: Bundle?) {
    }

    /**
     * Reads key_action from the bundle. A null bundle, a missing key (getInt then gives 0) or any
     * other action does nothing, and the result is always null.
     */
    override fun invokeCall(data: Bundle?): IPCResult? {
        LogUtil.i(TAG, "handleIPCAction---")
        try {
            data?.run {
                val action = getInt("key_action")
                when (action) {
                    200 -> {
                        LogUtil.i(
                            TAG,
                            "handleIPCAction ACTION_FINISH_ALL_ACTIVITY, will finish all activity",
                        )
                        ActivityUtil.finishAllActivities()
                    }
                    else -> {
                    }
                }
            }
        } catch (e: RemoteException) {
            // Only RemoteException is caught; other exceptions from the calls above reach the
            // caller.
            LogUtil.e(TAG, "handleIPCAction, exception: ${e.message}")
        }
        return null
    }

    override fun onAction(
        bundle: Bundle,
        callback: IpcCallback?,
        action: Int,
    ) {
    }
}
