/*
 * Debug view that shows the current stream mode from a DebugInfo and lets the user flip it. A tap
 * on the switch text toggles isCdnMode in that same DebugInfo object, tells the listener, and
 * redraws from the same object. A tap on the URL text copies the CDN URL to the clipboard.
 * setDebugData draws the mode caption, shows the URL only in CDN mode and the SEI delay only when
 * it is positive, and sets the switch label.
 */
package com.tencent.karaoke.module.live.debug;

import debug.DebugInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ClipboardUtil;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

public class LiveDebugView extends LinearLayout {
    public TextView switchTipsTv;
    public TextView switchPrivateTv;
    public TextView cdnUrlTv;
    public TextView cdnSeiTv;

    public DebugInfo debugData;

    /**
     * Gets the new mode after each toggle, with true meaning CDN mode.
     */
    public interface LiveDebugClickListener {
        void onSwitchChanged(boolean isCdnMode);
    }

    public LiveDebugClickListener clickListener;

    public void setOnLiveDebugClickListener(LiveDebugClickListener listener) {
        clickListener = listener;
    }

    public LiveDebugView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveDebugView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[131] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17854).isSupported) {
            return;
        }
        super.onFinishInflate();
        switchTipsTv = (TextView) findViewById(R.id.live_debug_switch_tips);
        switchPrivateTv = (TextView) findViewById(R.id.live_debug_switch_private);
        cdnUrlTv = (TextView) findViewById(R.id.live_cdn_url);
        cdnSeiTv = (TextView) findViewById(R.id.live_cdn_sei);

        // Listeners are set here because the child views can only be found once inflation has
        // finished.
        switchPrivateTv.setOnClickListener(this::onSwitchClicked);
        cdnUrlTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] bArr2 = SwordSwitches.switches8;
                if (bArr2 != null) {
                    // Inside the anonymous listener, the listener itself, not the view, is passed
                    // to the proxy as the receiver.
                    if (((bArr2[125] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 17805).isSupported) {
                        return;
                    }
                }
                ToastUtils.showShort("复制成功!! ");
                // Reads debugData when the tap happens, so it copies the URL of whatever data was
                // set most recently.
                ClipboardUtil.copyToClipboard(LiveDebugView.this.debugData.cdnUrl);
            }
        });
    }

    private void onSwitchClicked(View v) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[132] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 17860).isSupported) {
            return;
        }
        // With no listener the tap does nothing: the mode is not flipped and the view is not
        // redrawn.
        if (clickListener != null) {
            // Flips the mode in the shared DebugInfo object itself, so whoever else holds it sees
            // the change; e.g. true becomes false, the listener gets false, and the redraw shows
            // private mode.
            debugData.isCdnMode = !debugData.isCdnMode;
            clickListener.onSwitchChanged(debugData.isCdnMode);
            setDebugData(debugData);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setDebugData(DebugInfo debugData) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[132] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(debugData, this, 17857).isSupported) {
            return;
        }
        // Stored before the null check, so null clears the held data but leaves the texts as they
        // were.
        this.debugData = debugData;
        if (debugData != null) {
            switchTipsTv.setText(debugData.isCdnMode ? "当前：CDN旁路模式" : "当前：私有模式");

            if (debugData.isCdnMode) {
                ViewUtils.setVisibleOrGone(cdnUrlTv, true);
                cdnUrlTv.setText(debugData.cdnUrl);
            } else {
                ViewUtils.setVisibleOrGone(cdnUrlTv, false);
            }

            // A zero or negative delay hides the SEI line; e.g. 120 shows "SEI delay: 120".
            if (debugData.seiDelay > 0L) {
                ViewUtils.setVisibleOrGone(cdnSeiTv, true);
                cdnSeiTv.setText("SEI delay: " + debugData.seiDelay);
            } else {
                ViewUtils.setVisibleOrGone(cdnSeiTv, false);
            }

            // The label offers the mode opposite to the current one.
            switchPrivateTv.setText(debugData.isCdnMode ? "切换私有协议" : "切换公有协议");
        }
    }
}
