package com.lordaren.lib_webbridge.proxy

import android.os.Bundle
import android.view.View
import com.lordaren.lib_webbridge.core.BridgeProxyBase

/**
 * The app's gift panel, opened over the page's content view.
 */
interface BridgeProxySendGift : BridgeProxyBase {

    interface SendGiftResultListener {
        fun onSendResult(callBackCmd: String?, result: String?)
    }

    fun showSendGift(data: Bundle, view: View, listener: SendGiftResultListener)
}
