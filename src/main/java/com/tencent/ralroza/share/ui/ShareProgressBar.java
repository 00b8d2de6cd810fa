/*
 * Draws a circular progress indicator: a gray full ring, a gradient arc that sweeps clockwise from
 * the top in proportion to progress, and a gradient-filled percentage label in the middle. The
 * constructors call initPaints, which converts the dp defaults to pixels and builds the paints and
 * shaders. onMeasure records viewWidth and viewHeight. onDraw then builds the arc bounds from
 * those sizes, if they are not built yet, and moves both shaders to the view center each frame.
 * setProgress stores a value and invalidates, which triggers onDraw.
 */
package com.tencent.ralroza.share.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

public class ShareProgressBar extends View {

    /**
     * Holds a dp value until initPaints overwrites it with pixels. This is the ring's full
     * thickness used for measuring.
     */
    public float ringWidth = 16f;
    /**
     * This initializer gives 8 from the dp default. initPaints recomputes it from the pixel ring
     * width.
     */
    public float strokeWidth = ringWidth / 2;
    /**
     * Distance from the center to the inner edge of the stroke. The stroke's centerline lies at
     * radius + strokeWidth / 2.
     */
    public float radius = 52f;
    /**
     * Written only by onMeasure. Drawing centers everything on half of these values.
     */
    public int viewWidth, viewHeight;

    // 进度条圆弧
    public RectF arcRect;

    /**
     * Created around the origin. onDraw moves it to the view center through sweepMatrix.
     */
    public SweepGradient sweepGradient;
    public Matrix sweepMatrix;
    public Paint progressPaint;

    // 圆环画笔
    public Paint trackPaint;

    // 渐变
    public LinearGradient textGradient;
    public Matrix textMatrix;
    public Paint textPaint;
    // 进度
    public int progress = 0;
    public int maxProgress = 100;
    public int textSize = 32;
    // 渐变色
    public int startColor = Color.rgb(0xFF, 0x35, 0x54);
    public int endColor = Color.rgb(0xF9, 0x32, 0x9E);
    // 当100%时刻的颜色
    public int midColor = Color.rgb(0x9E, 0x2D, 0xFD);
    // 根据当前进度的颜色
    public int currentColor = ColorUtils.blendARGB(startColor, midColor, 0.0f);

