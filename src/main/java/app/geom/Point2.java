/*
 * Immutable int 2D point whose equals and hashCode compare by coordinate value, plus a helper that
 * flattens points into one interleaved int array.
 */
package app.geom;

/**
 * 2D Point，使用 int 坐标<br>
 * 字段不可变，没有 setter 方法
 */
public class Point2 {
    public static Point2 ORIGIN = new Point2(0, 0);

    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Writes x then y for each point, so (1,2),(3,4) becomes [1,2,3,4], and an empty argument
     * gives an empty array.
     */
    public static int[] toIntArray(Point2... points2) {
        int[] pointsInt = new int[points2.length * 2];
        for (int i = 0; i < points2.length; i++) {
            pointsInt[i * 2] = points2[i].x;
            pointsInt[i * 2 + 1] = points2[i].y;
        }
        return pointsInt;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Point2) {
            return ((Point2) obj).x == this.x && ((Point2) obj).y == this.y;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }
}
