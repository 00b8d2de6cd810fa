/*
 * Draws a ring-shaped progress indicator: a secondary arc and a main arc both start at the top
 * (270°) and sweep clockwise, over an optional filled background disc and under an optional inner
 * disc. Setters store values in public fields, and the progress and background setters call
 * postInvalidate; onDraw turns the values into angles. Ring geometry and both arc colours are
 * worked out once, on the first draw with a width of at least 2px, so stroke width and secondary
 * colour must be set through configure before that draw.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.lordaren.base.util.DisplayUtils;
import com.belrinor.singpal.R;

public class CircleProgressView extends View {
    public int strokeWidthDp = 3;
    public int strokeWidthPx;

    public int centerOffset;
    public int radiusOffset;
    public RectF arcBounds;

    public int progressColor, secondaryColor;
    public int progress, secondaryProgress;
    /**
     * With these maxima the angle maths multiplies in long, since 10,000,000 × 360 is beyond the
     * int range.
     */
    public int maxProgress = 10000000, maxSecondaryProgress = 10000000;
    public String progressColorValue = "#e55e58",
            secondaryColorValue = "#666666",
            innerCircleColorValue = null,
            backgroundCircleColorValue = null;
    public int progressAlpha = 255, secondaryAlpha = 255,
            innerCircleAlpha = 255, backgroundCircleAlpha = 255;
    public boolean showSecondary = true;

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        if (isInEditMode()) {
            setBackgroundColor(getResources().getColor(R.color.blue));
        }
    }

    public void configure(int strokeWidth, String progressColorValue, String secondaryColorValue,
            int progressAlpha, int secondaryAlpha, boolean showSecondary) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[125] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(strokeWidth), progressColorValue, secondaryColorValue, Integer.valueOf(progressAlpha), Integer.valueOf(secondaryAlpha), Boolean.valueOf(showSecondary)}, this, 49006).isSupported) {
            return;
        }
        this.strokeWidthDp = strokeWidth;
        // A null or empty colour keeps the current one; Color.parseColor throws on a string it
        // cannot parse.
        if (!TextUtil.isEmpty(progressColorValue)) {
            this.progressColorValue = progressColorValue;
            this.progressColor = Color.parseColor(progressColorValue);
        }
        // With showSecondary false, the secondary colour and alpha stay as they were; configure
        // itself requests no redraw.
        if (showSecondary) {
            if (!TextUtil.isEmpty(secondaryColorValue)) {
                this.secondaryColorValue = secondaryColorValue;
            }
        }
        if (isValidAlpha(progressAlpha)) {
            this.progressAlpha = progressAlpha;
        }
        if (showSecondary && isValidAlpha(secondaryAlpha)) {
            this.secondaryAlpha = secondaryAlpha;
        }
        this.showSecondary = showSecondary;
    }

    public final boolean isValidAlpha(int alpha) {
        // Accepts 0 through 255; any other alpha leaves the old value in place.
        return alpha > -1 && alpha < 256;
    }

    public void setProgress(int progress, int maxProgress) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[116] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(progress), Integer.valueOf(maxProgress)}, this, 48931).isSupported) {
            return;
        }
        this.maxProgress = maxProgress;
        // Progress above the maximum is clamped to it; negative progress is kept and draws a full
        // ring in onDraw.
        this.progress = progress > maxProgress ? maxProgress : progress;
        postInvalidate();
    }

    //设置背景色
    public void setBackgroundCircle(String colorString, int alpha) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[119] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{colorString, Integer.valueOf(alpha)}, this, 48958).isSupported) {
            return;
        }
        backgroundCircleColorValue = colorString;
        // A null or empty string turns the disc off; alpha is stored without the 0–255 check that
        // configure applies.
        backgroundCircleAlpha = alpha;
        postInvalidate();
    }

    public void setSecondaryProgress(int secondaryProgress, int maxSecondaryProgress) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[117] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(secondaryProgress), Integer.valueOf(maxSecondaryProgress)}, this, 48943).isSupported) {
            return;
        }
        this.maxSecondaryProgress = maxSecondaryProgress;
        this.secondaryProgress = secondaryProgress > maxSecondaryProgress ? maxSecondaryProgress : secondaryProgress;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[122] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 48977).isSupported) {
            return;
        }
        // Lazily compute geometry once the view has a width
        if (centerOffset == 0) {
            // Example: width 100px, density 3 and a 3dp stroke give strokeWidthPx 9, centerOffset
            // 50, radiusOffset (100 − 9) / 2 = 45 and arcBounds 5..95, so the stroke's outer edge
            // at 49.5px stays inside the view. A width below 2 leaves centerOffset at 0, so
            // nothing is drawn and this block runs again on the next draw.
            centerOffset = getWidth() / 2;
            strokeWidthPx = (int) (DisplayUtils.getDisplayDensity() * strokeWidthDp);
            radiusOffset = (getWidth() - strokeWidthPx) / 2;
            arcBounds = new RectF(
                    centerOffset - radiusOffset,
                    centerOffset - radiusOffset,
                    centerOffset + radiusOffset,
                    centerOffset + radiusOffset);
            secondaryColor = Color.parseColor(secondaryColorValue);
            progressColor = Color.parseColor(progressColorValue);
        }
        if (centerOffset != 0) {
            if (!TextUtil.isEmpty(backgroundCircleColorValue)) {
                // The colour is parsed from its string on every draw, and the disc reaches
                // strokeWidthPx past the ring's centre line.
                fillPaint.setColor(Color.parseColor(backgroundCircleColorValue));
                fillPaint.setAlpha(backgroundCircleAlpha);
                canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), radiusOffset + strokeWidthPx,
                        fillPaint);
            }

            if (showSecondary) {
                strokePaint.setColor(secondaryColor);
                strokePaint.setAlpha(secondaryAlpha);
                strokePaint.setStrokeWidth(strokeWidthPx);
                // Example: 2,500,000 of 10,000,000 gives 900,000,000 / 10,000,000 = 90°; a
                // negative value or a maximum of 0 gives no arc.
                int angle = (secondaryProgress >= 0 && maxSecondaryProgress > 0)
                        ? (int) ((long) secondaryProgress * 360 / maxSecondaryProgress) : 0;
                canvas.drawArc(arcBounds, 270, angle, false, strokePaint);
            }

            strokePaint.setColor(progressColor);
            strokePaint.setAlpha(progressAlpha);
            strokePaint.setStrokeWidth(strokeWidthPx);
            // Unlike the secondary arc, an invalid progress or maximum draws the full 360° ring.
            int angle = (progress >= 0 && maxProgress > 0) ? (int) ((long) progress * 360 / maxProgress) : 360;
            canvas.drawArc(arcBounds, 270, angle, false, strokePaint);


            if (!TextUtil.isEmpty(innerCircleColorValue)) {
                fillPaint.setColor(Color.parseColor(innerCircleColorValue));
                fillPaint.setAlpha(innerCircleAlpha);
                // The inner disc ends strokeWidthPx inside the centre line, half a stroke short of
                // the ring's inner edge.
                canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), radiusOffset - strokeWidthPx,
                        fillPaint);
            }
        }
        super.onDraw(canvas);
    }

    public void setProgressColor(String color) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[120] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(color, this, 48964).isSupported) {
            return;
        }
        // progressColor changes at once, but no redraw is requested, so the new colour appears on
        // the next draw.
        if (!TextUtil.isEmpty(color)) {
            progressColorValue = color;
            progressColor = Color.parseColor(color);
        }
    }

}
