/*
 * Draws a single bitmap scaled by the factor from q.h_2.e() and reports its bounds. loadBitmap
 * picks the bitmap for both getBounds and the draw method n: a value from bitmapAnimation wins,
 * otherwise it falls back to n.v(o_3.k()). addValueCallback installs or clears bitmapAnimation and
 * colorFilterAnimation, which change what later draws and bounds use.
 */
package app.lottie.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.h_2;
import com.airbnb.lottie.m_2;
import com.airbnb.lottie.model.layer.Layer;

import j.p_2;

public class ImageLayer extends com.airbnb.lottie.model.layer.a_2 {
    public final Paint bitmapPaint = new h.a_2(3);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    @Nullable
    public j.a_2<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable
    public j.a_2<Bitmap, Bitmap> bitmapAnimation;

    public ImageLayer(h_2 lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Nullable
    public final Bitmap loadBitmap() {
        // A callback-supplied bitmap takes priority, and if it yields null the code falls through
        // to the path-based lookup instead of returning null.
        if (bitmapAnimation != null) {
            Bitmap bitmap = bitmapAnimation.h();
            if (bitmap != null) {
                return bitmap;
            }
        }
        String bitmapPath = o_3.k();
        return n.v(bitmapPath);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable r.c_2<T> callback2) {
        super.addValueCallback(property, callback2);
        // Only m_2.E and m_2.H are handled here, and any other property goes only to the
        // superclass; a null callback clears the matching field.
        if (property == m_2.E) {
            if (callback2 == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new p_2<>((r.c_2<ColorFilter>) callback2);
            }
        } else if (property == m_2.H) {
            if (callback2 == null) {
                bitmapAnimation = null;
            } else {
                bitmapAnimation = new p_2<>((r.c_2<Bitmap>) callback2);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);

        Bitmap bitmap = loadBitmap();
        if (bitmap != null) {
            // Replaces what the superclass wrote with the scaled bitmap size before mapping it
            // through m, so a 100x50 bitmap with factor 2 gives 200x100; with no bitmap the
            // superclass result is kept.
            outBounds.set(0,0, bitmap.getWidth() * q.h_2.e(), bitmap.getHeight() * q.h_2.e());
            m.mapRect(outBounds);
        }
    }

    @Override
    public void n(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = loadBitmap();
        // A recycled bitmap cannot be drawn, so this returns before touching the paint or the
        // canvas.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        float bitmapWidth = (float)bitmap.getWidth();
        float bitmapHeight = (float)bitmap.getHeight();
        float scale = q.h_2.e();

        bitmapPaint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            // While an animation is installed, the filter is read again on every draw.
            bitmapPaint.setColorFilter(colorFilterAnimation.h());
        }

        // save and restore bracket the concat, so parentMatrix affects only this bitmap and not
        // later drawing on the same canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The destination size is truncated to int, so 101 px times 1.5 gives 151.5 and then 151.
        dstRect.set(0, 0, (int)(bitmapWidth * scale), (int)(bitmapHeight * scale));
        canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint);
        canvas.restore();
    }
}
