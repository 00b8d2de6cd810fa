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
    Map<String, Object> getExtendData();

    int getBridgeType();

    void setForbidSlip(boolean forbid);

    //for record
    String getRuntimeId();

    /**
     * Paired with getRuntimeId when recording; it states how that id is typed.
     */
    String getRuntimeIdType();

    //for cmd
    void callback(JSONObject object);

    void callback(String cmd, String message);

    void setWindow(String message, String title, String showMore);

    void setTitleBar(ActionRegistry actionRegistry);

    void hideViewBackBtn();

    Fragment getBaseFragment();

    void onBridgeInit();

    String currentUrl();

    Context getContext();

    View getKeyboardView();

    void attachKeyboardFragment(Fragment keyBoardFragment);

    boolean sendEvent(String event, String params);

    void startActivityForResult(Intent intent, int requestCode, Bundle bundle);

    void finish();

    /**
     * Performs the real back handling. CloseWebViewPlugin calls it for the "back" close type
     * instead of finishing the page.
     */
    boolean dealOnBackPressedReal();
}
