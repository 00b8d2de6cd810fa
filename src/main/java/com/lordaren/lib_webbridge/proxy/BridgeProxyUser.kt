package com.lordaren.lib_webbridge.proxy

import android.os.Bundle
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import com.lordaren.lib_webbridge.core.ProxyCallback
import com.lordaren.lib_webbridge.proxy.entity.UserInfo

/**
 * The signed-in user, and the user card a page opens.
 */
interface BridgeProxyUser : BridgeProxyBase {

    fun getUserInfo(): UserInfo

    fun showCrossUserDialog(
        data: Bundle, uid: Long, appId: Long, rightMask: Long, anchorId: Long, roomId: String?,
        callback: ProxyCallback<String>
    )
}
