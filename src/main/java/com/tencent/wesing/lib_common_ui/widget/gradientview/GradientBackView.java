/*
 * Draws a chevron arrow from two stroked lines, with an optional horizontal shaft, in a color
 * blended from startColor toward endColor by progress. onLayout records the padded content size
 * and setProgress stores the blend position and invalidates. onDraw combines both values to place
 * the strokes around the content centre. RtlUtil.isLayoutRtl() flips the arrow: the head points
 * left in left-to-right layouts and right in RTL. needDrawLine adds the shaft. Each override first
 * checks a bit of SwordSwitches.switches21 and returns early if the proxy reports support.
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
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;

import displayutil.DisplayUtil;

public class GradientBackView extends View {

    /**
     * Horizontal extent of each head stroke (10dp). Stroke ends sit half a spacing either side of
     * the centre column.
     */
    public final int lineSpacing;

    public int startColor = Color.parseColor("#ffffff");
    public int endColor = Color.parseColor("#ffffff");
    public Paint linePaint;
    public Paint shadowPaint;
    /**
     * Position passed to ColorBlend.blendColor on every draw. It is not clamped anywhere in this
     * view.
     */
    public float progress;
    /**
     * Width and height inside the padding. Both stay 0 until the first onLayout, so an earlier
     * draw centres everything on the padding corner.
     */
    public int contentWidth;
    public int contentHeight;
    /**
     * Vertical extent of the arrow head (20dp). The outer stroke ends sit lineHeight/2 above and
     * below the centre row.
     */
    public final int lineHeight;

    /**
     * Adds the horizontal shaft. In RTL it also moves the head's tip right by extraGap so the
     * shaft trails behind it.
     */
    public boolean needDrawLine = true;

    public GradientBackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        lineSpacing = DisplayUtil.INSTANCE.dipToPx(10.0F);
        lineHeight = DisplayUtil.INSTANCE.dipToPx(20.0F);
        initPaints();
    }

    public GradientBackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineSpacing = DisplayUtil.INSTANCE.dipToPx(10.0F);
        lineHeight = DisplayUtil.INSTANCE.dipToPx(20.0F);
        initPaints();
    }

    /**
     * Both paints get the same 2dp stroke and anti-aliasing. Their color is set anew in every
     * onDraw, so no color is chosen here.
     */
    public final void initPaints() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[168] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49345).isSupported) {
            return;
        }
        linePaint = new Paint();
        linePaint.setStrokeWidth(DisplayUtil.INSTANCE.dipToPx(2.0F));
        linePaint.setAntiAlias(true);
        shadowPaint = new Paint();
        shadowPaint.setStrokeWidth(DisplayUtil.INSTANCE.dipToPx(2.0F));
        shadowPaint.setAntiAlias(true);
    }

    /**
     * Only stores the colors and does not invalidate, so they appear on the next redraw, such as
     * the one setProgress triggers.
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
        if (switches21 != null && (switches21[173] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49390).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // Both paints receive the same blended color and have identical stroke settings, so the
        // first stroke and the later ones look alike.
        linePaint.setColor(ColorBlend.blendColor(progress, startColor, endColor));
        shadowPaint.setColor(ColorBlend.blendColor(progress, startColor, endColor));

        int startX, startY, endX, endY;

        int paddingStart = getPaddingStart();
        int paddingTop = getPaddingTop();
        // Shaft length, 1.5 times the length of a head stroke. Example with lineHeight 40px and
        // lineSpacing 20px: lineHeight/2 is integer 20, sqrt(400 + 400) = 28.28, times 1.5 gives
        // 42.43, truncated to 42.
        int extraGap = (int) (1.5 * Math.sqrt(Math.pow((lineHeight / 2), 2) + Math.pow(lineSpacing, 2)));
        if (RtlUtil.isLayoutRtl()) {
            if (needDrawLine) {
                // The tip sits at centre minus half a spacing plus extraGap. With contentWidth
                // 100, no padding, spacing 20 and gap 42, the tip is at x = 82 and the stroke ends
                // are at x = 60, so the head points right.
                startX = contentWidth/2 + paddingStart - lineSpacing/2 + extraGap;
                startY = contentHeight/2 + paddingTop;
                endX = contentWidth/2 + paddingStart + lineSpacing/2;
                endY = contentHeight/2 + paddingTop - lineHeight/2;
                // The upper stroke is drawn now. The lower stroke's coordinates are left in the
                // variables for the shared draw after the branches.
                canvas.drawLine(startX, startY, endX, endY, linePaint);
                startX = contentWidth/2 + paddingStart - lineSpacing/2 + extraGap;
                startY = contentHeight/2 + paddingTop;
                endX = contentWidth/2 + paddingStart + lineSpacing/2;
                endY = contentHeight/2 + paddingTop + lineHeight/2;
            } else {
                // With no shaft in RTL, the tip is at the centre row and half a spacing right of
                // centre. The upper stroke ends 1dp below the centre row.
                startX = contentWidth/2 + paddingStart - lineSpacing/2;
                startY = contentHeight/2 + paddingTop - lineHeight/2;
                endX = contentWidth/2 + paddingStart + lineSpacing/2;
                endY = contentHeight/2 + paddingTop + DisplayUtil.INSTANCE.dipToPx(1.0F);
                canvas.drawLine(startX, startY, endX, endY, linePaint);
                startX = contentWidth/2 + paddingStart - lineSpacing/2;
                startY = contentHeight/2 + paddingTop + lineHeight/2;
                endX = contentWidth/2 + paddingStart + lineSpacing/2;
                endY = contentHeight/2 + paddingTop;
            }
        } else {
            // Left-to-right head: the tip is half a spacing left of centre. The upper stroke
            // starts 1dp below the centre row and rises to the right, while the lower stroke falls
            // to the right from the centre row.
            startX = contentWidth/2 + paddingStart - lineSpacing/2;
            startY = contentHeight/2 + paddingTop + DisplayUtil.INSTANCE.dipToPx(1.0F);
            endX = contentWidth/2 + paddingStart + lineSpacing/2;
            endY = contentHeight/2 + paddingTop - lineHeight/2;
            canvas.drawLine(startX, startY, endX, endY, linePaint);
            startX = contentWidth/2 + paddingStart - lineSpacing/2;
            startY = contentHeight/2 + paddingTop;
            endX = contentWidth/2 + paddingStart + lineSpacing/2;
            endY = contentHeight/2 + paddingTop + lineHeight/2;
        }
        // Draws whichever lower stroke the chosen branch left in the four variables.
        canvas.drawLine(startX, startY, endX, endY, shadowPaint);

        // The shaft has the same coordinates in both directions. In left-to-right it starts at the
        // tip; in RTL it ends at the tip (x 40 to 82 in the example above).
        if (needDrawLine) {
            startX = contentWidth/2 + paddingStart - lineSpacing/2;
            startY = contentHeight/2 + paddingTop;
            endX = contentWidth/2 + paddingStart - lineSpacing/2 + extraGap;
            endY = contentHeight/2 + paddingTop;
            canvas.drawLine(startX, startY, endX, endY, shadowPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[171] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{changed, left, top, right, bottom}, this, 49369).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed after every layout. Using start and end padding keeps the width correct in
        // either layout direction.
        contentWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[172] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 49381).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does not invalidate; the change shows on the next draw.
     */
    public void setNeedDrawLine(boolean drawLine) {
        needDrawLine = drawLine;
    }

    public void setProgress(float progress) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[169] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(progress, this, 49356).isSupported) {
            return;
        }
        // invalidate schedules onDraw, which re-blends both paint colors from the new value.
        this.progress = progress;
        invalidate();
    }
}
