/*
 * Float 3D point with final coordinates and equality by value on all three axes, plus a helper
 * that flattens points into one float array.
 */
package app.geom;

/**
 * 3D Point，使用 float 坐标<br>
 * 字段不可变，没有 setter 方法
 */
public class Point3F {
    public static Point3F ORIGIN = new Point3F(0f, 0f, 0f);

    public final float x;
    public final float y;
    public final float z;

    public Point3F(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Packs three floats per point in x, y, z order starting at index i*3, so two points give an
     * array of length 6.
     */
    public static float[] toFloatArray(Point3F... points) {
        float[] pointsF3 = new float[points.length * 3];
        for (int i = 0; i < points.length; i++) {
            pointsF3[i * 3] = points[i].x;
            pointsF3[i * 3 + 1] = points[i].y;
            pointsF3[i * 3 + 2] = points[i].z;
        }
        return pointsF3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Point3F) {
            return ((Point3F) obj).x == this.x && ((Point3F) obj).y == this.y & ((Point3F) obj).z == this.z;
        }
        return super.equals(obj);
    }
}
