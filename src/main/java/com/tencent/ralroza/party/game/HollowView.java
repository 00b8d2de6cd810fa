/*
 * Draws a horizontal gradient over the whole view and cuts a half-disc out of its right edge,
 * giving a band whose right end is hollowed into a round notch. onMeasure records the size, and
 * onDraw builds a gradient bitmap and an arc bitmap of that size. onDraw draws the gradient, then
 * erases the arc shape from it with DST_OUT. The shared paint carries that transfer mode only
 * during the second bitmap draw.
 */
package com.tencent.ralroza.party.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class HollowView extends View {
    /**
     * Anti-aliased paint shared by the arc drawing and both bitmap draws; its color stays the
     * default opaque black, which is the opacity DST_OUT erases with.
     */
    public Paint paint;

    public Bitmap gradientBitmap;
    public Bitmap arcBitmap;

    public int viewWidth;
    public int viewHeight;

    public HollowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Software rendering gives the view its own offscreen bitmap, so the DST_OUT erase applies
        // to this view's pixels and the cut-out shows what lies behind it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final Bitmap createGradientBitmap(int width, int height) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[186] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{width, height}, this, 13495);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }

        int[] gradientColors = new int[] {
                ContextCompat.getColor(getContext(), R.color.transparent),
                ContextCompat.getColor(getContext(), R.color.color_5748AE),
                ContextCompat.getColor(getContext(), R.color.color_574BB0)};
        // Colors run from transparent at the left edge through the two color resources to the
        // right edge.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        gd.setBounds(0, 0, width, height);
        gd.draw(canvas);

        return bitmap;
    }

    public final Bitmap createArcBitmap(int width, int height) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[188] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{width, height}, this, 13508);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // For a 200 by 60 view the radius is 30 and the oval spans x 170 to 230 and y 0 to 60,
        // centred on the right edge. Sweeping 180 degrees from 90 (bottom) through left to 270
        // (top) with the default fill style fills the half-disc inside the bitmap, x 170 to 200.
        int canvasRadius = height / 2;
        RectF rectF = new RectF(width - canvasRadius, 0, width + canvasRadius, height);
        canvas.drawArc(rectF, 90, 180, false, paint);

        return bitmap;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[189] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 13515).isSupported) {
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Taken from the specs rather than getMeasuredWidth; onDraw sizes both bitmaps from these
        // values.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[189] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 13518).isSupported) {
            return;
        }

        super.onDraw(canvas);

        // Nothing is drawn until a non-zero size is known.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        // Both bitmaps are rebuilt on each draw at the current size.
        gradientBitmap = createGradientBitmap(viewWidth, viewHeight);
        arcBitmap = createArcBitmap(viewWidth, viewHeight);

        canvas.drawBitmap(gradientBitmap, 0, 0, paint);
        // DST_OUT keeps the gradient only where the arc bitmap is transparent, so the opaque
        // half-disc erases the matching part of the gradient.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(arcBitmap, 0, 0, paint);
        // Resetting the mode keeps the next gradient draw a normal overlay.
        paint.setXfermode(null);
    }
}
