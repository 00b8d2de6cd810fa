/*
 * Stream helpers that keep reading until the requested amount has arrived or the stream ends.
 */
package io.bits;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {

    public static final byte[] BUFFER = new byte[4096];

    /**
     * Like {@link InputStream#read(byte[], int, int)}, but doesn't return until
     * the buffer is filled or EOF.
     */
    public static int readFully(InputStream in, byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        // The below-zero test on the sum catches int overflow of offset plus count.
        if (byteCount < 0 || byteOffset < 0 || byteCount + byteOffset > buffer.length ||
                byteCount + byteOffset < 0) {
            throw new IndexOutOfBoundsException();
        }
        int read = 0;
        // On end of stream the count so far is returned, so a result below byteCount means the
        // stream ended early.
        while (read != byteCount) {
            int count = in.read(buffer, byteOffset + read, byteCount - read);
            if (count == -1) {
                return read;
            }
            read += count;
        }
        return read;
    }

    /**
     * Collects up to count bytes through a chunk buffer of at most 8024 bytes and returns fewer if
     * the stream ends first. A count of zero gives an empty array without reading.
     */
    public static byte[] readBytes(InputStream istream, int count) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int bufferSize = Math.min(8024, count);
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        while (total < count) {
            final long remain = count - total;
            final int n = istream.read(buffer, 0, (int) Math.min(remain, bufferSize));
            if (-1 == n) {
                break;
            }
            out.write(buffer, 0, n);
            total += n;
        }
        return out.toByteArray();
    }
}
