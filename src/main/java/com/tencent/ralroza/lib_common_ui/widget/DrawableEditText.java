/*
 * Gives an edit text's compound drawables one fixed size read from XML attributes. Each
 * constructor reads width and height from the DrawableEditText styleable first, then resizes every
 * present compound drawable and reapplies them so the size takes effect. Both steps are
 * switch-gated: each is skipped when its SwordSwitches bit is set and SwordProxy reports the call
 * handled.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DrawableEditText extends AppCompatEditText {
    /**
     * Pixel sizes shared by all four drawable slots. Each defaults to 20 pixels when its attribute
     * is absent.
     */
    public int drawableWidth;
    public int drawableHeight;

    /**
     * Passes attrs to the superclass without a default style attribute, then runs the same two
     * steps as the three-argument constructor.
     */
    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        setDrawableBounds();
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initAttributes(context, attrs);
        setDrawableBounds();
    }

    /**
     * SuppressLint("NewApi") silences the lint warning about the API level of
     * setCompoundDrawablesRelative.
     */
    @SuppressLint("NewApi")
    public final void setDrawableBounds() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[122] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 48982).isSupported) {
            Drawable[] drawables = getCompoundDrawables();
            // Null slots stay null, so only drawables set in XML are resized; for example, a sole
            // start drawable becomes drawableWidth by drawableHeight pixels.
            if (drawables != null && drawables.length == 4) {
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
                // Reapplying is needed because this setter uses each drawable's current bounds as
                // set, so the new size reaches layout only through this call.
                setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[121] >> 4) & 1) == 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 48973).isSupported) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableEditText);
            // Index 1 is the width and index 0 the height, each converted to whole pixels by
            // getDimensionPixelSize.
            drawableWidth = typedArray.getDimensionPixelSize(1, 20);
            drawableHeight = typedArray.getDimensionPixelSize(0, 20);
            typedArray.recycle();
        }
    }
}
