/*
 * Reads one 32-bit table directory entry, found at the header's table offset plus index times
 * entry size.
 */
package font.sfnt;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SfntTableRecord32 extends SfntTableRecord
{
    public SfntTableRecord32(SfntReader reader, SfntHeader header, long index) throws IOException {
        super();

        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // For example, tableOffset 100, entrySize 24 and index 2 give 148. Tag, checksum and
        // offset then sit at +0, +4 and +8 from there, and length at +20.
        long tableOffset = header.tableOffset + index * header.entrySize;
        tag = reader.readInt(buffer, tableOffset);
        tableOffset += 4;
        checksum = reader.readInt(buffer, tableOffset);
        tableOffset += 4;
        offset = reader.readInt(buffer, tableOffset);
        tableOffset += 12;
        length = reader.readInt(buffer, tableOffset);
    }
}
