/*
 * Reads one unsigned 4-byte value at byte 0x1C of the indexed section header entry. For index 1, a
 * table at 0x1000 and 40-byte entries, it reads at 0x1000 + 0x28 + 0x1C = 0x1044.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntSingle extends SingleValue {

    public IntSingle(ByteReader byteReader, FileHeader header, int offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long position = header.sectionHeadersOffset + offset * header.sectionHeaderEntrySize + 0x1C;
        this.value = byteReader.readUInt(buffer, position);
    }

}
