package com.lordaren.lib_webbridge.proxy

import com.lordaren.lib_webbridge.core.BridgeProxyBase
import com.lordaren.lib_webbridge.proxy.entity.UgcDetailInfo

/**
 * The work (ugc) that the page's detail screen shows.
 */
interface BridgeProxyUgcDetail : BridgeProxyBase {

    val ugcDetail: UgcDetailInfo
}
