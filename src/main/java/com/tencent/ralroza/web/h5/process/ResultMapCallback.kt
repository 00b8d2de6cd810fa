/*
 * Resolves the deferred that SelreVelIPCApiImpl.requestAds awaits. On success it completes with
 * the reply's data map; on failure it completes with a map of "code" and "data".
 */
package com.tencent.ralroza.web.h5.process

import com.tencent.ralroza.lib.process.ipc.IPCResult
import process.ipc.IpcCallback
import kotlinx.coroutines.CompletableDeferred

@Suppress("PropertyName")
class ResultMapCallback(private val callback: CompletableDeferred<HashMap<String, Any?>?>) : IpcCallback.Stub() {
    override fun onSuccess(result: IPCResult?) {
        @Suppress("UNCHECKED_CAST")
        callback.complete(result?.data as HashMap<String, Any?>?)
    }

    override fun onFail(code: Int, reason: String?) {
        val map = HashMap<String, Any?>()
        map["code"] = code
        map["data"] = reason ?: ""

        // Completing on failure too lets the awaiting caller resume. For example, onFail(5, "x")
        // gives {code=5, data="x"}, and a null reason becomes "".
        callback.complete(map)
    }
}
