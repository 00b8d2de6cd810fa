/*
 * Fallback implementation of AtumCommonApiProxy that carries out none of the actions. Each boolean
 * action writes its request to the log under TAG and returns false, and the synchronous user-info
 * call returns null. The four lifecycle hooks do nothing. Activity and permission results are not
 * handled here but forwarded, together with this instance, to ProxyCallbackDispatcher.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class AtumCommonApiProxyDefault implements AtumCommonApiProxy {

	private static final String TAG = "AtumCommonApiProxyDefault";

	public AtumCommonApiProxyDefault() {
    }

    @Override
    public boolean doActionAtumGetUserInfo(BridgeAction<AtumGetUserInfoReq, AtumGetUserInfoRsp> action) {
        // Calls toString on action.req, so both action and its req must be non-null here; a null
        // request throws NullPointerException instead of returning false. The same holds for every
        // other logging method below.
        WebLog.i(TAG, "user default impl," + action.req.toString());

        // Returns false after logging, and the action itself is left untouched.
        return false;
    }

    @Override
    public AtumGetUserInfoRsp doActionAtumGetUserInfoSync(BridgeAction<AtumGetUserInfoReq, AtumGetUserInfoRsp> action) {
        // Unlike the other actions, this one does not log and returns null instead of a response
        // object, so a caller of the sync variant must check for null before reading any fields.
        return null;
    }

    @Override
    public boolean doActionAtumOpenScheme(BridgeAction<AtumOpenSchemeReq, DefaultResponse> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());

        return false;
    }

    @Override
    public boolean doActionAtumOpenWebview(BridgeAction<AtumOpenWebviewReq, DefaultResponse> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());

        return false;
    }

    @Override
    public boolean doActionAtumGetEngineInfo(BridgeAction<AtumGetEngineInfoReq, AtumGetEngineInfoRsp> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());

        return false;
    }

    @Override
    public boolean doActionLoginPop(BridgeAction<LoginPopReq, LoginPopRsp> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());

        return false;
    }

    @Override
    public boolean doActionLogout(BridgeAction<LogoutReq, LogoutRsp> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());

        return false;
    }

    @Override
    public boolean doActionAtumReadData(BridgeAction<AtumReadDataReq, AtumReadDataRsp> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionAtumWriteData(BridgeAction<AtumWriteDataReq, DefaultResponse> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionAtumDeleteData(BridgeAction<AtumDeleteDataReq, DefaultResponse> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionAtumShowKeyboard(BridgeAction<AtumShowKeyboardReq, AtumShowKeyboardRsp> action) {
        WebLog.i(TAG, "user default impl," + action.req.toString());
        return false;
    }

    /////////////////////////////////////////////////////////////////////
    ///////////////////// 插件生命周期           ////////////////////////
    /////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(BridgeContext ctx) {}

    /**
     * The lifecycle hooks are empty because this implementation holds no resources to set up or
     * release.
     */
    @Override
    public void onDestroy(BridgeContext ctx) {

    }

    @Override
    public void onResume(BridgeContext ctx) {

    }

    @Override
    public void onPause(BridgeContext ctx) {

    }

    /////////////////////////////////////////////////////////////////////
    ///////////////////// ActivityCallback       ////////////////////////
    /////////////////////////////////////////////////////////////////////
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes itself along with the raw result codes and intent to ProxyCallbackDispatcher,
        // which decides what to do with them; this class keeps no request codes of its own.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Same forwarding for runtime permission replies, with the permission and grant arrays
        // handed over as received.
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
