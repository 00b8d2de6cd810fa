package com.lordaren.lib_webbridge.proxy

import com.lordaren.lib_webbridge.core.BridgeProxyBase

/**
 * The app's global player, which a page may pause.
 */
interface BridgeProxyMedia : BridgeProxyBase {

    fun pausePlayer(from: Int)
}
