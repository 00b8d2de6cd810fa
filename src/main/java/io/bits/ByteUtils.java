/*
 * Converts between longs and little-endian byte runs of up to eight bytes inside a byte array.
 */
package io.bits;

public final class ByteUtils {

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Byte i is shifted left by 8*i, so the first byte is the lowest, and masking with 0xff stops
     * sign extension; for example, bytes 0x34, 0x12 give 0x1234.
     */
    public static long readLong(byte[] eventData, int position, final int numBytes) {
        if (numBytes > 8) {
            throw new IllegalArgumentException("Can't read more than eight bytes into a long value");
        }
        long data = 0L;
        for (int i = 0; i < numBytes; i++) {
            data |= (0xffL & (long) eventData[position + i]) << (i * 8);
        }
        return data;
    }

    /**
     * Writes a long integer to a byte array using the specified number of bytes.
     */
    public static void writeLong(byte[] eventData, long inData, int position, final int desiredLength) {
        for (int i = 0; i < desiredLength; i++) {
            eventData[position + i] = (byte) (inData & 0xffL);
            inData >>= 8;
        }
    }
}
