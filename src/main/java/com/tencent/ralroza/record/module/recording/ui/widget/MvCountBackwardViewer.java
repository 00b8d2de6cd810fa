/*
 * Draws a countdown dial: a shaded disc with outer and inner rings, a cross, a hand that turns
 * once per second and the whole seconds left in the middle. startCountdown cancels any running
 * count, shows the view, stores the start time and schedules tickTask every 60 ms under updateTag
 * on the shared timer scheduler. Each tick posts to the UI thread, which either redraws or, once
 * the full duration has passed, cancels the timer and hides the view. onDraw derives everything
 * from the wall clock on each frame, so a late tick does not shift the count.
 */
package com.tencent.ralroza.record.module.recording.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;
import timer.TimerScheduler;

public class MvCountBackwardViewer extends View {
    /**
     * Sets anti-aliasing and bitmap filtering for every draw in onDraw, since the style paints are
     * created without those flags.
     */
    public PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public CountdownStyle style;
    public int durationSeconds;
    /**
     * Tag for this view's timer entry, built with the creation time; schedule and cancel both use
     * it.
     */
    public String updateTag = "MvCountBackwardViewer_Update" + System.currentTimeMillis();
    public Rect textBounds = new Rect();
    public long startTime;

    public MvCountBackwardViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    /**
     * 开启一个倒计时，每隔60ms刷新倒计时圆盘的显示
     *
     * @param seconds 秒数
     */
    public void startCountdown(int seconds) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[69] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(seconds, this, 24558).isSupported) {
            return;
        }
        LogUtil.i("MvCountBackwardViewer", "begin");
        // Drops any timer entry still under this tag, so a restart begins a fresh count.
        cancelCountdown();

        setVisibility(VISIBLE);
        durationSeconds = seconds;
        startTime = System.currentTimeMillis();

        // Starts with no delay and repeats every 60 ms.
        KaraokeProvider.getTimerScheduler().schedule(updateTag, 0, 60, tickTask);
    }

    /**
     * 取消当前倒计时，删除刷新TAG
     */
    public void cancelCountdown() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[72] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24584).isSupported) {
            return;
        }
        LogUtil.i("MvCountBackwardViewer", "cancel");
        // The view is hidden here both when a count finishes and when it is cancelled by hand.
        setVisibility(GONE);
        KaraokeProvider.getTimerScheduler().cancel(updateTag);
    }

    public final void initStyle() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[76] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24611).isSupported) {
            return;
        }
        style = new CountdownStyle(isInEditMode());
        // Stays hidden until startCountdown.
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[73] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24590).isSupported) {
            return;
        }
        LogUtil.i("MvCountBackwardViewer", "onDetachedFromWindow begin.");
        super.onDetachedFromWindow();
        // Stops the timer callbacks once detached; visibility is left as it is.
        KaraokeProvider.getTimerScheduler().cancel(updateTag);
        LogUtil.i("MvCountBackwardViewer", "onDetachedFromWindow end.");
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[74] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 24598).isSupported) {
            return;
        }
        canvas.setDrawFilter(drawFilter);

        float centerX = this.getWidth() / 2f;
        float centerY = this.getHeight() / 2f;
        // left and top are where the outer circle's bounding box starts, so the cross lines below
        // run from one side of the circle to the other.
        float left = centerX - style.outerRadius;
        float top = centerY - style.outerRadius;
        // 绘制阴影部分
        canvas.drawCircle(centerX, centerY, style.outerRadius, style.fillPaint);
        // 绘制大圆背景
        canvas.drawCircle(centerX, centerY, style.outerRadius, style.ringPaint);

        // 绘制小圆背景
        canvas.drawCircle(centerX, centerY, style.innerRadius, style.ringPaint);
        // 绘制十字背景
        canvas.drawLine(left, centerY, canvas.getWidth() - left, centerY, style.ringPaint);
        canvas.drawLine(centerX, top, centerX, canvas.getHeight() - top, style.ringPaint);

        // 读取当前已过时间ms
        double passTime = (double) System.currentTimeMillis() - startTime;
        // 剩余时间计算需要除以1000，并且不足1秒按1秒计算
        int secondCount = (int) Math.ceil((durationSeconds * 1000 - passTime) / 1000);
        // Rounds up and never shows less than 1. Example: a 3 s count after 1200 ms gives
        // ceil(1.8) = 2, after 2999 ms ceil(0.001) = 1, and after 3000 ms 0 is raised to 1. The
        // hand below turns once per second: at 0 ms it points up, and at 250 ms the angle is π/2,
        // so sin 1 and cos 0 point it right.
        if (secondCount < 1) {
            secondCount = 1;
        }
        // 当前的角度
        double angle = passTime / 1000D * 2 * Math.PI;
        // 绘制表针
        canvas.drawLine(centerX, centerY, centerX + (float) Math.sin(angle) * style.outerRadius,
                centerY - (float) Math.cos(angle) * style.outerRadius,
                style.ringPaint);

        // 计算显示的文字
        String showText = String.valueOf(secondCount);
        // 绘制文字
        textBounds.setEmpty();
        // Only the first character is measured; half its height is added to centerY so the glyph
        // sits around the centre, while CENTER alignment centres it across.
        style.textPaint.getTextBounds(showText, 0, 1, textBounds);
        canvas.drawText(showText, centerX, centerY + (textBounds.bottom - textBounds.top) / 2,
                style.textPaint);
    }

    public TimerScheduler.TimerCallback tickTask = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            byte[] switches11 = SwordSwitches.switches11;
            if (switches11 != null && (switches11[64] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24519).isSupported) {
                return;
            }
            // No window token means the view is not attached, so the tick does nothing.
            if (getWindowToken() == null) {
                LogUtil.e("MvCountBackwardViewer", "TimerTaskRunnable -> onExecute -> getWindowToken is null");
                return;
            }
            // The finish check and the redraw run on the UI thread through post.
            post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches11 = SwordSwitches.switches11;
                    if (switches11 != null && (switches11[64] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24518).isSupported) {
                        return;
                    }
                    // 读取当前已过时间ms
                    long currentTime = System.currentTimeMillis();
                    long passTime = currentTime - startTime;
                    // Whole seconds by integer division: with a 3 s count, 2999 ms gives 2 and
                    // redraws, while 3000 ms gives 3 and ends.
                    if (passTime / 1000 >= durationSeconds) {
                        LogUtil.i("MvCountBackwardViewer", "TimerTaskRunnable -> onExecute -> notifyFinish");
                        cancelCountdown();
                    } else {
                        invalidate();
                    }
                }
            });
        }
    };

    /**
     * 线条，文字，背景等样式相关的配置内容
     */
    public static class CountdownStyle {
        /**
         * Sizes in dp or sp; the constructor turns them into pixels.
         */
        public static float outerRadiusDp = 73;
        public static float innerRadiusDp = 60;
        public static float strokeWidthDp = 1;
        public static float textSizeDp = 90;
        /**
         * Half-transparent white rings, opaque white text and a mostly transparent black shadow
         * disc.
         */
        public static int ringColor = Color.argb(127, 255, 255, 255);
        public static int textColor = Color.argb(255, 255, 255, 255);
        public static int shadowColor = Color.argb(77, 0, 0, 0);
        public Paint ringPaint;
        public Paint textPaint;
        public Paint fillPaint;
        public float outerRadius;
        public float innerRadius;
        public float strokeWidth;
        public float textSize;

        public CountdownStyle(boolean isInEditMode) {
            // In the layout editor, sizes come from the DisplayUtil conversions that take no
            // context; at runtime they use the shared app context.
            if (isInEditMode) {
                outerRadius = DisplayUtil.INSTANCE.dipToPxScale3(outerRadiusDp);
                innerRadius = DisplayUtil.INSTANCE.dipToPxScale3(innerRadiusDp);
                strokeWidth = DisplayUtil.INSTANCE.dipToPxScale3(strokeWidthDp);
                textSize = DisplayUtil.INSTANCE.spToPxScale3(textSizeDp);
            } else {
                Context context = KaraokeProvider.getContext();
                outerRadius = DisplayUtil.INSTANCE.dipToPxWithContext(context, outerRadiusDp);
                innerRadius = DisplayUtil.INSTANCE.dipToPxWithContext(context, innerRadiusDp);
                strokeWidth = DisplayUtil.INSTANCE.dipToPxWithContext(context, strokeWidthDp);
                textSize = DisplayUtil.INSTANCE.spToPxWithContext(textSizeDp, context);
            }
            // ringPaint strokes the rings, cross and hand; fillPaint fills the shadow disc.
            ringPaint = new Paint();
            ringPaint.setStrokeWidth(strokeWidth);
            ringPaint.setColor(ringColor);
            ringPaint.setStyle(Paint.Style.STROKE);

            textPaint = new Paint();
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);


            fillPaint = new Paint();
            fillPaint.setColor(shadowColor);
            fillPaint.setStyle(Paint.Style.FILL);
        }
    }

}
