package com.lordaren.lib_webbridge.proxy

import com.lordaren.lib_webbridge.core.BridgeProxyBase

/**
 * The state of the live room hosting the page.
 */
interface BridgeProxyLiveNormal : BridgeProxyBase {

    fun isRecordLive(): Boolean
}
