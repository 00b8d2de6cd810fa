/*
 * Draws text with a grey-white-grey horizontal gradient that slides right on every frame and asks
 * for a redraw every 100 ms. onSizeChanged builds the gradient, the matrix and the fixed width
 * once the width is first known. onDraw then moves the shared offset and re-posts an invalidate,
 * so the highlight only moves after the first size change. Each method first checks a switch bit
 * and returns early when the proxy handles the call.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CustomTextView extends AppCompatTextView {
    public static final String TAG = CustomTextView.class.getSimpleName();
    public Paint fillPaint;

    public Paint textPaint;
    public LinearGradient gradient;
    public Matrix gradientMatrix;

    /**
     * offset is the gradient shift in pixels. width stays 0 until the first onSizeChanged and is
     * then never changed.
     */
    public int offset;
    public int width;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[294] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 35957);
            if (proxyResult.isSupported) {
                return;
            }
        }
        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(android.R.color.holo_blue_dark));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[298] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(canvas, this, 35986);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onDraw(canvas);

        if (gradientMatrix != null) {
            // With width 500, offset steps 100, 200 and on up to 1000. At 1100 it is greater than
            // 2 * width, so it is reset to -500 and the highlight re-enters from the left.
            offset += width / 5;
            if (offset > 2 * width) {
                offset = -width;
            }

            gradientMatrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(gradientMatrix);
        }

        // Posted on every draw, even before the gradient exists, so onDraw keeps scheduling itself
        // about every 100 ms.
        postInvalidateDelayed(100);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[296] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{w, h, oldw, oldh}, this, 35971);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);

        // The width == 0 guard builds the shader only on the first size change, so later resizes
        // keep the original width, gradient and step. The stops at 0.3, 0.5 and 1.0 of the width
        // put white in the middle.
        if (width == 0) {
            width = getMeasuredWidth();
            // getPaint is the view's own text paint, so setting the shader on it colours every
            // glyph with the moving gradient.
            textPaint = getPaint();
            gradient =
                    new LinearGradient(0, 0, width, 0, new int[]{0xFF888888, Color.WHITE, 0xFF888888}, new float[]{0.3f, 0.5f, 1f},
                            Shader.TileMode.CLAMP);
            textPaint.setShader(gradient);
            gradientMatrix = new Matrix();
        }
    }
}
