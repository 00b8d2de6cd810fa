/*
 * A plain view filled with the border_color_buttonborder colour resource from either constructor;
 * its thickness and length come from the layout.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belrinor.singpal.R;

public class CommonBtmLine extends View {

    public CommonBtmLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.border_color_buttonborder));
    }

    public CommonBtmLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(getResources().getColor(R.color.border_color_buttonborder));
    }
}
