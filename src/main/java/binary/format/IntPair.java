/*
 * Reads two unsigned 4-byte values from an array of 8-byte records at the given base, in the
 * header's byte order. For example, index 3 from base 0x100 reads at 0x118 and 0x11C.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntPair extends ValuePair {

    public IntPair(ByteReader byteReader, FileHeader header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset += index * 8;
        this.first = byteReader.readUInt(buffer, offset);
        this.second = byteReader.readUInt(buffer, offset + 4);
    }

}
