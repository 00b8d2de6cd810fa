/*
 * Reads one 64-bit table directory entry, found at the header's table offset plus index times
 * entry size.
 */
package font.sfnt;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SfntTableRecord64 extends SfntTableRecord
{
    public SfntTableRecord64(SfntReader reader, SfntHeader header, long index) throws IOException {
        super();

        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // From this position the fields are read at +0 (tag), +8 (checksum), +16 (offset) and +40
        // (length). With index 0 the entry starts exactly at tableOffset.
        long tableOffset = header.tableOffset + index * header.entrySize;
        tag = reader.readInt(buffer, tableOffset);
        tableOffset += 8;
        checksum = reader.readLong(buffer, tableOffset);
        tableOffset += 8;
        offset = reader.readLong(buffer, tableOffset);
        tableOffset += 24;
        length = reader.readLong(buffer, tableOffset);
    }
}
