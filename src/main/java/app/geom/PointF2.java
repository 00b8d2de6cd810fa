package app.geom;

/**
 * 2D Point，使用 float 坐标<br>
 * 字段不可变，没有 setter 方法
 */
public class PointF2 {
    public static PointF2 ORIGIN = new PointF2(0f, 0f);

    public final float x;
    public final float y;

    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Interleaves coordinates: (1,2),(3,4) gives [1,2,3,4]. A null element throws.
     */
    public static float[] toFloatArray(PointF2 ... points) {
        float[] pointsF2 = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            pointsF2[i * 2] = points[i].x;
            pointsF2[i * 2 + 1] = points[i].y;
        }
        return pointsF2;
    }

    /**
     * Float == makes NaN unequal to itself and 0f equal to -0f.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointF2) {
            return ((PointF2)obj).x == this.x && ((PointF2)obj).y == this.y;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Adding 0f turns -0f into 0f, which equals counts as the same coordinate.
        return 31 * Float.floatToIntBits(x + 0f) + Float.floatToIntBits(y + 0f);
    }
}
