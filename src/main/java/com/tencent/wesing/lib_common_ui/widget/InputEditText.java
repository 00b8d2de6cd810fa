/*
 * Edit text that remembers the last text watcher added to it and drops its listeners when detached
 * from the window. It also hands a released back key to a BackListener before the input method
 * sees it. The keepWatcher flag governs both the remembering and the clearing on detach. Each
 * override can first be taken over by SwordProxy, gated by a bit in SwordSwitches.switches21.
 */
package com.tencent.wesing.lib_common_ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class InputEditText extends AppCompatEditText {
    public TextWatcher textWatcher;
    /**
     * True by default. When false, new watchers are not remembered and detaching leaves all
     * listeners in place.
     */
    public boolean keepWatcher = true;

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void clearBackListener() {
        this.backListener = null;
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[125] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(watcher, this, 49008).isSupported) {
            return;
        }
        super.addTextChangedListener(watcher);
        if (keepWatcher) {
            // Only the most recent watcher is kept, so clearListeners removes that one and earlier
            // watchers stay registered.
            textWatcher = watcher;
        }
    }

    public void setKeepWatcher(boolean keepWatcher) {
        this.keepWatcher = keepWatcher;
    }

    public final void clearListeners() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[130] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49044).isSupported) {
            return;
        }
        // After this the view no longer reacts to these listeners, even if attached again, until
        // callers set them anew.
        setOnTouchListener(null);
        setOnClickListener(null);
        setOnDragListener(null);
        setOnKeyListener(null);
        setOnLongClickListener(null);
        setOnEditorActionListener(null);
        setOnApplyWindowInsetsListener(null);
        // setOnScrollChangeListener exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setOnScrollChangeListener(null);
        }
        setOnFocusChangeListener(null);
        if (textWatcher != null) {
            removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[128] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49028).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // With keepWatcher false, a view that is detached and reattached keeps all its listeners.
        if (keepWatcher) {
            clearListeners();
        }
    }

    public interface BackListener {
        boolean onBack(TextView v);
    }

    public BackListener backListener;

    /**
     * Runs before the input method gets the key, so the back release can be caught while the
     * keyboard is showing. True from the listener consumes the key, and false lets normal handling
     * continue.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[124] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 48997);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        //判断是否为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Only ACTION_UP is routed, so key-down events, and any key when no listener is set,
            // return false and pass through.
            if (null != backListener) {
                return backListener.onBack(this);
            }
        }
        return false;
    }
}
