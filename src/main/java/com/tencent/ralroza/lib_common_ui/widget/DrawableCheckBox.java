/*
 * Gives a checkbox's compound drawables one fixed size taken from XML attributes. The constructors
 * read width and height from the DrawableCheckBox styleable, then set every present compound
 * drawable to that size and reapply them. Bounds use the fields just read, so the reading must
 * come first.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DrawableCheckBox extends AppCompatCheckBox {
    /**
     * Pixel sizes applied to every compound drawable. Each defaults to 20 pixels when its
     * attribute is absent.
     */
    public int drawableWidth;
    public int drawableHeight;

    public DrawableCheckBox(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initAttributes(context, attrs);
        setDrawableBounds();
    }

    public final void setDrawableBounds() {
        byte[] switches21 = SwordSwitches.switches21;
        // Skipped only when the switch bit is set and SwordProxy reports the call handled.
        if (switches21 == null || ((switches21[121] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 48970).isSupported) {
            Drawable[] drawables = getCompoundDrawables();
            // Empty slots stay null, so only drawables given in XML are resized.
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
                // Reapplying is needed because this setter draws each drawable at its current
                // bounds, so the new size reaches layout only through this call.
                setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[119] >> 6) & 1) == 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 48959).isSupported) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableCheckBox);
            // Index 1 is the width and index 0 the height. getDimensionPixelSize turns dp or sp
            // values into whole pixels.
            drawableWidth = typedArray.getDimensionPixelSize(1, 20);
            drawableHeight = typedArray.getDimensionPixelSize(0, 20);
            typedArray.recycle();
        }
    }
}
