/*
 * Holds an int of bit flags that callers set, clear and read as a whole; it starts at 0, and reset
 * returns it to 0.
 */
package app.util;

public class BitFlags {
    private int flags = 0;

    public void clearBits(final int bits) {
        flags &= (~bits);
    }

    /**
     * Clears each mask in turn, which gives the same result as clearing their combined OR.
     */
    public void clearBitsAll(final int... bits) {
        for (final int i : bits) {
            clearBits(i);
        }
    }

    public void setBits(final int bits) {
        flags |= bits;
    }


    public int getBits() {
        return flags;
    }

    public void reset() {
        flags = 0;
    }
}
