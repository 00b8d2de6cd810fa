/*
 * Turns the location reply from the main process into text for the page and hands it to
 * SelreVelIPCApiImpl.doCallbackLbs, which posts it to the web view.
 */
package com.tencent.ralroza.web.h5.process

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.lib.process.model.lbs.LocationInfoForIPC
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import process.ipc.IpcCallback

@Suppress("PropertyName", "SameParameterValue")
class LbsCallback(private val fragment: BaseHostFragment, private val view: RalroZaWebView) : IpcCallback.Stub() {
    override fun onSuccess(result: IPCResult) {
        LogUtil.i(TAG, "getLBS, success")

        val data = result.data!!

        // A reply with no key_result entry takes the error branch. With a location, latitude 22.5
        // and longitude 114.0 become "location:22.5,114.0".
        val obj = data["key_result"] as LocationInfoForIPC?
        if (obj != null) {
            LogUtil.i(TAG, "getLBS, lat = ${obj.latitude}, long = ${obj.longitude}")

            SelreVelIPCApiImpl.doCallbackLbs("location:${obj.latitude},${obj.longitude}", fragment, view)
        } else {
            SelreVelIPCApiImpl.doCallbackLbs("error:-1", fragment, view)
        }
    }

    override fun onFail(code: Int, reason: String) {
        LogUtil.i(TAG, "getLBS, onFail, code = $code, errMsg = $reason")

        // A failure sends the same "error:-1" text as a missing location, so the page sees a
        // single error form.
        SelreVelIPCApiImpl.doCallbackLbs("error:-1", fragment, view)
    }
}
