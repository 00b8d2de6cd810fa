/*
 * Hosts the local draft editing screen. onCreate tints the status bar, opens
 * LocalDraftEditFragment with the launch extras when action is "local" or "localmv", then tells
 * RecordFlowState that the publish page was entered. dispatchTouchEvent hides the soft keyboard
 * when a press lands outside the focused EditText: isOutsideEditText does the bounds test and
 * hideSoftInput does the dismissal. Each method first consults a SwordProxy switch bit and may
 * return early or return the proxy's result.
 */
package com.tencent.ralroza.record.module.local.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordFlowState;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

/*
 * 本地草稿制作页
 */
@Route(path = "/module_record/song_local")
public class SongEditActivity extends KtvContainerActivity {

    public static final String LOCAL_DRAFT = "local";
    public static final String LOCAL_DRAFT_WITH_MV = "localmv";
    public static final String BUNDLE_KEY_LOCAL_ID = "local_id";

    /**
     * Starts empty so that the switch in onCreate has a non-null value when no action extra
     * arrives.
     */
    @Autowired
    public String action = "";
    @Autowired(name = BUNDLE_KEY_LOCAL_ID)
    public String localId = "";
    @Autowired(name = "opus_id")
    public String opusId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[201] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 20811).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.record_main_bg));

        // Any other action, including the empty default, starts no fragment, but the publish-entry
        // notice below still fires.
        switch (action) {
            case LOCAL_DRAFT:
            case LOCAL_DRAFT_WITH_MV:
                startContainerFragment(LocalDraftEditFragment.class, getIntent().getExtras());
                break;
        }
        RecordFlowState.INSTANCE.getPage().onEnterPublish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[201] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(ev, this, 20815);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Only the start of a gesture is tested, so moves and lifts never close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // A null or non-EditText focus makes isOutsideEditText return false, so getWindowToken
            // is never reached with a null view.
            if (isOutsideEditText(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        // The event is passed on after any keyboard hiding, so the tapped view still receives its
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏软键盘
     */
    public final void hideSoftInput(IBinder token) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[202] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(token, this, 20823).isSupported) {
            return;
        }
        // A null token, such as from a view not attached to a window, leaves the keyboard alone.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final boolean isOutsideEditText(View v, MotionEvent event) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[202] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, event}, this, 20818);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Example: an EditText at window position (100, 200) sized 300 by 50 spans x 100 to 400
        // and y 200 to 250. A touch at (150, 220) is inside and yields false. A touch at x = 100
        // sits on the edge and counts as outside, because every comparison is strict.
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        } else {
            return false;
        }
    }
}
