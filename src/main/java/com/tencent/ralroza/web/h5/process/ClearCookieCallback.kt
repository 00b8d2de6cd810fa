/*
 * Passes a failed IPC request back to a web page. Success is ignored. A failure with code -100
 * sends H5Business's fail result to the page's named event.
 */
package com.tencent.ralroza.web.h5.process

import android.text.TextUtils
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.kg.h5.webviewplugin.Util
import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.web.h5.business.H5Business
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import process.ipc.IpcCallback

@Suppress("PropertyName")
class ClearCookieCallback(
    private val eventName: String,
    private val fragment: BaseHostFragment,
    private val view: RalroZaWebView
) : IpcCallback.Stub() {
    override fun onSuccess(result: IPCResult) {
        // ignore
    }

    override fun onFail(code: Int, reason: String) {
        // Any other failure code, or an empty event name, leaves the page with no callback at all.
        if (code == -100 && !TextUtils.isEmpty(eventName)) {
            Util.execEventCallback(fragment.isAlive, view, eventName, H5Business.getFailResult())
        }
    }
}
