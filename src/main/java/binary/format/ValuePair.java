/*
 * Holds two values from one table record, set by the Int or Long subclass constructor.
 */
package binary.format;

public abstract class ValuePair {
    public long first;
    public long second;
}
