/*
 * Gives a web container a lifecycle proxy that only writes log lines. onCreate logs the page's
 * current URL and onDestroy logs a plain marker, while resume, pause, activity results and
 * permission results are ignored. Because the class is open, a subclass can override any of these.
 */
package com.lordaren.lib_webbridge.proxy

import android.content.Intent
import com.lordaren.lib_webbridge.core.BridgeContext
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import com.lordaren.lib_webbridge.util.WebLog

/**
 * The bridge's own proxy, added to every web container: it follows the container's life in the log.
 */
open class WebContainProxyBase : BridgeProxyBase {
    override fun onCreate(bridgeContext: BridgeContext?) {
        // The safe calls make a null context or web view log "onCreate: null" instead of throwing.
        WebLog.i(TAG, "onCreate: " + bridgeContext?.iWebView?.currentUrl())
    }

    override fun onResume(bridgeContext: BridgeContext?) {}

    override fun onPause(bridgeContext: BridgeContext?) {}

    override fun onDestroy(bridgeContext: BridgeContext?) {
        WebLog.i(TAG, "onDestroy")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {}

    companion object {
        private const val TAG = "WebContainProxyBase"
    }
}
