/*
 * Gives an IWebView that performs none of its operations. Each abstract method only logs a warning
 * and reports its own name through BridgeReport.reportWebView, then returns null or false where a
 * value is required. The defaulted methods are overridden only to forward to WebViewDefaults,
 * which gives the same results as the interface's own defaults. Anyone handed this object must
 * tolerate null from getBaseFragment, currentUrl, getKeyboardView and getContext.
 */
package com.lordaren.lib_webbridge.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordaren.lib_webbridge.util.WebLog;

import java.util.Map;

import org.json.JSONObject;

import titlebar.ActionRegistry;

public class IWebViewDefault implements IWebView {

    private static final String TAG = "IWebViewDefault";

    @Override
    public int getBridgeType() {
        // Gives the same value as the interface default, 1.
        return WebViewDefaults.getBridgeType(this);
    }

    @Override
    public void setForbidSlip(boolean forbid) {
        WebLog.w(TAG, "setForbidSlip use default,maybe webview is finished");
        // The report key is the method name, so reports can be grouped by which call reached this
        // object.
        BridgeReport.reportWebView("setForbidSlip");
    }

    @Override
    public String getRuntimeId() {
        return WebViewDefaults.getRuntimeId(this);
    }

    @Override
    public String getRuntimeIdType() {
        return WebViewDefaults.getRuntimeIdType(this);
    }

    @Override
    public void callback(JSONObject object) {
        WebLog.w(TAG, "callback use default,maybe webview is finished");
        BridgeReport.reportWebView("callback");
    }

    @Override
    public void callback(String cmd, String message) {
        WebLog.w(TAG, "callback use default,maybe webview is finished");
        // Both callback overloads report under the same key "callback", so reports cannot tell
        // them apart.
        BridgeReport.reportWebView("callback");

    }

    @Override
    public void setWindow(String message, String title, String showMore) {
        WebLog.w(TAG, "setWindow use default,maybe webview is finished");
        BridgeReport.reportWebView("setWindow");
    }

    @Override
    public void setTitleBar(ActionRegistry actionRegistry) {
        WebViewDefaults.setTitleBar(this, actionRegistry);
    }

    @Override
    public void hideViewBackBtn() {
        WebViewDefaults.hideViewBackBtn(this);
    }

    @Override
    public Fragment getBaseFragment() {
        WebLog.w(TAG, "getBaseFragment use default,maybe webview is finished");
        BridgeReport.reportWebView("getBaseFragment");
        // No fragment is available here; callers must null-check before using it.
        return null;
    }

    @Override
    public void onBridgeInit() {
        WebLog.w(TAG, "onBridgeInit use default,maybe webview is finished");
        BridgeReport.reportWebView("onBridgeInit");
    }

    @Override
    public String currentUrl() {
        WebLog.w(TAG, "currentUrl use default,maybe webview is finished");
        BridgeReport.reportWebView("currentUrl");
        // With no page there is no URL, so this is null rather than an empty string.
        return null;
    }

    @Override
    public View getKeyboardView() {
        WebLog.w(TAG, "getKeyboardView use default,maybe webview is finished");
        BridgeReport.reportWebView("getKeyboardView");
        // Null keyboard view; code that shows or hides the keyboard must skip the view when it
        // gets this.
        return null;
    }

    @Override
    public void attachKeyboardFragment(Fragment keyBoardFragment) {
        WebLog.w(TAG, "attachKeyboardFragment use default,maybe webview is finished");
        BridgeReport.reportWebView("attachKeyboardFragment");
    }

    @Override
    public Map<String, Object> getExtendData() {
        return WebViewDefaults.getExtendData(this);
    }

    @Override
    public boolean sendEvent(String event, String params) {
        WebLog.w(TAG, "sendEvent use default,maybe webview is finished");
        BridgeReport.reportWebView("sendEvent");
        return false;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        WebLog.w(TAG, "startActivityForResult use default,maybe webview is finished");
        BridgeReport.reportWebView("startActivityForResult");
    }
    @Override
    public void finish() {
        WebLog.w(TAG, "finish use default,maybe webview is finished");
        BridgeReport.reportWebView("finish");
    }

    @Override
    public boolean dealOnBackPressedReal() {
        WebLog.w(TAG, "dealOnBackPressedReal use default,maybe webview is finished");
        BridgeReport.reportWebView("dealOnBackPressedReal");
        // Returns false after only logging and reporting, so no back navigation takes place.
        return false;
    }

    @Override
    public Context getContext() {
        WebLog.w(TAG, "getContext use default,maybe webview is finished");
        BridgeReport.reportWebView("getContext");
        // Null context; callers must check it before resolving resources or showing dialogs.
        return null;
    }

}
