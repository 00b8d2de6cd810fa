/*
 * Draws filled circles that grow outward from a base circle and fade as they expand, driven by a
 * main-thread Handler that ticks about every 16 ms. onMeasure derives the base radius, the growth
 * band and the per-tick step from the width and the styled attributes, then resets the ripple
 * radii. Each tick advances the radii, wraps each one back to 0 past the band and invalidates, and
 * onDraw paints the result. The handler exists only while attached, so startAnimation works only
 * after attach, detaching stops the loop, and each method first offers its call to SwordProxy.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

public class WaterRippleView extends View {

    public int ringColor;
    /**
     * Width of the band the ripples cross, from the base circle's edge out to half the view width.
     */
    public int maxStrokeWidth;
    public int circleRadius;

    /**
     * True while the handler keeps reposting its tick message.
     */
    public boolean running = false;
    public int viewWidth, viewHeight;

    public Paint paint;
    public int rippleCount;
    public float[] rippleRadii;
    public float stepSize = 2;
    public float speedScale = 1f;

    public float radiusRatio = 0.75f;

    /**
     * Checked by the handler on every tick; once this is false, the tick returns without advancing
     * or reposting.
     */
    public boolean attached = true;
    public volatile RippleHandler handler;

    public WaterRippleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WaterRippleView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        // Attributes are read before initPaint so the paint picks up ringColor. The paint is
        // created only once, so a later ringColor change never reaches it.
        readAttributes(context, attributeSet);
        initPaint();
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[208] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attributeSet}, this, 13665).isSupported) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.WaterRippleView);
        int defaultColor = ContextCompat.getColor(context, com.belrinor.singpal.R.color.colorWhite);
        ringColor = typedArray.getColor(0, defaultColor);
        // Indexes follow the order of the WaterRippleView styleable. The defaults are white, 2
        // ripples, ratio 0.75 and speed 1; a ratio outside 0..1 falls back to 0.75, while
        // speedScale is not range-checked.
        rippleCount = typedArray.getInt(1, 2);
        radiusRatio = typedArray.getFloat(2, 0.75f);
        if (radiusRatio < 0 || radiusRatio > 1.0f) {
            radiusRatio = 0.75f;
        }
        speedScale = typedArray.getFloat(3, 1f);
        typedArray.recycle();
    }

    public final void initPaint() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[209] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13677).isSupported) {
            return;
        }
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ringColor);
        }
    }

    // 各波纹的初始半径依次错开
    public final void initRippleRadii() {
        rippleRadii = new float[rippleCount];
        for (int i = 0; i < rippleRadii.length; i ++) {
            // Integer division runs before the multiply. For example, maxStrokeWidth 50 with 3
            // ripples gives -16 per step and radii 0, -16, -32, so later ripples reach the base
            // circle later. A rippleCount of 0 gives an empty array, so the division never runs.
            rippleRadii[i] = -maxStrokeWidth /rippleCount  * i;
        }
    }

    public static class RippleHandler extends Handler {

        public WeakReference<WaterRippleView> viewRef;

        public RippleHandler(WaterRippleView view) {
            // Bound to the main looper so ticks and invalidate run on the UI thread. The weak
            // reference lets the view be collected while messages are still queued.
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[197] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 13583).isSupported) {
                return;
            }
            WaterRippleView view = viewRef.get();
            // A detached view ends the loop here without a repost.
            if (view != null && view.attached == false) {
                return;
            }

            if (view != null && view.rippleRadii != null) {
                for (int i = 0; i < view.rippleRadii.length; i ++) {
                    view.rippleRadii[i] += view.stepSize;
                    // Each ripple wraps back to 0 once it passes the band.
                    if (view.rippleRadii[i] > view.maxStrokeWidth) {
                        view.rippleRadii[i] = 0;
                    }
                }
                view.invalidate();
            }

            if (view != null && view.running) {
                // Reposts only while running, so clearing running and the queue in stopAnimation
                // ends the loop. A 16 ms delay gives roughly 60 ticks per second.
                sendEmptyMessageDelayed(100, 16);
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void startAnimation() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[214] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13715).isSupported) {
            return;
        }
        // When detached, the call only makes sure no loop is running and no ticks are queued.
        if (!attached) {
            running = false;

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            return;
        }

        // The running check prevents a second tick chain. Before the first attach the handler is
        // null, so the call does nothing and running stays false.
        if (!running && handler != null) {
            running = true;
            handler.sendEmptyMessageDelayed(100, 16);
        }
    }

    public void stopAnimation() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[214] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13719).isSupported) {
            return;
        }
        if (running && handler != null) {
            running = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void drawRipples(Canvas canvas) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[213] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 13709).isSupported) {
            return;
        }
        if (rippleRadii == null || paint == null) {
            return;
        }
        for (int i = 0; i < rippleRadii.length; i ++) {
            // The fill style set here replaces the stroke style from initPaint on every draw.
            paint.setStyle(Paint.Style.FILL);
            if (maxStrokeWidth > 0) {
                // Alpha falls linearly with radius: radius 25 in a 50 px band gives (int) 127.5 =
                // 127. The guard avoids dividing by zero when the band is empty.
                paint.setAlpha((int)(255 - 255 * rippleRadii[i]/maxStrokeWidth));
            }
            canvas.drawCircle(viewWidth/2, viewHeight/2, circleRadius + rippleRadii[i], paint);
        }
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[211] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13690).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        // A new handler is made on each attach. The animation does not resume by itself and must
        // be started again.
        handler = new RippleHandler(this);
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[210] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13687).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // stopAnimation runs before the handler is nulled so it can clear queued ticks; attached =
        // false also makes any tick already in flight return.
        stopAnimation();
        attached = false;
        handler = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[213] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 13706).isSupported) {
            return;
        }
        drawRipples(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[211] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, 13694).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: width 400 with ratio 0.75 gives circleRadius 150, maxStrokeWidth 50 and
        // stepSize about 0.83. A ripple then crosses the band in 60 ticks, about one second at
        // speed 1.
        circleRadius = (int)(viewWidth * radiusRatio)/2;
        maxStrokeWidth = viewWidth/2 - circleRadius;
        stepSize = (float) maxStrokeWidth/60 * speedScale;
        new StringBuilder().append("onMeasure mWidth=").append(viewWidth).append(" mMaxStrokeWidth=").append(maxStrokeWidth)
                .append(" mCircleRadius=").append(circleRadius).append(" stepValue=").append(stepSize);
        // Every measure resets the radii, restarting the ripples from their staggered starts.
        initRippleRadii();
    }
}
