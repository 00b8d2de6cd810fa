/*
 * Reads a 64-bit-offset sfnt header through the shared reader and creates the 64-bit table data,
 * records and subfonts. Each one is handed this header so it can use its byte order, table offset
 * and entry size.
 */
package font.sfnt;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SfntHeader64 extends SfntHeader
{
    public final SfntReader reader;

    public SfntHeader64(boolean bigEndian, SfntReader reader) throws IOException {
        super();

        this.bigEndian = bigEndian;
        this.reader = reader;

        // Eight bytes fit the long offsets read below, and the order is set before any read so
        // every field uses the requested endianness.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(this.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Read sfnt header data.
        numTables = reader.readShort(buffer,16);
        // Both offsets are eight bytes wide here, so the short fields after them sit twelve bytes
        // later than in the 32-bit header (54 versus 42).
        tableOffset = reader.readLong(buffer, 32);
        stringTableOffset = reader.readLong(buffer, 40);
        entrySize = reader.readShort(buffer, 54);
        entryCount = reader.readShort(buffer, 56);
        stringIndex = reader.readShort(buffer, 58);
        flags = reader.readShort(buffer, 60);
        dataFormat = reader.readShort(buffer, 62);
    }

    @Override
    public SfntTableData openTable(long offset, int length) throws IOException {
        return new SfntTableData64(reader, this, offset, length);
    }

    @Override
    public SfntTableRecord getTableRecord(long index) throws  IOException {
        return new SfntTableRecord64(reader, this, index);
    }

    @Override
    public SfntTable getTable(int subfontIndex) throws IOException {
        return new SfntTable64(reader, this, subfontIndex);
    }
}
