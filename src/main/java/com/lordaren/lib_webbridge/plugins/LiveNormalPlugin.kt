/*
 * Answers isRecordLiving by asking the live proxy whether recording is in progress and sending the
 * result back to the page. The lifecycle overrides only log.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import com.lordaren.lib_webbridge.core.WebEventBridge
import com.lordaren.lib_webbridge.util.WebLog
import org.json.JSONObject

/**
 * 直播插件
 */
class LiveNormalPlugin : WebBridgePlugin() {

    companion object {
        private const val TAG = "LiveNormalPlugin"

        //是否在录制
        private const val ACTION_JUDGE_RECORD = "isRecordLiving"
    }

    override fun getActionSet(): Set<String> {
        return setOf(ACTION_JUDGE_RECORD)
    }

    override fun onDestroy() {
        WebLog.i(TAG, "onDestroy")
    }

    override fun onRegister(bridge: WebEventBridge) {
        super.onRegister(bridge)
        WebLog.i(TAG, "onRegister")
    }

    override fun onEvent(action: String, data: Bundle): Boolean {

        when (action) {
            ACTION_JUDGE_RECORD -> {
                WebLog.i(TAG, "isRecord Live")
                // The flag goes out as the string "1" or "0", not a boolean, with the action name
                // as its key, for example {"code":0,"data":{"isRecordLiving":"1"}}.
                val jsonData = JSONObject().apply {
                    put(
                        ACTION_JUDGE_RECORD,
                        if (proxy.sBridgeProxyLiveNormal.isRecordLive()) "1" else "0"
                    )
                }
                val callbackJson = JSONObject().apply {
                    put("code", 0)
                    put("data", jsonData)
                }
                // Uses the single-argument callback, so no callback command is read from the
                // request.
                callback(callbackJson)
                return true
            }
        }
        return false
    }

}
