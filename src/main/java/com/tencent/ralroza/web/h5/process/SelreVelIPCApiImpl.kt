package com.tencent.ralroza.web.h5.process

import android.os.Bundle
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.kg.h5.webviewplugin.Util
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal const val TAG = "SelreVelIPCApiImpl"

object SelreVelIPCApiImpl {

    fun reportWebGameLoad(result: Int, timeCost: Long, url: String, visibilityStr: String?) {
        // Runs on GlobalScope, so the caller returns at once and the report is not tied to any
        // page's lifecycle.
        GlobalScope.launch {
            LogUtil.d(TAG, "reportWebGameLoad-----")
            val connection = ChildIPCCenter.getInstance().bindService(
                "main",
                Global.getContext(),
                SelreVelService::class.java.name
            )
            // With no bound service, the report is dropped and only logged.
            if (connection.service != null) {
                val bundle = Bundle()
                bundle.putInt("result", result)
                bundle.putLong("timeCost", timeCost)
                bundle.putString("url", url)
                bundle.putInt("key_action", 125)
                // visibilityStr is put only when non-null, so the receiver sees the key absent
                // rather than null.
                if (visibilityStr != null) {
                    bundle.putString("visibilityStr", visibilityStr)
                }
                connection.service!!.doAction(bundle)
            } else {
                LogUtil.e(TAG, "reportWebGameLoad\uff0c service is null")
            }
        }
    }

    fun doCallbackLbs(result: String, fragment: BaseHostFragment, view: RalroZaWebView) {
        LogUtil.i(TAG, "doCallbackLbs, result = $result")

        Util.execEventCallback(fragment.isAlive, view, Util.JS_EVENT_GET_LBS_ADDRESS, result)
    }
}
