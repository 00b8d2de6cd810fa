/*
 * Draws a horizontal ruler of evenly spaced ticks, with a white vertical indicator and a small
 * downward triangle at the top marking the current value. The width is split into 40 steps, and
 * value, expected in -20..20, is shifted by 20 to pick a step, so 0 sits at the centre. setValue
 * stores the value and schedules a redraw. onDraw recomputes all geometry from the current width
 * and height each time.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.scalebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import app.audio.GlobalRuntime;

public class Scale extends View {
    public static final int STROKE_WIDTH = DisplayUtil.INSTANCE.dipToPx(2.0F);
    public static final int TRIANGLE_WIDTH = DisplayUtil.INSTANCE.dipToPx(6.0F);
    public static final int TRIANGLE_HEIGHT = DisplayUtil.INSTANCE.dipToPx(4.0F);
    public int value = 0;
    public final Path path = new Path();
    /**
     * Room for 41 lines of four floats each (x0, y0, x1, y1); onDraw fills the slots for ticks 1
     * through 39.
     */
    public final float[] linePoints = new float[164];
    public final Paint trianglePaint;
    public final Paint linePaint;
    public final Paint indicatorPaint;
    public final int tickHeight;

    public Scale(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.linePaint = new Paint();
        this.linePaint.setColor(GlobalRuntime.getResources3().getColor(R.color.scale_color));
        this.linePaint.setStrokeWidth((float)STROKE_WIDTH);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setColor(GlobalRuntime.getResources3().getColor(R.color.white));
        this.indicatorPaint.setStrokeWidth((float)STROKE_WIDTH);
        this.indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trianglePaint = new Paint();
        this.trianglePaint.setColor(GlobalRuntime.getResources3().getColor(R.color.colorWhite));
        this.trianglePaint.setStyle(Paint.Style.FILL);
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.Scale, 0, 0);
        // Full tick height in pixels from the first styleable attribute, 10 when unset; ticks and
        // the indicator are drawn as fractions of it.
        this.tickHeight = attributes.getDimensionPixelSize(0, 10);
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && (switches[200] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(canvas, this, 23207);
            if (result.isSupported) {
                return;
            }
        }

        // Shifts value from -20..20 to a step index 0..40; e.g. value -5 gives 15, and with a 400
        // px width (step 10) the indicator lands at x 150.
        int position = this.value + 20;
        float step = (float)this.getWidth() / 40.0F;
        LogUtil.i("Scale", "min:" + step);

        // every fifth tick is drawn longer
        for(int i = 1; i < 40; ++i) {
            int index = i * 4;
            // Tick i sits at x = i * step, and both endpoints share that x, so each tick is a
            // vertical segment.
            this.linePoints[index] = (float)i * step;
            this.linePoints[index + 2] = this.linePoints[index];
            float length;
            if (i % 5 == 0) {
                length = (float)this.tickHeight * 0.5F;
                // Long ticks are half the tick height and short ones a fifth, each centred
                // vertically by offsetting the top by half the leftover height; e.g. view height
                // 40 and tickHeight 20 give a long tick from 15 to 25.
                this.linePoints[index + 1] = ((float)this.getHeight() - length) / 2.0F;
                this.linePoints[index + 3] = ((float)this.getHeight() - length) / 2.0F + length;
            } else {
                length = (float)this.tickHeight * 0.2F;
                this.linePoints[index + 1] = ((float)this.getHeight() - length) / 2.0F;
                this.linePoints[index + 3] = ((float)this.getHeight() - length) / 2.0F + length;
            }
        }

        canvas.drawLines(this.linePoints, this.linePaint);
        float indicatorX = (float)position * step;
        int height = this.tickHeight;
        // The indicator spans 0.9 of the tick height, centred the same way, so it stands taller
        // than every tick.
        canvas.drawLine(indicatorX, ((float)this.getHeight() - (float)height * 0.9F) / 2.0F, indicatorX, ((float)this.getHeight() - (float)height * 0.9F) / 2.0F + (float)height * 0.9F, this.indicatorPaint);
        this.path.reset();
        // The triangle's base runs along the top edge, TRIANGLE_WIDTH wide and centred on the
        // indicator, with its apex TRIANGLE_HEIGHT down.
        this.path.moveTo(indicatorX - (float)TRIANGLE_WIDTH / 2.0F, 0.0F);
        this.path.lineTo((float)TRIANGLE_WIDTH / 2.0F + indicatorX, 0.0F);
        this.path.lineTo(indicatorX, (float)TRIANGLE_HEIGHT);
        this.path.close();
        canvas.drawPath(this.path, this.trianglePaint);
    }

    public void setValue(int value) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && (switches[199] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(value, this, 23200);
            if (result.isSupported) {
                return;
            }
        }

        this.value = value;
        LogUtil.i("Scale", "setValue:" + value);
        // postInvalidate queues a redraw and may be called from a thread other than the UI thread.
        this.postInvalidate();
    }
}
