/*
 * Reads an unsigned 4-byte value at byte 0x2C of the indexed section header entry. For index 1, a
 * table at 0x2000 and 64-byte entries, it reads at 0x2000 + 0x40 + 0x2C = 0x206C.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongSingle extends SingleValue {

    public LongSingle(ByteReader byteReader, FileHeader header, int offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long position = header.sectionHeadersOffset + offset * header.sectionHeaderEntrySize + 0x2C;
        this.value = byteReader.readUInt(buffer, position);
    }

}
