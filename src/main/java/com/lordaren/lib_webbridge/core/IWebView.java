/*
 * Declares what the bridge can ask of the hosting page: callbacks and events back to JavaScript,
 * window and title-bar changes, keyboard attachment, starting activities, finishing and back
 * handling. The defaulted methods forward to WebViewDefaults, so an implementation needs to supply
 * only the abstract ones. Unless overridden, it then gets bridge type 1, an empty runtime id of
 * type "int", a fresh empty extension map, and title-bar and back-button calls that do nothing.
 */
package com.lordaren.lib_webbridge.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

import org.json.JSONObject;

import titlebar.ActionRegistry;

/**
 * Description: js与native交互的世界
 *
 */
public interface IWebView {
    // for invoke
    @SuppressWarnings("unchecked")
    default Map<String, Object> getExtendData() {
        // WebViewDefaults builds a new HashMap on each call, so entries written into the returned
        // map are not seen by the next call.
        return WebViewDefaults.getExtendData(this);
    }

    default int getBridgeType() {
        return WebViewDefaults.getBridgeType(this);
    }

    void setForbidSlip(boolean forbid);

    //for record
    default String getRuntimeId() {
        return WebViewDefaults.getRuntimeId(this);
    }

    default String getRuntimeIdType() {
        return WebViewDefaults.getRuntimeIdType(this);
    }

    //for cmd
    void callback(JSONObject object);

    void callback(String cmd, String message);

    void setWindow(String message, String title, String showMore);

    default void setTitleBar(ActionRegistry actionRegistry) {
        WebViewDefaults.setTitleBar(this, actionRegistry);
    }

    default void hideViewBackBtn() {
        WebViewDefaults.hideViewBackBtn(this);
    }

    Fragment getBaseFragment();

    void onBridgeInit();

    String currentUrl();

    Context getContext();

    View getKeyboardView();

    void attachKeyboardFragment(Fragment keyBoardFragment);

    boolean sendEvent(String event, String params);

    void startActivityForResult(Intent intent, int requestCode, Bundle bundle);

    void finish();

    boolean dealOnBackPressedReal();
}
