/*
 * Mutable 2D point with public float coordinates; copyFrom copies them by value so curve code can
 * reuse instances.
 */
package interpolator;

public class ControlPoint {

    public float x;
    public float y;

    public ControlPoint() {
    }

    public ControlPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void copyFrom(ControlPoint other) {
        x = other.x;
        y = other.y;
    }
}
