/*
 * Entry points for bridge requests. Two asynchronous forms, the deprecated Bundle one and the JSON
 * string one, return a boolean and answer through bridgeCallback. A synchronous form returns its
 * result map directly.
 */
package com.lordaren.lib_webbridge.core;

import android.os.Bundle;

import java.util.Map;

public interface BridgeEvent {

    @Deprecated
    boolean onWebBridge(int bridgeType, String action, Bundle reqData, BridgeCallback bridgeCallback);

    boolean onWebBridge(int bridgeType, String action, String reqData, BridgeCallback bridgeCallback);

    Map<String, Object> onWebBridgeSync(int bridgeType, String action, String reqData, BridgeCallback bridgeCallback);

}
