/*
 * Holds four values from one program header entry, set by the subclass constructors.
 */
package binary.format;

public abstract class ValueQuad {
    public long first;
    public long second;
    public long third;
    public long fourth;
}
