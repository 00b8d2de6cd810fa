/*
 * Holds three nullable, mutable references read while a web page runs; InnerJsDispatchConfigBridge
 * reads bridgeRegistry for its script.
 */
package com.lordaren.rif.service.webbridge.core.contract

import live.actionbar.ActionBarView
import jsbridge.BridgeRegistry
import jsbridge.DownStreamCallback

class RequestRuntime {
    var bridgeRegistry: BridgeRegistry? = null
    var webDownStreamCallbackAction: DownStreamCallback? = null
    var webHeaderController: ActionBarView? = null
}
