/*
 * Draws a circular ring whose coloured arc covers the part of a percentage progress value not yet
 * reached. onMeasure stores the spec sizes that onDraw uses for the centre, radius and arc box.
 * setProgress stores a value and requests a redraw. stopProgress cancels any countDownTimer and
 * sets progress to 0 so that nothing is drawn; it also runs on detach. One paint, built in the
 * constructor, is shared by the background circle and the arc, and its colour is switched before
 * each.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

public class PartyCircleProgressView  extends View {

    /**
     * Starts at 1, so the ring is drawn before any setProgress call; a value of 0 or below
     * suppresses all drawing.
     */
    public int progress = 1;                                    //当前进度

    public int viewWidth;                         //当前View宽

    public int viewHeight;                        //当前View高

    public Paint paint;

    /**
     * Used for the paint and also to inset the circle and arc by half the width so the stroke
     * stays inside the view; 18 gives an inset of 9.
     */
    public int strokeWidth = 18;

    public CountDownTimer countDownTimer;

    public int progressColor = GlobalRuntime.getResources().getColor(R.color.color_white);//圆圈颜色

    public int progressBackgroundColor = GlobalRuntime.getResources().getColor(R.color.color_white_60_percent);//圆圈背景颜色

    public PartyCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyCircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[195] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13567).isSupported) {
            return;
        }
        paint = new Paint();                  //新建画笔
        paint.setAntiAlias(true);             //抗锯齿
        // onDraw overwrites this colour with progressBackgroundColor and then progressColor.
        paint.setColor(Color.WHITE);          //默认白色
        paint.setStyle(Paint.Style.STROKE);   //描边
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    public void stopProgress() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[200] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13604).isSupported) {
            return;
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        this.progress = 0;
        this.postInvalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[196] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13574).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        stopProgress();
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[196] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 13576).isSupported) {
            return;
        }
        super.onDraw(canvas);

        if (this.progress > 0) {

            // The background circle is drawn first so the arc paints over it. Its radius comes
            // from the width alone, so a view 200 px wide with stroke 18 gets radius 100 - 9 = 91.
            paint.setColor(progressBackgroundColor);
            //设置画笔颜色
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (viewWidth / 2 - strokeWidth / 2), paint);

            //画弧
            RectF rect = new RectF();
            //设置弧起点,确保弧线在有效范围内
            rect.left = strokeWidth / 2;
            // The arc box uses both width and height, so in a non-square view the arc is an oval
            // while the background stays a circle.
            rect.right = viewWidth - strokeWidth / 2;
            rect.top = strokeWidth / 2;
            rect.bottom = viewHeight - strokeWidth / 2;

            // The sweep is progress * 3.6 - 360, which is negative, so the arc runs anticlockwise
            // from the top over the part not yet reached. Progress 25 gives -270 and leaves the
            // top-right quarter bare; 100 gives 0.
            paint.setColor(progressColor);
            //画弧
            canvas.drawArc(rect, 270, (int) ((this.progress / 100f) * 360) - 360, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[196] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, 13572).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are the raw spec sizes, not getMeasuredWidth, and onDraw relies on them for all
        // its geometry.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setProgress(int progress) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[199] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(progress), this, 13594).isSupported) {
            return;
        }
        this.progress = progress;
        // postInvalidate lets callers set progress from a thread other than the UI thread.
        this.postInvalidate();
    }

    /**
     * Neither colour setter requests a redraw, so a new colour shows only on the next draw.
     */
    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
    }

    public void setProgressStrokeWidth(int width) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[202] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(width), this, 13624).isSupported) {
            return;
        }
        // The width is applied only while paint exists, and no redraw is requested.
        if (paint != null) {
            strokeWidth = width;
            paint.setStrokeWidth(width);
        }
    }
}
