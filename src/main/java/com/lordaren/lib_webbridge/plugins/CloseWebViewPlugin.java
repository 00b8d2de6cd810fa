/*
 * Handles page requests to close the web view, to set forbidSlip, and to arm or clear a
 * confirmation step before closing. The confirm state and dialog texts belong to this plugin
 * instance and stay set until the clear action. While armed, closeWebview shows a dialog and
 * closes only on its positive button. Closing with closetype "back" goes through the web view's
 * back handling; any other or missing type finishes the page.
 */
package com.lordaren.lib_webbridge.plugins;

import android.content.Context;
import android.os.Bundle;

import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.proxy.BridgeProxyUI;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * 开关类Plugin
 *
 */
public class CloseWebViewPlugin extends WebBridgePlugin {

    private static final String TAG = "CloseWebViewPlugin";
    public static final String ACTION_FORBID_SLIP = "forbidSlip";
    public static final String FORBID_SLIP_DISABLE = "disable";

    public static final String ACTION_CLOSE_WEB = "closeWebview";
    public static final String TAG_CLOSE_TYPE = "closetype";
    public static final String TAG_CLOSE_TYPE_BACK = "back";
    public static final String TAG_CLOSE_TYPE_OUTSIDE = "outside";

    private static final String ACTION_CLOSE_CONFIRM_SET = "setCloseWebviewConfirm";
    public static final String ACTION_CLOSE_CONFIRM_CLEAR = "clearCloseWebviewComfirm";

    /**
     * While true, closeWebview waits for the dialog instead of closing at once.
     */
    private boolean mNeedConfirm;
    /**
     * These start empty but can become null when the confirm request omits a key, because
     * Bundle.getString returns null for absent keys.
     */
    private String mTitle = "";
    private String mCancelBtn = "";
    private String mCloseBtn = "";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(ACTION_CLOSE_CONFIRM_SET);
        set.add(ACTION_CLOSE_CONFIRM_CLEAR);
        set.add(ACTION_CLOSE_WEB);
        set.add(ACTION_FORBID_SLIP);
        return set;
    }

    @Override
    public boolean onEvent(String event, final Bundle extras) {
        // Events not matched below return false to mark them unhandled.
        switch (event) {
            case ACTION_CLOSE_CONFIRM_SET: {
                mNeedConfirm = true;
                mTitle = extras.getString("title");
                mCancelBtn = extras.getString("cancelBtn");
                mCloseBtn = extras.getString("closeBtn");
                WebLog.i(TAG, "#web setCloseConfirm: mTitle=" + mTitle);
                return true;
            }
            case ACTION_FORBID_SLIP: {
                WebLog.i(TAG, "#web forbidSlip");
                if (getMBridge() != null) {
                    // Forbids when the "disable" int is nonzero. A missing key reads as 0, so it
                    // allows again. Example: disable=1 forbids; disable=0 or no key allows.
                    getMBridge().getWebview().setForbidSlip(extras.getInt(FORBID_SLIP_DISABLE) != 0);
                }
                return true;
            }
            case ACTION_CLOSE_WEB: {
                final String closeType = extras.getString(TAG_CLOSE_TYPE);
                WebLog.i(TAG, "#web closeWebview: closeType=" + closeType);
                if (mNeedConfirm) {
                    Context ctx = getContext();
                    // Without a context no dialog can be shown, so the close is dropped, yet the
                    // event still counts as handled.
                    if (ctx == null) {
                        return true;
                    }
                    // The dialog has the stored title, an empty message, and the stored cancel and
                    // close button texts.
                    getProxy().getSBridgeProxyUI().showDialog(ctx, mTitle, "", mCancelBtn, mCloseBtn, new BridgeProxyUI
                            .OnClickCallback() {

                        @Override
                        public void onPositiveClick() {
                            //确认关闭
                            closeWeb(closeType);
                        }

                        // Declining or cancelling leaves the page open, and the confirm setting
                        // stays armed for the next close request.
                        @Override
                        public void onNegativeClick() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    closeWeb(closeType);
                }
                return true;
            }
            case ACTION_CLOSE_CONFIRM_CLEAR:
                mNeedConfirm = false;
                mTitle = "";
                mCancelBtn = "";
                mCloseBtn = "";
                WebLog.i(TAG, "#web clearCloseConfirm: mTitle=" + mTitle);
                return true;
        }
        return false;
    }

    private void closeWeb(String closeType) {
        // Only the exact string "back" takes the back path; "outside", null or any other value
        // finishes the page through finishWeb.
        if (TAG_CLOSE_TYPE_BACK.equals(closeType)) {
            if (getMBridge() != null) {
                getMBridge().getWebview().dealOnBackPressedReal();
            } else {
                // With no bridge, a back-type close does nothing beyond this log.
                WebLog.e(TAG, "closeWeb: bridge is null");
            }
        } else {
            finishWeb();
        }
    }

}
