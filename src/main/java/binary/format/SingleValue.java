/*
 * Holds one value read from a header entry; the subclass constructors fill it in.
 */
package binary.format;

public abstract class SingleValue {
    public long value;
}
