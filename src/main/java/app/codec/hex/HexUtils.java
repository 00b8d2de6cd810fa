/*
 * Fills two 256-entry tables once, at class load, with the upper-case ASCII hex digits of each
 * byte value, beside small equality helpers.
 */
package app.codec.hex;

public final class HexUtils {

    // Upper and lower hex digit (ASCII) for each byte value 0..255
    public final static byte[] HEX_HIGH;
    public final static byte[] HEX_LOW;

    public static boolean equalInts(int a, int b) {
        return a == b;
    }

    public static boolean equalLongs(long a, long b) {
        return a == b;
    }

    public static boolean equalObjects(Object a, Object b) {
        // Throws NullPointerException if a is null.
        return a.equals(b);
    }

    public static boolean equalBooleans(boolean a, boolean b) {
        return a == b;
    }

    static {
        byte[] tmp = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        byte[] high = new byte[256];
        byte[] low = new byte[256];
        for (int index = 0; index < 256; index++) {
            // Index 0xAB gives tmp[0xA] = 'A' in high and tmp[0xB] = 'B' in low.
            high[index] = tmp[index >>> 4];
            low[index] = tmp[index & 0x0F];
        }
        HEX_HIGH = high;
        HEX_LOW = low;
    }
}
