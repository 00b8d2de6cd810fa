/*
 * Reads four fields of one 64-bit program header table entry; the offset argument is an entry
 * index scaled by the header's entry size. For index 1, a table at 0x40 and 56-byte entries, the
 * entry starts at 0x78.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongQuad extends ValueQuad {

    public LongQuad(ByteReader byteReader, FileHeader header, long offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset = header.programHeadersOffset + offset * header.programHeaderEntrySize;
        // The first field is read as an unsigned 4-byte value, the other three as 8-byte values at
        // +8, +16 and +40.
        this.first = byteReader.readUInt(buffer, offset);
        this.second = byteReader.readLong(buffer, offset + 8);
        this.third = byteReader.readLong(buffer, offset + 16);
        this.fourth = byteReader.readLong(buffer, offset + 40);
    }

}
