/*
 * Shows the dialog edge to edge: after the base show it hides the status bar, lays the content out
 * behind the system bars in sticky immersive mode and makes the window focusable.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.tencent.component.utils.LogUtil;

/**
 * 沉浸式Dialog
 */
public class ImmersionDialog extends KaraCommonBaseDialog {

    public ImmersionDialog(Context context) {
        super(context);
    }

    public ImmersionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置沉浸式Dialog显示
     */
    @Override
    public void show() {
        // Without a window nothing can be shown or flagged, so the call is dropped.
        if (getWindow() == null) {
            return;
        }

        try {
            super.show();
            if (getWindow().getDecorView() != null) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            // Cleared after showing so the window can take focus and key input.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (RuntimeException e) {
            // Any RuntimeException from showing or flagging is logged at debug level and does not
            // reach the caller.
            LogUtil.d(KaraCommonBaseDialog.TAG, "show -> exception happen:" + e.getMessage());
        }
    }
}
