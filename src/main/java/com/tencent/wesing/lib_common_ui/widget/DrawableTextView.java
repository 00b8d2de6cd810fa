/*
 * Text view that gives every start, top, end and bottom compound drawable the same width and
 * height. Those sizes are read once from XML attributes in the constructor and exposed through
 * getters. Attribute reading must come before applyDrawableBounds, which sizes each drawable from
 * those fields. Either method can be skipped when SwordProxy, gated by a bit in
 * SwordSwitches.switches21, reports the call as supported.
 */
package com.tencent.wesing.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DrawableTextView extends AppCompatTextView {

    // 宽高
    public int drawableWidth;
    public int drawableHeight;

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        applyDrawableBounds();
    }

    // 读取属性
    public final void readAttributes(Context context, AttributeSet attrs) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[120] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 48966).isSupported) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // Width is styleable index 2 and height is index 1, each 20 px when unset. After
        // ta.recycle() the array goes back to the pool, so no value may be read from it
        // afterwards.
        drawableWidth = ta.getDimensionPixelSize(2, 20);
        drawableHeight = ta.getDimensionPixelSize(1, 20);
        ta.recycle();
    }

    public final void applyDrawableBounds() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[122] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48980).isSupported) {
            return;
        }
        // Relative order is start, top, end, bottom, the same order the setter below takes, so
        // each drawable goes back to its own side.
        Drawable[] drawables = getCompoundDrawablesRelative();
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
        // The setter uses the drawables' existing bounds, which is why they are sized first. A
        // width or height of 0 leaves them drawing nothing.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Returns the attribute value, or any value written later to the public field. Such a write
     * does not resize the drawables until applyDrawableBounds runs again.
     */
    public int getDrawableWidth() {
        return drawableWidth;
    }

    public int getDrawableHeight() {
        return drawableHeight;
    }
}
