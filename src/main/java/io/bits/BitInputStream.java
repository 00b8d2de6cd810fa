/*
 * Reads values of up to 63 bits from a byte stream in little- or big-endian bit order. Leftover
 * bits of partly used bytes stay in bitBuffer, and their number is kept in bitCount. readBits adds
 * bytes to the buffer one at a time and then passes the extraction to readBufferedBits, which is
 * public and can be called directly once enough bits are buffered.
 */
package io.bits;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class BitInputStream implements Closeable {

    /**
     * Entry i holds the low i bits set, that is 2^i - 1, and entry 0 stays 0; for example, entry 3
     * is 7.
     */
    public static final long[] BIT_MASKS;

    static {
        BIT_MASKS = new long[64];
        for (int i = 1; i <= 63; i++) {
            BIT_MASKS[i] = (BIT_MASKS[i - 1] << 1) + 1;
        }
    }

    public final WrappedInputStream input;
    public final ByteOrder byteOrder;

    public long bitBuffer;
    public int bitCount;

    public BitInputStream(InputStream input, ByteOrder byteOrder) {
        this.input = new WrappedInputStream(input);
        this.byteOrder = byteOrder;
    }

    public long readBits(int count) throws IOException {
        if (count < 0 || count > 63) {
            throw new IOException("count must not be negative or greater than 63");
        }
        boolean eof = false;
        // Stopping below 57 keeps the buffer within 64 bits, since at most 56 + 8 bits can be
        // held.
        while (bitCount < count && bitCount < 57) {
            final long nextByte = input.read();
            if (nextByte < 0) {
                eof = true;
                break;
            }
            // Little-endian places each new byte above the bits already buffered; big-endian
            // shifts it in below them, so the oldest bits are the highest.
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                bitBuffer |= (nextByte << bitCount);
            } else {
                bitBuffer <<= 8;
                bitBuffer |= nextByte;
            }
            bitCount += 8;
        }
        // On end of stream the result is -1, and the bytes read so far stay buffered for the next
        // call.
        if (eof) {
            return -1;
        }
        if (bitCount < count) {
            // the missing bits are taken from one more byte, the rest of it stays buffered
            final long bitsOut;
            final long overflowBits;
            final long nextByte = input.read();
            if (nextByte < 0) {
                return nextByte;
            }
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                // Example: count 60 with 57 bits buffered takes 3 bits from the new byte, keeps
                // its other 5 bits and sets bitCount to 5.
                overflowBits = nextByte & BIT_MASKS[count - bitCount];
                bitsOut = (bitBuffer | (overflowBits << bitCount)) & BIT_MASKS[count];
                bitBuffer = (nextByte >>> (count - bitCount)) & BIT_MASKS[8 - (count - bitCount)];
            } else {
                overflowBits = (nextByte >>> (8 - (count - bitCount))) & BIT_MASKS[count - bitCount];
                bitsOut = ((bitBuffer << (count - bitCount)) | overflowBits) & BIT_MASKS[count];
                bitBuffer = nextByte & BIT_MASKS[8 - (count - bitCount)];
            }
            bitCount = 8 - (count - bitCount);
            return bitsOut;
        }
        final long bitsOut = readBufferedBits(count);
        return bitsOut;

    }

    /**
     * Requires count to be at most bitCount, which is not checked. In big-endian mode, bits
     * already used remain above bitCount in bitBuffer, and the mask drops them; for example,
     * buffer 0b10110010 with bitCount 8 and count 3 gives 0b101 and leaves bitCount 5.
     */
    public final long readBufferedBits(int count) {
        final long bitsOut;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            bitsOut = bitBuffer & BIT_MASKS[count];
            bitBuffer = bitBuffer >>> count;
        } else {
            bitsOut = (bitBuffer >> (bitCount - count)) & BIT_MASKS[count];
        }
        bitCount -= count;
        return bitsOut;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
