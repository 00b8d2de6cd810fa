/*
 * Radio button that gives all of its compound drawables one configured size. The constructor reads
 * a width and height from XML attributes, then resizes every drawable present and sets them back
 * on the view. Those two steps must run in that order, because the bounds use the fields the first
 * step fills. Each method can be skipped when SwordProxy, gated by a bit in
 * SwordSwitches.switches21, reports the call as supported.
 */
package com.tencent.wesing.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DrawableRadioButton extends AppCompatRadioButton {

    // 宽高
    public int drawableWidth;
    public int drawableHeight;

    public DrawableRadioButton(Context context, AttributeSet attrs) {
        // Passes a zero defStyleAttr, so only the XML attributes and the theme supply values.
        this(context, attrs, 0);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        applyDrawableBounds();
    }

    // 读取属性
    public final void readAttributes(Context context, AttributeSet attrs) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[120] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 48965).isSupported) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableRadioButton);
        // Width comes from styleable index 1 and height from index 0, and each falls back to 20 px
        // when the attribute is absent.
        drawableWidth = ta.getDimensionPixelSize(1, 20);
        drawableHeight = ta.getDimensionPixelSize(0, 20);
        ta.recycle();
    }

    public final void applyDrawableBounds() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[121] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48974).isSupported) {
            return;
        }
        // Only the constructor calls this here, so drawables set after construction keep their own
        // bounds unless it runs again.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null || drawables.length != 4) {
            return;
        }
        if (drawables[0] != null) {
            drawables[0].setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawables[1] != null) {
            drawables[1].setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawables[2] != null) {
            drawables[2].setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawables[3] != null) {
            drawables[3].setBounds(0, 0, drawableWidth, drawableHeight);
        }
        // Setting the drawables back is needed because this setter lays them out by their current
        // bounds rather than their intrinsic size.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
