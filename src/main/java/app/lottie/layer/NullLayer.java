/*
 * Provides a layer that draws nothing and whose bounds are always an empty rectangle, whatever the
 * superclass computed.
 */
package app.lottie.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.h_2;
import com.airbnb.lottie.model.layer.Layer;

public class NullLayer extends com.airbnb.lottie.model.layer.a_2 {

    public NullLayer(h_2 lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);

        // Overwrites the superclass result, so after this call outBounds is always (0,0,0,0).
        outBounds.set(0, 0, 0, 0);
    }

    @Override
    public void n(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
