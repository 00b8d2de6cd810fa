/*
 * Mutable holder for an x and y offset, both starting at zero, plus a count.
 */
package accompaniment;

public class Offset {
    public int offsetX = 0;
    public int offsetY = 0;
    public int count;
}
