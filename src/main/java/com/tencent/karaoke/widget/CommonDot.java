/*
 * A small view whose background setStatus switches between two drawables; both constructors call
 * setStatus(true), so a new dot starts with pager_focus_bg.
 */
package com.tencent.karaoke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class CommonDot extends View {
    public CommonDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStatus(true);
    }

    public CommonDot(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setStatus(true);
    }

    public void setStatus(boolean isSelected) {
        byte[] switches21 = SwordSwitches.switches21;
        // When this switch bit is set and the proxy reports the call as supported, the background
        // is left unchanged.
        if (switches21 != null && (switches21[79] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(isSelected, this, 48638).isSupported) {
            return;
        }

        setBackgroundResource(isSelected ? R.drawable.pager_focus_bg : R.drawable.pager_normal_bg);
    }
}
