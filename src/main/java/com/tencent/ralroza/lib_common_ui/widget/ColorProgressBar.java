/*
 * A ProgressBar whose indeterminate drawable is tinted with a colour read from its XML attributes,
 * white when none is given. The constructor reads the colour and onFinishInflate applies it, so
 * the tint is set only when the view is inflated from a layout. A later change to
 * indeterminateColor needs a call to applyIndeterminateTint.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ColorProgressBar extends ProgressBar {
    public int indeterminateColor = Color.WHITE;

    public ColorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[116] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 48933).isSupported) {
            return;
        }
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ColorProgressBar);
        // Index 0 is the first attribute of the ColorProgressBar styleable; recycle must follow
        // the read so the array is returned.
        indeterminateColor = tArray.getColor(0, Color.WHITE);
        tArray.recycle();
    }

    public final void applyIndeterminateTint() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[118] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48946).isSupported) {
            return;
        }
        try {
            // SRC_IN keeps the drawable's own shape and alpha but replaces its colours; any
            // exception, such as a missing drawable, is printed and the bar keeps its old look.
            getIndeterminateDrawable()
                    .setColorFilter(indeterminateColor, PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishInflate() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[117] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48942).isSupported) {
            return;
        }
        super.onFinishInflate();
        applyIndeterminateTint();
    }
}
