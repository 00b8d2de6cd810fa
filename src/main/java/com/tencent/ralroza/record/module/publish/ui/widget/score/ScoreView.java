/*
 * Sets up a custom view that keeps a bold white paint for large digits, measures one digit cell,
 * and holds a score plus a TimeAnimator whose ticks it handles itself. Both constructors run
 * initPaint, which builds the paint and the animator and registers this view as the time listener.
 * On each tick, onTimeUpdate calls finishAnimation and then requests a redraw. finishAnimation
 * stops the animator and notifies the ScoreViewListener. setScore clamps the stored score and
 * widens the digit count that is shared by all instances.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.score;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import app.audio.GlobalRuntime;
import segment.ScoreSegment;

public class ScoreView extends View implements TimeAnimator.TimeListener {
    /**
     * Field initializers run before the constructor body, so this size (64 in sp units turned into
     * pixels by DisplayUtil) is already set when initPaint reads it.
     */
    public final int textSize = DisplayUtil.INSTANCE.spToPxCurrent(64.0f);
    public Paint paint;
    public int digitWidth;
    public Paint.FontMetricsInt fontMetrics;
    public int digitHeight;

    /**
     * finishAnimation reads its length without a null check, so this must be assigned before the
     * animator ticks; onDraw does accept null.
     */
    public ScoreSegment[] segments;
    public TimeAnimator animator;
    /**
     * Only read in finishAnimation; when false, the animator is cancelled a second time after the
     * listener runs.
     */
    public boolean cancelOnEnd = false;
    public ScoreViewListener scoreViewListener;
    //the score we finally need to show
    public int score = 0;
    //the default number of score digits
    public static int maxScoreDigits = 4;

    public interface ScoreViewListener {
        void onScoreAnimationEnd();
    }

    /**
     * Both constructors run initPaint, so the paint, metrics, digit sizes and animator exist
     * before any other method is used.
     */
    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void finishAnimation() {
        byte[] switches10 = SwordSwitches.switches10;
        // When this bit in SwordSwitches.switches10 is set and SwordProxy reports the call as
        // handled, the method returns at once and nothing below runs; every guarded method in this
        // class follows the same pattern.
        if (switches10 != null && (switches10[207] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 23259).isSupported) {
            return;
        }
        if (segments.length > 0) {
            // finishing segments is not supported; a non-empty array fails here
            throw null;
        }

        // Stopping the animator first means no further ticks reach this method through
        // onTimeUpdate.
        animator.cancel();
        if (scoreViewListener != null) {
            scoreViewListener.onScoreAnimationEnd();
        }

        if (!cancelOnEnd) {
            animator.cancel();
        }
    }

    public final void initPaint() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[203] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 23227).isSupported) {
            return;
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(GlobalRuntime.getResources().getColor(R.color.white));
        paint.setTextSize(textSize);

        // Metrics are taken only after the typeface and size are set, because they come from the
        // paint's current state.
        fontMetrics = paint.getFontMetricsInt();

        float[] widths = new float[1];
        paint.getTextWidths("0", widths);
        // Width of one "0" glyph rounded up to whole pixels, e.g. a measured 35.2 becomes 36.
        digitWidth = (int)Math.ceil(widths[0]);
        // Ascent is negative in FontMetricsInt, so subtracting it adds its size: ascent -60 and
        // descent 16 give a height of 76.
        digitHeight = fontMetrics.descent - fontMetrics.ascent;

        animator = new TimeAnimator();
        // This view receives every tick through onTimeUpdate; nothing in this class starts the
        // animator.
        animator.setTimeListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[208] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 23271).isSupported) {
            return;
        }
        super.onDraw(canvas);

        if (segments != null && segments.length > 0) {
            // drawing segments is not supported; a non-empty array fails here
            throw null;
        }
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[206] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{animation, Long.valueOf(totalTime), Long.valueOf(deltaTime)}, this, 23250).isSupported) {
            return;
        }
        // Each tick goes straight to finishAnimation; postInvalidate queues a redraw and, unlike
        // invalidate, may be called from any thread.
        finishAnimation();
        postInvalidate();
    }

    public void setScore(int score) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[202] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(score, this, 23223).isSupported) {
            return;
        }
        // Negative input is logged and clamped, so setScore(-5) stores 0.
        if (score < 0) {
            LogUtil.i("ScoreView", "Invalid Score: " + score);
            this.score = 0;
        } else {
            this.score = score;
        }

        // The digit count comes from the stored score, not the argument, and no redraw is
        // requested here.
        String scoreText = String.valueOf(this.score);
        int digitCount = scoreText.length();
        // maxScoreDigits is static and only grows, so it affects every ScoreView: setScore(12345)
        // has 5 digits and raises it from 4 to 5 for all of them.
        if (digitCount > maxScoreDigits) {
            maxScoreDigits = digitCount;
        }
    }

    public void setScoreViewListener(ScoreViewListener listener) {
        this.scoreViewListener = listener;
    }
}
