/*
 * Supplies the lifecycle half of every default proxy, so each default implements only its own
 * interface. Lifecycle callbacks do nothing, and activity and permission results are forwarded to
 * ProxyCallbackDispatcher together with this proxy instance.
 */
package com.lordaren.lib_webbridge.proxy.impl

import android.content.Intent
import com.lordaren.lib_webbridge.core.BridgeContext
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher

/**
 * The life of a default proxy: nothing to do; results go to ProxyCallbackDispatcher.
 */
abstract class BridgeProxyBaseDefault : BridgeProxyBase {
    override fun onCreate(bridgeContext: BridgeContext?) {}
    override fun onResume(bridgeContext: BridgeContext?) {}
    override fun onPause(bridgeContext: BridgeContext?) {}
    override fun onDestroy(bridgeContext: BridgeContext?) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * permissions and grantResults may be null and are forwarded exactly as they arrive.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
