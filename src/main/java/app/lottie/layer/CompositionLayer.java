/*
 * Forwards drawing, bounds and key-path lookup for this layer to one contentGroup of type i.d_2,
 * built in the constructor with an empty content list. The superclass a_2 supplies the starting
 * bounds and the m value that getBounds passes on to the group.
 */
package app.lottie.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.h_2;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

import n.g_2;

public class CompositionLayer extends com.airbnb.lottie.model.layer.a_2 {

    public final i.d_2 contentGroup;

    public CompositionLayer(h_2 lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        g_2 layerTransform = new g_2("__container", layerModel.l(), false);
        contentGroup = new i.d_2(lottieDrawable, this, layerTransform);
        // Both content lists are empty here, so this constructor leaves the group with no children
        // to draw or measure.
        contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Runs after super.getBounds has written outBounds, and hands the group m rather than
        // parentMatrix.
        contentGroup.getBounds(outBounds, m, applyParents);
    }

    @Override
    public void n(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
            contentGroup.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public void x(l.d_2 keyPath, int depth, List<l.d_2> accumulator, l.d_2 currentPartialKeyPath) {
        contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
