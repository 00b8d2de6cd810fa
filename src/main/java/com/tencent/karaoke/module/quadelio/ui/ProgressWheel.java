/*
 * Draws a white arc that shrinks clockwise as progress rises, inside a fixed square of SIZE pixels
 * at the view's corner. initPaint styles the paint and sets the bounds. setProgress turns a
 * fraction into a start angle and requests a redraw, and onDraw sweeps from that angle back to the
 * top.
 */
package com.tencent.karaoke.module.quadelio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import app.audio.GlobalRuntime;

public class ProgressWheel extends View {

    public static final int STROKE_WIDTH = DisplayUtil.INSTANCE.dipToPx(1.5F);

    public static final int SIZE = DisplayUtil.INSTANCE.dipToPx(85.0F);

    public Paint paint;

    public RectF arcBounds;

    public int startAngle = -90;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        arcBounds = new RectF();
        initPaint();
    }

    public final void initPaint() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[71] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41370).isSupported) {
            return;
        }

        paint.setColor(GlobalRuntime.getResources3().getColor(R.color.color_white));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);

        // Insetting by half the stroke keeps the stroke inside the SIZE square. STROKE_WIDTH / 2
        // is integer division.
        arcBounds = new RectF(
                STROKE_WIDTH / 2,
                STROKE_WIDTH / 2,
                SIZE - STROKE_WIDTH / 2,
                SIZE - STROKE_WIDTH / 2
        );
    }

    public void setProgress(float progress) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[73] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(progress, this, 41392).isSupported) {
            return;
        }

        // Progress 0 gives -90 and a full 360-degree sweep from the top. Progress 0.5 gives 90 and
        // a 180-degree sweep, and progress 1 gives 270, so nothing is drawn. The cast truncates
        // fractional degrees.
        this.startAngle = (int) (progress * 360 - 90);
        invalidate(); // 重新绘制
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[73] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 41385).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // At 270 or beyond the sweep would be zero or negative, so progress of 1 or more draws
        // nothing.
        if (startAngle >= 270) {
            return;
        }
        canvas.drawArc(arcBounds, startAngle, 270 - startAngle, false, paint);
    }
}
