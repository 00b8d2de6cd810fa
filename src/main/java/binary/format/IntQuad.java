/*
 * Reads four unsigned 4-byte fields of one program header table entry, at +0, +4, +8 and +0x14;
 * the offset argument is an entry index, not a byte position.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntQuad extends ValueQuad {

    public IntQuad(ByteReader byteReader, FileHeader header, long offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Index 2 with the table at 0x34 and 32-byte entries gives 0x34 + 64 = 0x74.
        offset = header.programHeadersOffset + offset * header.programHeaderEntrySize;
        this.first = byteReader.readUInt(buffer, offset);
        this.second = byteReader.readUInt(buffer, offset + 4);
        this.third = byteReader.readUInt(buffer, offset + 8);
        this.fourth = byteReader.readUInt(buffer, offset + 0x14);
    }

}
