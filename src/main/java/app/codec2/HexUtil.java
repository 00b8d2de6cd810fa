package app.codec2;

public final class HexUtil {

    public final static byte[] hexLow;
    public final static byte[] hexHigh;

    // Lookup tables of the upper-case hex digit for the high and low nibble of every byte value
    static {
        final byte[] h = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        byte[] high = new byte[256];
        byte[] low = new byte[256];
        for (int i = 0; i < 256; i++) {
            // For i = 0xAB (171), i >>> 4 is 10, giving 'A', and i & 0x0F is 11, giving 'B'. For i
            // < 256 both indexes stay in 0..15.
            high[i] = h[(i >>> 4)];
            low[i] = h[(i & 0x0F)];
        }
        hexHigh = high;
        hexLow = low;
    }


    public static boolean intsEqual(int a, int b) {
        return a == b;
    }


    public static boolean objectsEqual(Object expected, Object actual) {
        // Throws NullPointerException when expected is null. Actual may be null.
        return expected.equals(actual);
    }
}
