/*
 * Builds the recording screen's top bar: both constructors inflate its layout and find the return,
 * menu, title and red-dot views. initEvent attaches one click listener to the return and menu
 * buttons, and the remaining setters change the title text and the visibility of the title and the
 * dot. As in the other widgets, each method first checks a switch bit and SwordProxy, and skips
 * its own body when the proxy reports the call supported.
 */
package com.tencent.ralroza.record.module.recording.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.util.ClickDebounceUtil;
import com.belrinor.singpal.R;

public class RecordingActionBarView extends FrameLayout {
    private View mActionBarMenu;
    private View mActionBarReturn;
    private TextView mActionBarTitle;
    private View mRedDotView;
    private static final String TAG = "RecordingActionBarView";

    public RecordingActionBarView(Context context) {
        super(context);
        initView();
    }

    public RecordingActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates with this view as root, so the four lookups below find their targets among the
     * action bar's own children.
     */
    private void initView() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[76] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 24615).isSupported) {
            LayoutInflater.from(getContext()).inflate(R.layout.recording_action_bar_view, this, true);
            this.mActionBarReturn = findViewById(R.id.recording_actionbar_return);
            this.mActionBarMenu = findViewById(R.id.recording_actionbar_menu);
            this.mActionBarTitle = (TextView) findViewById(R.id.recording_actionbar_song_title);
            this.mRedDotView = findViewById(R.id.recording_red_dot);
        }
    }

    /**
     * One listener serves both the return and the menu button, each wrapped by ClickDebounceUtil.
     * The listener tells them apart by the View it receives.
     */
    public void initEvent(View.OnClickListener onClickListener) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[77] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(onClickListener, this, 24621).isSupported) {
            ClickDebounceUtil.setDebouncedClickListener(this.mActionBarReturn, onClickListener);
            ClickDebounceUtil.setDebouncedClickListener(this.mActionBarMenu, onClickListener);
        }
    }

    public void setTitle(String str) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[77] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(str, this, 24622).isSupported) {
            this.mActionBarTitle.setText(str);
        }
    }

    /**
     * false makes the dot INVISIBLE (4), so it keeps its space. showTitle instead uses GONE (8)
     * and collapses the title.
     */
    public void showRedDot(boolean z) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[79] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(z), this, 24635).isSupported) {
            this.mRedDotView.setVisibility(z ? 0 : 4);
        }
    }

    public void showTitle(boolean z) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[78] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(z), this, 24625).isSupported) {
            this.mActionBarTitle.setVisibility(z ? 0 : 8);
        }
    }
}
