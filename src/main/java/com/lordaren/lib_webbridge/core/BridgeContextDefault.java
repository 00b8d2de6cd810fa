package com.lordaren.lib_webbridge.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordaren.lib_webbridge.ILibWebBridge;
import com.lordaren.lib_webbridge.LibWebBridge;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BridgeContextDefault implements BridgeContext {

    private static final String TAG = "BridgeContextDefault_Err";

    @Override
    public ILibWebBridge getLibWebBridge() {

        // A new anonymous bridge is created on each call. Identity-keyed maps, such as
        // EventState's static map, therefore see a different key every time.
        return new ILibWebBridge() {
            @Override
            public boolean sendEvent(String eventName, String bid, Object data) {
                WebLog.e(TAG,"sendEvent: ");
                return false;
            }

            @Override
            public boolean handleEvvivoRequest(String action, String bid, String reqData, BridgeCallback bridgeCallback) {
                WebLog.e(TAG,"handleEvvivoRequest: ");
                return false;
            }

            @Override
            public boolean handleEvvivoRequest(String action, String reqData, BridgeCallback bridgeCallback) {
                WebLog.e(TAG,"handleEvvivoRequest: ");
                return false;
            }

            @Override
            public boolean sendEvent(String eventName, String bid, String data) {
                WebLog.e(TAG,"sendEvent: ");
                return false;
            }

            @Override
            public boolean handleInnerRequest(String action, String reqData, BridgeCallback bridgeCallback) {
                // Unlike its siblings, this method returns false without logging.
                return false;
            }

            @Override
            public Map<String, Object> handleAtumRequestSync(String action, String reqData, BridgeCallback bridgeCallback) {
                // Callers receive null rather than an empty map.
                return null;
            }

            @Override
            public boolean handleWebViewRequest(Bundle data) {
                WebLog.e(TAG,"handleWebViewRequest: ");
                return false;
            }

            @Override
            public boolean handleWebViewRequest(String action, String reqData, String bid) {
                WebLog.e(TAG,"handleWebViewRequest: ");
                return false;
            }

            @Override
            public boolean handleWebViewRequest(String action, String reqData) {
                WebLog.e(TAG,"handleWebViewRequest: ");
                return false;
            }

            @Override
            public boolean handleEvvivoRequest(Bundle data, BridgeCallback bridgeCallback) {
                WebLog.e(TAG,"handleEvvivoRequest: ");
                return false;
            }

            @Override
            public boolean handleEvvivoRequest(String action, Bundle reqData, BridgeCallback bridgeCallback) {
                WebLog.e(TAG,"handleEvvivoRequest: ");
                return false;
            }

            @Override
            public boolean handleWebViewRequest(String action, Bundle reqData) {
                WebLog.e(TAG,"handleWebViewRequest: ");
                return false;
            }

            @Override
            public LibWebBridge addBridgeProxy(BridgeProxyBase bridgeProxyBase) {
                WebLog.e(TAG,"addBridgeProxy: ");
                // Returns null, so the proxy is not kept and there is no LibWebBridge to chain
                // further calls on.
                return null;
            }

            @Override
            public BridgeContext getBridgeContext() {
                WebLog.e(TAG,"getBridgeContext: ");
                // Returns a new BridgeContextDefault, so asking a stub for its context yields
                // another stub.
                return new BridgeContextDefault();
            }

            @Override
            public BridgeEventManager getEvent() {
                WebLog.e(TAG,"getEvent: ");
                // The manager wraps a sender that only logs, so events sent through it go nowhere.
                return new BridgeEventManager(new BridgeSendEvent() {
                    @Override
                    public void sendEvent(String eventName, String data) {
                        WebLog.e(TAG,"sendEvent: ");
                    }
                });
            }
        };
    }

    @Override
    public Fragment getWebViewFragment() {
        WebLog.e(TAG,"getWebViewFragment: ");
        // The Fragment is new and never attached to a host.
        return new Fragment();
    }

    @Override
    public boolean sendEventToOtherWebs(String eventName, Object data) {
        WebLog.e(TAG,"sendEventToOtherWebs: ");
        return false;
    }

    @Override
    public IBridgeProxyManager getProxyManager() {
        // A fresh manager per call; it holds no registrations of its own.
        return new IBridgeProxyManager() {

            @Override
            public boolean setEventRegister(String eventName) {
                WebLog.e(TAG,": setEventRegister");
                // Register, unregister and state queries all report false.
                return false;
            }

            @Override
            public boolean setEventUnRegister(String eventName) {
                WebLog.e(TAG,": setEventUnRegister");
                return false;
            }

            @Override
            public boolean getEventState(String eventName) {
                WebLog.e(TAG,":getEventState ");
                return false;
            }

            @Override
            public List<String> unRegisterAll() {
                // Returns null rather than an empty list.
                return null;
            }

        };

    }

    @Override
    public IWebView getIWebView() {
        // Logged on every call, since each call builds a new stub view.
        WebLog.e(TAG,"getIWebView: ");

        return new IWebView() {

            @Override
            public void callback(String callbackName, String responseData) {
                WebLog.e(TAG,"callback: ");
            }

            @Override
            public void callback(JSONObject jsonObject) {
                WebLog.e(TAG,"callback: ");
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
                WebLog.e(TAG,"startActivityForResult: ");
            }

            @Override
            public void finish() {
                WebLog.e(TAG,": finish");
            }

            @Override
            public void setForbidSlip(boolean forbidSildBack) {
                WebLog.e(TAG,"setForbidSlip: ");
            }

            @Override
            public Context getContext() {
                WebLog.e(TAG,"getContext: ");
                // An unattached androidx Fragment has no host, so this returns null.
                return new Fragment().getContext();
            }

            @Override
            public Fragment getBaseFragment() {
                WebLog.e(TAG,"getBaseFragment: ");
                return new Fragment();
            }

            @Override
            public void setTitleBar(titlebar.ActionRegistry callback) {
                // Title bar handling is delegated to WebViewDefaults, with this stub passed in as
                // the view.
                WebViewDefaults.setTitleBar(this, callback);
            }

            @Override
            public String currentUrl() {
                WebLog.e(TAG,"currentUrl: ");
                // The stub has no page, so the URL is null.
                return null;
            }

            @Override
            public boolean sendEvent(String eventName, String data) {
                WebLog.e(TAG,"sendEvent: ");
                return false;
            }

            @Override
            public void setWindow(String landscape, String fullScreen, String hiddenNav) {
                WebLog.e(TAG,"setWindow: ");

            }

            @Override
            public void attachKeyboardFragment(Fragment fragment) {
                WebLog.e(TAG,"attachKeyboardFragment: ");
            }

            @Override
            public View getKeyboardView() {
                WebLog.e(TAG,"getKeyboardView: ");
                // No keyboard view exists, so null is returned.
                return null;
            }

            @Override
            public boolean dealOnBackPressedReal() {
                WebLog.e(TAG,"dealOnBackPressedReal: ");
                // Back presses are always answered with false.
                return false;
            }

            @Override
            public void hideViewBackBtn() {
                // Delegated to WebViewDefaults with this stub, like the title bar.
                WebViewDefaults.hideViewBackBtn(this);
            }

            @Override
            public void onBridgeInit() {
                WebLog.e(TAG,"onBridgeInit: ");

            }

            @Override
            public int getBridgeType() {
                // The bridge type and both runtime identifiers come from WebViewDefaults,
                // evaluated against this stub.
                return WebViewDefaults.getBridgeType(this);
            }

            @Override
            public String getRuntimeIdType() {
                return WebViewDefaults.getRuntimeIdType(this);
            }

            @Override
            public String getRuntimeId() {
                return WebViewDefaults.getRuntimeId(this);
            }

            @Override
            public Map getExtendData() {
                // Extend data is also supplied by WebViewDefaults, typed here as a raw Map.
                return WebViewDefaults.getExtendData(this);
            }

        };
    }

}
