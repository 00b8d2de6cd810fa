/*
 * A text view that tints its compound drawables with its own text color list, once, at
 * construction. initDrawableTint reads either the relative or the absolute drawable set, tints
 * each drawable that is present, and writes the set back through the matching setter.
 */
package com.tencent.ralroza.lib_common_ui.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.BitmapUtil;

public class TintTextView extends AppCompatTextView {

    public TintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawableTint();
    }

    public void initDrawableTint() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[282] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50257).isSupported) {
            return;
        }

        // Start/end drawables are written back as start/end, and absolute left/right ones as
        // left/right, so neither swaps sides in RTL.
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the start (0) and end (2) slots decide. With neither set, the absolute set is used
        // so that left and right drawables are not lost.
        boolean relative = drawables[0] != null || drawables[2] != null;
        if (!relative) {
            drawables = getCompoundDrawables();
        }
        LogUtil.d("TintTextView", "init() >> " + drawables.length);
        // Read once, so later text color changes do not retint the drawables.
        ColorStateList textColor = getTextColors();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] == null) continue;
            // mutate gives this view its own drawable state, so the tint does not reach other
            // views sharing the same resource drawable.
            drawables[i] = BitmapUtil.tintDrawable(drawables[i].mutate(), textColor);
        }
        if (relative) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

}
