/*
 * Draws a magnifier-like icon: a stroked ring at the view centre and a handle line running from
 * the ring's edge toward the lower right at 45 degrees. Both are colored by blending startColor
 * toward endColor at progress. onLayout stores the full view size, setProgress stores the blend
 * position and invalidates, and onDraw combines them. Each override first checks a bit of
 * SwordSwitches.switches21 and returns early when the proxy reports support.
 */
package com.tencent.wesing.lib_common_ui.widget.gradientview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.ColorBlend;

import displayutil.DisplayUtil;

public class GradientSearchView extends View {

    /**
     * Ring radius, 7dp.
     */
    public final int innerRadius;
    /**
     * Despite its name, this is the handle's length (9dp): the handle runs from distance
     * innerRadius to innerRadius + outerRadius along the diagonal.
     */
    public final int outerRadius;
    public int startColor = Color.parseColor("#ffffff");
    public int endColor = Color.parseColor("#ffffff");
    public Paint linePaint;
    public Paint shadowPaint;
    public float progress;
    public int contentWidth;
    public int contentHeight;

    public GradientSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        innerRadius = DisplayUtil.INSTANCE.dipToPx(7.0F);
        outerRadius = DisplayUtil.INSTANCE.dipToPx(9.0F);
        initPaints();
    }

    public GradientSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerRadius = DisplayUtil.INSTANCE.dipToPx(7.0F);
        outerRadius = DisplayUtil.INSTANCE.dipToPx(9.0F);
        initPaints();
    }

    public final void initPaints() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[165] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49327).isSupported) {
            return;
        }
        linePaint = new Paint();
        linePaint.setStrokeWidth(DisplayUtil.INSTANCE.dipToPx(2.0F));
        linePaint.setAntiAlias(true);
        // Only linePaint uses the stroke style, which makes the ring an outline. The handle is a
        // line, so the 2dp stroke width of shadowPaint sets its thickness.
        linePaint.setStyle(Paint.Style.STROKE);
        shadowPaint = new Paint();
        shadowPaint.setStrokeWidth(DisplayUtil.INSTANCE.dipToPx(2.0F));
        shadowPaint.setAntiAlias(true);
    }

    /**
     * Stores the colors without invalidating; they take effect on the next redraw.
     */
    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** setColors under the name the song lists set the gradient by. */
    public void setGradientColors(int startColor, int endColor) {
        setColors(startColor, endColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[170] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49361).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // Both paints get the same blended color, so the ring and the handle always match.
        linePaint.setColor(ColorBlend.blendColor(progress, startColor, endColor));
        shadowPaint.setColor(ColorBlend.blendColor(progress, startColor, endColor));
        // The ring is centred on the full view size; padding is not subtracted.
        canvas.drawCircle(contentWidth/2, contentHeight/2, innerRadius, linePaint);
        // Dividing each distance by sqrt(2) gives equal x and y offsets along the 45-degree
        // diagonal. Example on a 48px view with innerRadius 14 and outerRadius 18: the handle
        // starts at offset 9.9, on the ring, and ends at offset 22.6, so it runs from (33.9, 33.9)
        // to (46.6, 46.6).
        canvas.drawLine((float) (contentWidth/2 + innerRadius/Math.sqrt(2)),
                (float) (contentHeight/2 + innerRadius / Math.sqrt(2)),
                (float) (contentWidth/2 + (outerRadius + innerRadius)/ Math.sqrt(2)),
                (float) (contentHeight/2 + (outerRadius + innerRadius)/Math.sqrt(2)),
                shadowPaint);
    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[168] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{changed, left, top, right, bottom}, this, 49346).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Full width and height, used only to find the centre in onDraw.
        contentWidth = getWidth();
        contentHeight = getHeight();
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[168] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 49352).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgress(float progress) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[166] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(progress, this, 49335).isSupported) {
            return;
        }
        // invalidate schedules onDraw, which re-blends both colors from the new value. The value
        // is not clamped here.
        this.progress = progress;
        invalidate();
    }
}
