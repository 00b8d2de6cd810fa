/*
 * A RelativeLayout that reports a privilege-show event through UserCenterReporter whenever
 * setVisibility turns it from INVISIBLE or GONE to VISIBLE. The attach and detach callbacks only
 * pass through to the superclass. Every override can be taken over by SwordProxy when its bit in
 * SwordSwitches.switches12 is set and the proxy reports the call supported.
 */
package com.tencent.karaoke.module.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.report2.UserCenterReporter;

public class MessagePushGuideLayout
        extends RelativeLayout {
    public MessagePushGuideLayout(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor with a default style of 0.
        this(context, attrs, 0);
    }

    public MessagePushGuideLayout(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        final byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[44] >> 5) & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 26758).isSupported) {
            return;
        }

        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        final byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[45] >> 3) & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 26764).isSupported) {
            return;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visible) {
        final byte[] bytes = SwordSwitches.switches12;
        // The body runs when the switch array is null, the bit is clear, or the proxy does not
        // support the call; otherwise the proxy handles the call and visibility is not changed
        // here.
        if (bytes == null || ((bytes[43] >> 6) & 1) <= 0 ||
                !SwordProxy.proxyOneArg(visible, this, 26751).isSupported) {
            // report only when the layout turns visible from a hidden state
            if (getVisibility() != View.VISIBLE && visible == View.VISIBLE) {
                UserCenterReporter.getInstance().reportPrivilegeShow();
            }
            // getVisibility above must be read before this call so it still sees the old state;
            // e.g. GONE to VISIBLE reports once, while VISIBLE to VISIBLE does not report.
            super.setVisibility(visible);
        }
    }
}
