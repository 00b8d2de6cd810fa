/*
 * Draws an upload progress overlay as two stacked rectangles: the top part, which shrinks as
 * progress grows, in the denser translucent black, and the bottom part, which grows, in the
 * lighter one. setProgress stores the fraction and calls postInvalidate, so it may be called off
 * the UI thread.
 */
package com.tencent.karaoke.module.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ImageUploadProgressView extends View {

    public Paint progressPaint;
    public Paint backgroundPaint;

    /**
     * Expected in 0 to 1 and not clamped: 0 fills the whole view with progressPaint, 1 fills it
     * with backgroundPaint.
     */
    public float progress;

    public int viewWidth;
    public int viewHeight;

    public static final int progressBgColor = Color.parseColor("#BB000000");
    public static final int progressFillColor = Color.parseColor("#4B000000");

    public ImageUploadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressPaint = new Paint();
        backgroundPaint = new Paint();

        progressPaint.setColor(progressBgColor);
        backgroundPaint.setColor(progressFillColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[204] >> 2 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(canvas, this, 18435);
            if (proxyRet.isSupported) {
                return;
            }
        }
        super.onDraw(canvas);

        viewWidth = this.getWidth();
        viewHeight = this.getHeight();

        // With height 200 and progress 0.25, progressHeight is 150, so rows 0 to 150 use
        // progressPaint and 150 to 200 use backgroundPaint.
        int progressHeight = (int) (viewHeight * (1.0f - progress));
        canvas.drawRect(0, 0, viewWidth, progressHeight, progressPaint);

        canvas.drawRect(0, progressHeight, viewWidth, viewHeight, backgroundPaint);
    }

    public void setProgress(float progress) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[204] >> 7 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(progress, this, 18440);
            if (proxyRet.isSupported) {
                return;
            }
        }
        this.progress = progress;

        this.postInvalidate();
    }
}
