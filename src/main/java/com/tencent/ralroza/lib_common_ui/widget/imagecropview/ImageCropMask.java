/*
 * Draws the crop overlay: a translucent dark layer over the whole view with a clear window at its
 * centre, edged in white. shape picks a circle, a square of size px, or a rectangle size px wide
 * and size times scale tall. The two rectangular shapes also get corner brackets from drawCorners.
 * The window is cut with a CLEAR-mode paint set up in initPaints.
 */
package com.tencent.ralroza.lib_common_ui.widget.imagecropview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

public class ImageCropMask extends View {

    /**
     * Draws eight filled bars, two per corner, 20 dp long and 2 dp thick, placed just outside the
     * given frame so they hug its corners.
     */
    public final void drawCorners(Canvas canvas, int left, int top, int right, int bottom) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[186] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{canvas, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, 49489).isSupported) {
            float cornerLength = DisplayUtil.INSTANCE.dipToPx(20.0f);
            float cornerWidth = DisplayUtil.INSTANCE.dipToPx(2.0f);
            float leftEdge = (float) left;
            float outerLeft = leftEdge - cornerWidth;
            float topEdge = (float) top;
            float outerTop = topEdge - cornerWidth;
            canvas.drawRect(outerLeft, outerTop, outerLeft + cornerLength, topEdge, this.borderPaint);
            canvas.drawRect(outerLeft, outerTop, leftEdge, outerTop + cornerLength, this.borderPaint);
            float bottomEdge = (float) bottom;
            float outerBottom = bottomEdge + cornerWidth;
            // The bottom and right bars mirror the top-left pair, measured from outerBottom and
            // outerRight toward the frame.
            canvas.drawRect(outerLeft, outerBottom, outerLeft + cornerLength, bottomEdge, this.borderPaint);
            canvas.drawRect(outerLeft, outerBottom, leftEdge, outerBottom - cornerLength, this.borderPaint);
            float rightEdge = (float) right;
            float outerRight = cornerWidth + rightEdge;
            canvas.drawRect(outerRight, outerTop, outerRight - cornerLength, topEdge, this.borderPaint);
            canvas.drawRect(outerRight, outerTop, rightEdge, outerTop + cornerLength, this.borderPaint);
            canvas.drawRect(outerRight, outerBottom, outerRight - cornerLength, bottomEdge, this.borderPaint);
            canvas.drawRect(outerRight, outerBottom, rightEdge, outerBottom - cornerLength, this.borderPaint);
        }
    }

    @SuppressLint("NewApi")
    public final void initPaints() {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[182] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 49460).isSupported) {
            // Software layer so the CLEAR xfermode cuts through the mask
            setLayerType(1, null);
            // The constructor sets size to 480 just before calling this, so size ends as the
            // static defaultSize, which is 0 unless assigned; the log reports that case.
            this.size = defaultSize;
            if (this.size == 0) {
                LogUtil.e("ImageCropMask", "mSize == 0");
            }
            this.maskPaint = new Paint();
            // Opaque black with alpha 178 of 255, about 70 percent opacity.
            this.maskPaint.setColor(-16777216);
            this.maskPaint.setAlpha(178);
            this.borderPaint = new Paint();
            // White, used for the border and the corner brackets.
            this.borderPaint.setColor(-1);
            this.borderPaint.setAntiAlias(true);
            this.clearPaint = new Paint();
            this.clearPaint.setAntiAlias(true);
            // Pixels drawn with this paint are erased, which opens the window through the dark
            // layer.
            this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    public void setShape(int shape, float scale) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[181] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(shape), Float.valueOf(scale)}, this, 49451).isSupported) {
            int currentShape = this.shape;
            // Redraws only when the shape changes; calling again with the same shape and a new
            // scale keeps the old scale.
            if (currentShape != shape) {
                this.shape = shape;
                this.scale = scale;
                invalidate();
            }
        }
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[184] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(canvas, this, 49473).isSupported) {
            int width = getWidth();
            int height = getHeight();
            float strokeWidth = DisplayUtil.INSTANCE.dipToPx(2.0f);
            // The whole view is darkened first so the window can be erased from it afterwards.
            canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, this.maskPaint);
            // Shapes: 1 circle, 2 square, 3 rectangle scaled in height
            int shape = this.shape;
            if (shape != 1) {
                int left;
                int top;
                int right;
                int bottom;
                if (shape == 2) {
                    int size = this.size;
                    // Example: width 1080 and size 480 give left 300 and right 780.
                    left = (width - size) / 2;
                    top = (height - size) / 2;
                    canvas.drawRect((float) left, (float) top, (float) (left + size), (float) (top + size), this.borderPaint);
                    float inset = strokeWidth / 2.0f;
                    // A filled white square is drawn, then its inside is erased inset by half the
                    // stroke, leaving a 1 dp white edge.
                    canvas.drawRect(left + inset, top + inset, (left + size) - inset, (top + size) - inset, this.clearPaint);
                    right = left + size;
                    bottom = top + size;
                } else if (shape == 3) {
                    int size = this.size;
                    // Example: size 480 and scale 0.75 give rectHeight 360; in a view 1920 tall
                    // that is top 780 and bottom 1140.
                    int rectHeight = (int) (size * this.scale);
                    left = (width - size) / 2;
                    top = (height - rectHeight) / 2;
                    right = left + size;
                    bottom = top + rectHeight;
                    canvas.drawRect((float) left, (float) top, (float) right, (float) bottom, this.borderPaint);
                    float inset = strokeWidth / 2.0f;
                    canvas.drawRect(left + inset, top + inset, right - inset, bottom - inset, this.clearPaint);
                } else {
                    // Any other shape value leaves only the dark layer, with no window.
                    return;
                }
                drawCorners(canvas, left, top, right, bottom);
                return;
            }
            float centerX = width / 2.0f;
            float centerY = height / 2.0f;
            // A white disc of diameter size is drawn and then erased to a radius strokeWidth
            // smaller, leaving a 2 dp ring; circles get no corner brackets.
            canvas.drawCircle(centerX, centerY, this.size / 2.0f, this.borderPaint);
            canvas.drawCircle(centerX, centerY, this.size / 2.0f - strokeWidth, this.clearPaint);
        }
    }

    public ImageCropMask(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Defaults are a circle at scale 1; initPaints, called last, resets size.
        this.shape = 1;
        this.size = 480;
        this.scale = 1.0f;
        initPaints();
    }

    public ImageCropMask(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public Paint maskPaint;
    public Paint borderPaint;
    public Paint clearPaint;
    public int shape;
    public int size;
    public float scale;
    /**
     * Static, so it is shared by every instance, and read only in initPaints.
     */
    public static int defaultSize;
}
