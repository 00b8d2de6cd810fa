package app.animation2;

import android.view.animation.Interpolator;

/**
 * A parabola through two points given as {input, value}: its vertex and one more point, so a
 * thrown gift rises to the vertex and falls back (or only rises when the vertex is at the end).
 */
public class QuadraticInterpolator implements Interpolator {
    private final float vertexX;
    private final float vertexY;
    private final float factor;

    public QuadraticInterpolator(float[] vertex, float[] point) {
        vertexX = vertex[0];
        vertexY = vertex[1];
        float dx = point[0] - vertexX;
        factor = dx == 0f ? 0f : (point[1] - vertexY) / (dx * dx);
    }

    @Override
    public float getInterpolation(float input) {
        float d = input - vertexX;
        return factor * d * d + vertexY;
    }
}
