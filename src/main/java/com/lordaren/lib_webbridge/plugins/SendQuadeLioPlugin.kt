/*
 * Opens the gift-sending panel through the send-gift proxy, passing the request bundle and the
 * plugin's content view, and relays the panel's result to the page. The panel reports through the
 * listener, so onEvent returns true as soon as the panel is requested, not when a gift is sent.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import com.lordaren.lib_webbridge.core.WebEventBridge
import com.lordaren.lib_webbridge.proxy.BridgeProxySendGift
import com.lordaren.lib_webbridge.util.WebLog

/**
 * 发送礼物面板
 */
class SendQuadeLioPlugin : WebBridgePlugin() {

    companion object{
        private const val TAG = "SendQuadeLioPlugin-web"
        private const val ACTION_SHOW_GIFT_PANEL = "showSendGiftContainer"
    }

    override fun getActionSet(): Set<String> {
        return setOf(ACTION_SHOW_GIFT_PANEL)
    }

    override fun onDestroy() {
        super.onDestroy()
        WebLog.i(TAG, "onDestroy")
    }

    override fun onRegister(bridge: WebEventBridge) {
        super.onRegister(bridge)
        WebLog.i(TAG, "onRegister")
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        when(action){
            ACTION_SHOW_GIFT_PANEL ->{
                val view = this.contentView
                // Without a content view the panel has nothing to attach to, so the action is
                // reported as unhandled.
                if (view == null) {
                    WebLog.i(TAG, "onEvent view is null")
                    return false
                }
                //内容view，参数，结果回调
                proxy.sBridgeProxySendGift.showSendGift(data, view, object : BridgeProxySendGift.SendGiftResultListener{
                    override fun onSendResult(callBackCmd: String?, result: String?) {
                        // The proxy supplies the callback command along with the result. If either
                        // value is null, the result is dropped and the page gets no reply.
                        if (callBackCmd != null && result != null){
                            callback(callBackCmd, result)
                        }
                    }

                })
                return true
            }
        }
        return false
    }
}
