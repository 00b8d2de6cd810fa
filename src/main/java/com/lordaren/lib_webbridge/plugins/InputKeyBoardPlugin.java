/*
 * Opens the app's own keyboard for a web page and returns the typed text through callback. onEvent
 * reads texts and styles from the Bundle, maps the type and action names to numeric codes, and
 * stores the callback command in a field. It then registers a listener with the keyboard proxy
 * through initKeyboard before calling showKeyboard, so the listener is in place when the keyboard
 * appears. Tapping the host's keyboard view hides the keyboard, and the proxy's show and hide
 * calls toggle that view's visibility.
 */
package com.lordaren.lib_webbridge.plugins;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.proxy.BridgeProxyInputKeyBoard;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用app的键盘填字
 *
 */
public class InputKeyBoardPlugin extends WebBridgePlugin {

    private static final String TAG = "InputKeyBoardPlugin";

    private static final String ACTION_SHOW_INPUT = "showKeyboard";
    private static final String PARAM_PLACEHOLDER = "placeholder";
    private static final String PARAM_CONTENT = "content";
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_ACTION_TYPE = "action";

    private static final String PARAM_BTN_TEXT = "btnText";
    private static final String PARAM_BTN_COLOR = "btnColor";
    private static final String PARAM_BTN_BGCOLOR = "btnBgColor";
    private static final String PARAM_SWITCH_DATA = "switch";
    private static final String PARAM_MAX_LENGTH = "maxLength";
    private static final String PARAM_DEFAULT_TEXT = "defaultText";
    /**
     * The listener reads this field when a result arrives, not when the keyboard opened, so each
     * result answers the most recent request's callback command.
     */
    private String callbackInputKeyBoardCmd = "";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(ACTION_SHOW_INPUT);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, final Bundle extras) {
        // The action name is not checked; every event reaching this method opens the keyboard.
        String placeholder = extras.getString(PARAM_PLACEHOLDER);
        String content = extras.getString(PARAM_CONTENT);
        String type = extras.getString(PARAM_TYPE);
        String actionType = extras.getString(PARAM_ACTION_TYPE);
        String btnSwitch = extras.getString(PARAM_SWITCH_DATA);

        String defaultText = extras.getString(PARAM_DEFAULT_TEXT);

        // Example: type "number" gives 2 and "phone" gives 3; anything else, including a missing
        // type, gives 1.
        int inputType = 1;
        if ("number".equals(type)) {
            inputType = 2;
        } else if ("phone".equals(type)) {
            inputType = 3;
        }

        // The default 4 equals the "send" code. The mapping is done 6, next 5, search 3 and go 2;
        // an unknown or missing action keeps 4.
        int actionTypeTmp = 4;
        if ("done".equals(actionType)) {
            actionTypeTmp = 6;
        } else if ("send".equals(actionType)) {
            actionTypeTmp = 4;
        } else if ("search".equals(actionType)) {
            actionTypeTmp = 3;
        } else if ("go".equals(actionType)) {
            actionTypeTmp = 2;
        } else if ("next".equals(actionType)) {
            actionTypeTmp = 5;
        }

        String btnText = extras.getString(PARAM_BTN_TEXT);
        String btnColor = extras.getString(PARAM_BTN_COLOR);
        String btnBgColor = extras.getString(PARAM_BTN_BGCOLOR);
        int maxCount = extras.getInt(PARAM_MAX_LENGTH);

        // Bundle.getInt returns 0 for an absent key, so a missing maxLength and a maxLength of 0
        // both become 200. Any other value, negatives included, is used as given.
        if (maxCount == 0) {
            maxCount = 200;
        } else {
            maxCount = extras.getInt(PARAM_MAX_LENGTH);
        }

        callbackInputKeyBoardCmd = getCallBackCmd(extras);

        WebLog.i(TAG, "#web onEvent: action:" + action + ", placeholder:" + placeholder
                + ", content: " + content + ", type: " + type + " ,actionType: "
                + actionType + ", btnText:" + btnText + ", btnColor: " + btnColor + ", btnBgColor: "
                + btnBgColor);
        final View keyBoardView = getKeyboardView();
        if (null != keyBoardView) {
            // This replaces any click listener already set on the view.
            keyBoardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getProxy().getSBridgeProxyInputKeyBoard().hideKeyboard();
                }
            });
        }

        getProxy().getSBridgeProxyInputKeyBoard().initKeyboard(extras, new BridgeProxyInputKeyBoard.KeyBoardViewListener() {
            @Override
            public void onResult(String result, boolean switchOn) {
                // A null result is sent as empty content. Surrounding whitespace is trimmed, so "
                // hi " comes back as "hi".
                if (null == result) {
                    result = "";
                }
                result = result.trim();
                JSONObject object = new JSONObject();
                try {
                    object.put("callback", callbackInputKeyBoardCmd);
                    object.put("code", 0);
                    object.put("content", result);
                    // The switch state is sent as 1 or 0 rather than as a JSON boolean.
                    object.put("switch", switchOn ? 1 : 0);
                } catch (JSONException e) {
                    WebLog.i(TAG, "");
                }
                // The reply is sent even if building the JSON failed, carrying whatever fields
                // were put.
                callback(object);
            }

            @Override
            public void attachFragment(Fragment keyBoardFragment) {
                // Without a bridge, the keyboard fragment is not attached anywhere.
                if (getMBridge() != null) {
                    getMBridge().attachKeyboardFragment(keyBoardFragment);
                }
            }

            @Override
            public void hide() {
                // When the host had no keyboard view, show and hide change nothing.
                if (null == keyBoardView) {
                    return;
                }
                keyBoardView.setVisibility(View.GONE);
            }

            @Override
            public void show() {
                if (null == keyBoardView) {
                    return;
                }
                keyBoardView.setVisibility(View.VISIBLE);
            }
        });

        // Both the raw extras and the values derived above, the input and action codes and the
        // capped length, go to the proxy.
        getProxy().getSBridgeProxyInputKeyBoard().showKeyboard(extras, placeholder, defaultText,
                btnText, btnColor, btnBgColor, content, inputType, actionTypeTmp, btnSwitch, maxCount);

        // The request counts as handled even when no keyboard view or bridge exists.
        return true;
    }
}
