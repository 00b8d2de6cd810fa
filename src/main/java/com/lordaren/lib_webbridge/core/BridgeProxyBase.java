package com.lordaren.lib_webbridge.core;

import android.content.Intent;

/**
 * A proxy that serves a group of page actions; it follows the life of its web container.
 */
public interface BridgeProxyBase {

    void onCreate(BridgeContext bridgeContext);

    void onResume(BridgeContext bridgeContext);

    void onPause(BridgeContext bridgeContext);

    void onDestroy(BridgeContext bridgeContext);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
