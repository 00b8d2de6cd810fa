/*
 * Forwards the login-status reply to the given continuation. It passes the IPCResult on success,
 * or null on failure, and then logs the failure's code and reason.
 */
package com.tencent.ralroza.web.h5.process

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.ipc.IPCResult
import process.ipc.IpcCallback

@Suppress("PropertyName")
class LoginStatusCallback(private val callback: CallbackContinuation<Any?>) : IpcCallback.Stub() {
    override fun onSuccess(result: IPCResult?) {
        callback.onResult(result)
    }

    override fun onFail(code: Int, reason: String?) {
        callback.onResult(null)
        LogUtil.e(TAG, "registerLoginStatusChange, onFail, code = $code, reason = $reason")
    }
}
