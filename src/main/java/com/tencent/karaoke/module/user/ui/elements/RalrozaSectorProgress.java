/*
 * Keeps a progress clamped to 0–1 and, on each draw, fills a pie wedge inside the padded bounds.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A progress shown as a filled sector of a circle, from the top, clockwise. */
public class RalrozaSectorProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public RalrozaSectorProgress(Context context) {
        this(context, null);
    }

    public RalrozaSectorProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    /** The progress, from 0 to 1. */
    public void setProgress(float progress) {
        // Out-of-range input is clamped, so 1.5 draws a full circle and -0.2 draws nothing.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Starting at -90 degrees puts the start at the top; a progress of 0.25 sweeps 90 degrees,
        // a quarter wedge, and useCenter true closes it through the centre.
        canvas.drawArc(bounds, -90f, 360f * progress, true, paint);
    }
}
