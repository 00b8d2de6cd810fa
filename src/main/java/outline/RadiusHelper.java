/*
 * Rounds a view's corners by setting an outline provider and clipping the view to it.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle through its outline.
 */
public class RadiusHelper {

    public static void applyRoundRadius(View view, final int radiusDp) {
        if (view == null) {
            return;
        }
        // The radius in pixels: 8 dp at density 2.0 gives 16 px.
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read each time, so resizes keep the shape.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
