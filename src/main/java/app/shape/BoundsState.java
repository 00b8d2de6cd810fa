/*
 * Extends Lyric with x and y minimum, maximum and end values, carried along when one state is
 * copied into another.
 */
package app.shape;

import lyric.Lyric;

public class BoundsState extends Lyric {

    public int xMin;
    public int xMax;
    public int xEnd;

    public int yMin;
    public int yMax;
    public int yEnd;

    protected BoundsState() {
        super(null);
    }

    @Override
    public void copyFrom(Lyric other) {
        super.copyFrom(other);
        // A source that is not a BoundsState copies only the superclass state and leaves these six
        // fields unchanged.
        if (other instanceof BoundsState) {
            BoundsState boundsState = (BoundsState)other;
            xMin = boundsState.xMin;
            yMin = boundsState.yMin;
            xMax = boundsState.xMax;
            yMax = boundsState.yMax;
            xEnd = boundsState.xEnd;
            yEnd = boundsState.yEnd;
        }
    }
}
