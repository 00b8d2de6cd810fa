/*
 * Fills a rectangle of width layerModel.o() and height layerModel.n() with the color
 * layerModel.m(). getBounds maps that rectangle through m. The draw method n maps its four corners
 * through parentMatrix and fills the resulting path, using an alpha combined from the parent, the
 * color and v. A color filter installed through addValueCallback is applied to the paint on each
 * draw.
 */
package app.lottie.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.h_2;
import com.airbnb.lottie.m_2;
import com.airbnb.lottie.model.layer.Layer;

import j.p_2;

public class SolidLayer extends com.airbnb.lottie.model.layer.a_2 {
    @Nullable
    public j.a_2<ColorFilter, ColorFilter> colorFilterAnimation;

    public final RectF rect = new RectF();
    public final Paint paint = new h.a_2();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final Layer layerModel;

    public SolidLayer(h_2 lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.m());
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable r.c_2<T> callback) {
        super.addValueCallback(property, callback);
        if (property == m_2.E) {
            colorFilterAnimation = callback == null ?
                    null :
                    new p_2<>((r.c_2<ColorFilter>) callback);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        rect.set(0, 0, layerModel.o(), layerModel.n());
        // Bounds use m, not parentMatrix, and replace anything the superclass wrote to outBounds.
        m.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public void n(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int opacity = Color.alpha(layerModel.m());
        // A fully transparent layer color skips all work, including setting the color filter.
        if (opacity == 0) {
            return;
        }

        // Combine the parent alpha, the layer color's alpha and the transform opacity (0-100)
        float opacityF = opacity / 255f;
        // For example, parentAlpha 128, color alpha 128 and v.h().h() of 50 give 0.502 * (0.502 *
        // 50 / 100) * 255 = 32.1, which is truncated to 32.
        int alpha = (int)(parentAlpha / 255f * (opacityF * (v.h() == null ? 100 : v.h().h()) / 100f) * 255);
        paint.setAlpha(alpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.h());
        }
        // Truncation can bring alpha to 0 even when every input is positive, and then no path is
        // drawn.
        if (alpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layerModel.o();
            points[3] = 0;
            points[4] = layerModel.o();
            points[5] = layerModel.n();
            points[6] = 0;
            points[7] = layerModel.n();

            // Mapping the four corners one by one, instead of mapping a RectF, keeps any rotation
            // or skew from parentMatrix, because the points may form any quadrilateral.
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0],points[1]);
            path.lineTo(points[2],points[3]);
            path.lineTo(points[4],points[5]);
            path.lineTo(points[6],points[7]);
            path.lineTo(points[0],points[1]);
            path.close();
            canvas.drawPath(path,paint);
        }
    }
}