    public ShareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    public ShareProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaints();
    }

    /**
     * Returns the spec size under EXACTLY, otherwise the ring's natural size. That size equals the
     * stroke's outer diameter, because ringWidth is twice strokeWidth. For example, radius 104 and
     * ringWidth 32 pixels give 240.
     */
    public int measureDimension(int measureSpec) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[114] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(measureSpec, this, 36916);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        int result;
        // 获取大小模式和尺寸大小
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // 如果是wrap_content，我们将大小置为默认大小，否则大小为上移中获取的值
        if (specModel == MeasureSpec.AT_MOST || specModel == MeasureSpec.UNSPECIFIED) {
            // 控件自身的大小 = 2 * 半径 + 圆环宽度
            result = (int) (2 * radius + ringWidth);
        } else {
            result = specSize;
        }
        return result;
    }

    /**
     * Converts ringWidth, radius and textSize in place, so a second call would scale them again.
     * The constructors call it once, after the field initializers have set the dp defaults.
     */
    public final void initPaints() {
        if (((SwordSwitches.switches16 == null || ((SwordSwitches.switches16[113] >> 7) & 1) <= 0)
            || !SwordProxy.proxyOneArg(null, this, 36912).isSupported)) {
            DisplayUtil INSTANCE = DisplayUtil.INSTANCE;

            ringWidth = INSTANCE.dipToPx(ringWidth);
            // Recomputed after conversion so the stroke stays half of the pixel ring width.
            strokeWidth = ringWidth / 2;
            radius = INSTANCE.dipToPx(radius);
            textSize = INSTANCE.dipToPx(textSize);

            // 底色(灰色)
            trackPaint = new Paint();
            trackPaint.setColor(Color.GRAY);
            trackPaint.setAntiAlias(true);
            trackPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeWidth(strokeWidth);

            // 进度
            progressPaint = new Paint();
            progressPaint.setAntiAlias(true);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(strokeWidth);

            // With null positions the four colors are spaced evenly from the gradient's 0 degrees,
            // which is 3 o'clock, while the arc starts at -90 degrees.
            sweepGradient = new SweepGradient(0, 0, new int[]{endColor, midColor, endColor, startColor} , null);
            sweepMatrix = new Matrix();
            progressPaint.setShader(sweepGradient);

            // 文本
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextAlign(Paint.Align.CENTER);

            textMatrix = new Matrix();

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // 文字高度
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            // Spans the full font height centered on y = 0. onDraw shifts it to the view's
            // vertical center, and CLAMP extends the end colors beyond that band.
            textGradient = new LinearGradient(0, -textHeight/2, 0, textHeight/2, new int[]{startColor, midColor} , null, Shader.TileMode.CLAMP);
            textPaint.setShader(textGradient);
        }
    }

    /**
     * Builds the square arc bounds only while arcRect is null. Its half-size, radius + strokeWidth
     * / 2, puts the arc on the same centerline as the track circle. Example: radius 104,
     * strokeWidth 16 and a 240 pixel view give an outer diameter of 224 and bounds 8 to 232 on
     * both axes.
     */
    public final void initArcRect() {
        if (((SwordSwitches.switches16 == null || ((SwordSwitches.switches16[114] >> 4) & 1) <= 0)
            || !SwordProxy.proxyOneArg(null, this, 36917).isSupported) && arcRect == null) {
            arcRect = new RectF();
            int outerDiameter = (int) (radius * 2 + strokeWidth);
            int left = (viewWidth - outerDiameter) / 2;
            int top = (viewHeight - outerDiameter) / 2;
            int right = left + outerDiameter;
            int bottom = top + outerDiameter;
            arcRect.set(left, top, right, bottom);
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if ((SwordSwitches.switches16 == null || ((SwordSwitches.switches16[114] >> 2) & 1) <= 0)
            || !SwordProxy.proxyOneArg(canvas, this, 36915).isSupported) {
            initArcRect();

            // Progress is read on a 0 to 100 scale. For example, 50 gives a blend ratio of 0.5
            // between startColor and midColor and a 180 degree sweep.
            int percent = progress;

            // 根据进度获取渐变色
            currentColor = ColorUtils.blendARGB(startColor, midColor, percent / 100f);
            textPaint.setColor(currentColor);


            // Both matrices are rebuilt from the current size each frame.
            sweepMatrix.reset();
            // 设置原点位置为中间
            sweepMatrix.setTranslate(viewWidth / 2, viewHeight / 2);
            sweepGradient.setLocalMatrix(sweepMatrix);
            progressPaint.setShader(sweepGradient);

            textMatrix.reset();
            textMatrix.setTranslate(0, viewHeight / 2);
            textGradient.setLocalMatrix(textMatrix);
            textPaint.setShader(textGradient);

            // 画底色
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius + (strokeWidth / 2), trackPaint);

            // 画进度
            float sweepAngle = percent / 100f * 360;
            // Starts at the top and sweeps clockwise. useCenter false draws only the arc, not a
            // wedge to the center.
            canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);

            // 画进度内容
            canvas.drawText(progress + "%", viewWidth / 2f, viewHeight / 2f + (strokeWidth), textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        if ((SwordSwitches.switches16 == null || ((SwordSwitches.switches16[114] >> 1) & 1) <= 0)
                || !SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 36914).isSupported) {
            // super.onMeasure runs first, then setMeasuredDimension replaces its result.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            viewWidth = measureDimension(widthMeasureSpec);
            viewHeight = measureDimension(heightMeasureSpec);

            setMeasuredDimension(viewWidth, viewHeight);
        }
    }

    public void setProgress(int progress) {
        if ((SwordSwitches.switches16 == null || ((SwordSwitches.switches16[114] >> 6) & 1) <= 0)
                || !SwordProxy.proxyOneArg(progress, this, 36919).isSupported) {
            // Stored as given. onDraw divides by 100, so 100 fills the whole circle.
            this.progress = progress;
            invalidate();
        }
    }
}
