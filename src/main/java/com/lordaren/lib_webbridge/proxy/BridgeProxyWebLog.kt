package com.lordaren.lib_webbridge.proxy

import android.content.Context
import com.lordaren.lib_webbridge.core.BridgeProxyBase

/**
 * Uploads the app's log when a page asks for it.
 */
interface BridgeProxyWebLog : BridgeProxyBase {

    fun uploadWebLog(context: Context?, showShareDialog: Boolean)

    fun dismissDialog()
}
