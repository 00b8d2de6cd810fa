/*
 * Clips every child of a RelativeLayout to a rounded rectangle inset by the view's padding, with a
 * 20dp radius on every corner. onSizeChanged builds the clip path from cornerRadii, and drawChild
 * applies it to the canvas before each child draws, so onSizeChanged must run before any child is
 * drawn. Both overrides first offer the call to SwordProxy when their switch bit is set.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

public class CircularRelativeLayout extends RelativeLayout {

    public int cornerRadius;
    public Path clipPath;
    /**
     * Eight values form four x/y radius pairs in the order Path.addRoundRect expects: top-left,
     * top-right, bottom-right, bottom-left.
     */
    public float[] cornerRadii = new float[8];
    public RectF bounds;

    public CircularRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = DisplayUtil.INSTANCE.dipToPx(20F);
        updateCornerRadii();
    }

    /**
     * After changing cornerRadius, call this and then let the size change again, because the path
     * is rebuilt only in onSizeChanged.
     */
    public final void updateCornerRadii() {
        cornerRadii[0] = cornerRadius;
        cornerRadii[1] = cornerRadius;
        cornerRadii[2] = cornerRadius;
        cornerRadii[3] = cornerRadius;
        cornerRadii[4] = cornerRadius;
        cornerRadii[5] = cornerRadius;
        cornerRadii[6] = cornerRadius;
        cornerRadii[7] = cornerRadius;
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[117] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{canvas, child, Long.valueOf(drawingTime)}, this, 48944);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.d("CircularRelativeLayout", "drawChild");
        canvas.clipPath(clipPath);

        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[115] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(oldw), Integer.valueOf(oldh)}, this, 48928).isSupported) {
            return;
        }
        LogUtil.d("CircularRelativeLayout", "onSizeChanged w = " + w + "    h=" + h + " oldw=" + oldw + "   oldh=" + oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        // A new path is built each time, so the old size's shape is not kept. Example: 200×100
        // with 10px padding on every side gives bounds from 10,10 to 190,90.
        clipPath = new Path();
        bounds = new RectF();
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }
}
