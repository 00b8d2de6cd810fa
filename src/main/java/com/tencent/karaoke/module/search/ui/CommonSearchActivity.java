/*
 * Remembers across a pause whether the soft keyboard was up, and restores that state on resume for
 * the search field that getEditText supplies. onPause samples isKeyboardVisible into
 * keyboardVisible, and onResume reads it to call showKeyBoard or hideKeyBoard. The field starts
 * true, so a first resume asks for the keyboard. Each method first checks a bit in
 * SwordSwitches.switches16; when that bit is set and SwordProxy reports the call as supported, the
 * proxy's outcome replaces the method body.
 */
package com.tencent.karaoke.module.search.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.DisplayUtils;

public class CommonSearchActivity extends KtvContainerActivity {
    public boolean keyboardVisible = true;

    /**
     * Returns null here, so hideKeyBoard and showKeyBoard do nothing unless a subclass returns its
     * field.
     */
    public EditText getEditText() {
        return null;
    }


    @Override
    public void onPause() {
        byte[] switches16 = SwordSwitches.switches16;
        // When this guard returns, super.onPause is skipped and keyboardVisible keeps its old
        // value.
        if (switches16 != null && (switches16[46] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36369).isSupported) {
            return;
        }
        super.onPause();
        //判断当前键盘是否可视
        this.keyboardVisible = isKeyboardVisible();
    }

    public final boolean isKeyboardVisible() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[46] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 36374);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        try {
            //可见区域底部小于屏幕高度时认为键盘已弹出
            Rect rect = new Rect();
            // Compares the bottom of the visible frame with the full screen height. On a
            // 2400-pixel screen with the frame ending at 1500, the difference is 900 and the
            // result is true; a frame ending at 2400 gives 0 and false. Any exception while
            // reading the window counts as not visible.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int heightDifference = DisplayUtils.getScreenHeight() - rect.bottom;
            return heightDifference > 0;

        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onResume() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[45] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36362).isSupported) {
            return;
        }
        super.onResume();

        //恢复键盘显示
        if (keyboardVisible) {
            showKeyBoard();
        } else {
            hideKeyBoard();
        }
    }

    public void hideKeyBoard() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[50] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36401).isSupported) {
            return;
        }
        EditText editText = getEditText();
        if (editText != null) {
            //实例化输入法控制类
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                //隐藏键盘
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    public void showKeyBoard() {
        //利用handler延迟
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[48] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36385).isSupported) {
            return;
        }
        final EditText editText = getEditText();
        if (editText != null) {
            // The focus request runs 300 ms later on the field's message queue rather than at
            // once.
            editText.postDelayed(() -> requestInputFocus(editText), 300);
        }
    }

    private void requestInputFocus(EditText editText) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[51] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(editText, this, 36411).isSupported) {
            return;
        }
        // Makes the field focusable in both modes before requesting focus, then asks for the
        // keyboard with SHOW_IMPLICIT. If the InputMethodManager service is null, focus still
        // moves but no keyboard is requested.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
