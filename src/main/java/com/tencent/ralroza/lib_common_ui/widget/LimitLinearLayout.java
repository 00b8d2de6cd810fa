/*
 * Clamps the incoming width and height between optional minimum and maximum bounds read from XML.
 * It then measures as a LinearLayout, with the width forced exact and the height in a mode taken
 * from XML. readAttributes runs in the constructor, so the bounds are in place before the first
 * measure.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 完全继承自LinearLayout，在此基础上添加了限制的宽高
 */
public class LimitLinearLayout extends LinearLayout {

    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;

    public int heightMeasureMode;

    public LimitLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attr) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[126] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[] { context, attr }, this, 49011).isSupported) {
                return;
            }
        }
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.LimitLinearLayout);

        // The default is -1, and onMeasure applies only bounds greater than zero, so an absent or
        // zero value disables that bound.
        minWidth = ta.getDimensionPixelOffset(4, -1);
        minHeight = ta.getDimensionPixelOffset(3, -1);

        maxWidth = ta.getDimensionPixelOffset(2, -1);
        maxHeight = ta.getDimensionPixelOffset(1, -1);

        // The stored integer is used directly as the height's measure-spec mode and defaults to
        // AT_MOST.
        heightMeasureMode = ta.getInteger(0, MeasureSpec.AT_MOST);

        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[127] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[] { widthMeasureSpec, heightMeasureSpec }, this, 49019).isSupported) {
                return;
            }
        }
        // The incoming modes are dropped and only the sizes are kept. Under UNSPECIFIED the size
        // can be 0, so a minimum bound then sets the result.
        int expectWidth = MeasureSpec.getSize(widthMeasureSpec);
        int expectHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Minimum is applied before maximum, so the maximum wins when they conflict: min 200, max
        // 150 and input 100 give 200, then 150.
        if (minWidth > 0) {
            expectWidth = Math.max(expectWidth, minWidth);
        }
        if (maxWidth > 0) {
            expectWidth = Math.min(expectWidth, maxWidth);
        }
        if (minHeight > 0) {
            expectHeight = Math.max(expectHeight, minHeight);
        }
        if (maxHeight > 0) {
            expectHeight = Math.min(expectHeight, maxHeight);
        }

        // The width is always EXACTLY, so the layout takes expectWidth even when the parent only
        // offered AT_MOST.
        int mWidthSpec = MeasureSpec.makeMeasureSpec(expectWidth, MeasureSpec.EXACTLY);
        int mHeightSpec = MeasureSpec.makeMeasureSpec(expectHeight, heightMeasureMode);

        super.onMeasure(mWidthSpec, mHeightSpec);
    }
}
