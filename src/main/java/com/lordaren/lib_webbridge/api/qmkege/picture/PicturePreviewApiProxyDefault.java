/*
 * Fallback proxy for the ShowBigPic action that just logs the request and reports it as not
 * handled. Activity and permission results go to ProxyCallbackDispatcher with this proxy as the
 * target, and the four lifecycle hooks are empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class PicturePreviewApiProxyDefault
		implements PicturePreviewApiProxy {
	private static final String TAG = "PicturePreviewApiProxyDefault";

	public PicturePreviewApiProxyDefault() {
	}

	@Override
	public boolean doActionShowBigPic(BridgeAction<PicturePreviewReq, PicturePreviewRsp> action) {
		// Requires action.req to be non-null, because its toString output is appended to the info
		// log message.
		WebLog.i(TAG, "doActionShowBigPic,req=" + action.req.toString());
		// This false is returned unchanged by PicturePreviewPlugin.onEvent as its handled flag,
		// and the action's callback is never called.
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public void onCreate(BridgeContext context) {
	}

	@Override
	public void onResume(BridgeContext context) {
	}

	@Override
	public void onPause(BridgeContext context) {
	}

	@Override
	public void onDestroy(BridgeContext context) {
	}

}
