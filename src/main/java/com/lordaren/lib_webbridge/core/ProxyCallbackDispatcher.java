/*
 * Static entry points that take a bridge proxy together with the request code and results of a
 * permission request or of a started activity.
 */
package com.lordaren.lib_webbridge.core;

import android.content.Intent;

public final class ProxyCallbackDispatcher {

    public static void dispatchPermissionsResult(BridgeProxyBase bridgeProxyBase, int requestCode, String[] permissions,
            int[] grantResults) {
    }

    public static void dispatchActivityResult(BridgeProxyBase bridgeProxyBase, int requestCode, int resultCode, Intent data) {

    }

}
