/*
 * Float 4D point with final x, y, z and w, plus a helper that packs points into one flat float
 * array.
 */
package app.geom;

/**
 * 4D Point
 */
public class Point4F {
    public static Point4F ORIGIN = new Point4F(0f, 0f, 0f, 0f);

    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Point4F(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Point i fills slots i*4 to i*4+3 as x, y, z, w, so three points give twelve floats.
     */
    public static float[] toFloatArray(Point4F... points) {
        float[] _points = new float[points.length * 4];
        for (int i = 0; i < points.length; i++) {
            _points[i * 4 + 0] = points[i].x;
            _points[i * 4 + 1] = points[i].y;
            _points[i * 4 + 2] = points[i].z;
            _points[i * 4 + 3] = points[i].w;
        }
        return _points;
    }
}
