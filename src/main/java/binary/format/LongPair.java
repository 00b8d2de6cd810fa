/*
 * Reads two 8-byte values from an array of 16-byte records at the given base, in the header's byte
 * order. For example, index 2 from base 0x200 reads at 0x220 and 0x228.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongPair extends ValuePair {

    public LongPair(ByteReader byteReader, FileHeader header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset += index * 16;
        this.first = byteReader.readLong(buffer, offset);
        this.second = byteReader.readLong(buffer, offset + 8);
    }

}
