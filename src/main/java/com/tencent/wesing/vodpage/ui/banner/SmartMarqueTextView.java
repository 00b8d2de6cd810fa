/*
 * Marquee text view that scrolls only while it is attached to a window. On attach it calls super,
 * sets isAttached and switches ellipsizing to MARQUEE; on detach it calls super, falls back to END
 * and clears the flag. Each override is skipped when its switch bit is set and the proxy supports
 * the call.
 */
package com.tencent.wesing.vodpage.ui.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.textview.marque.vertical.MarqueTextView;

public class SmartMarqueTextView extends MarqueTextView {
    public final String tag = "SmartMarqueTextView";

    public SmartMarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmartMarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches15 = SwordSwitches.switches15;
        // If the proxy handles the call, the whole body is skipped, super included, so neither the
        // flag nor the marquee mode changes.
        if (switches15 != null && ((switches15[48] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33992);
            if (proxyResult.isSupported) {
                return;
            }
        }

        super.onAttachedToWindow();
        this.isAttached = true;
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[49] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33998);
            if (proxyResult.isSupported) {
                return;
            }
        }

        super.onDetachedFromWindow();
        // END ellipsizing stops the scrolling and truncates the text, so the view shows the start
        // of the text and an ellipsis while it is detached.
        setEllipsize(TextUtils.TruncateAt.END);
        this.isAttached = false;
    }

}
