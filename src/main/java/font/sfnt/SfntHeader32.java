/*
 * Reads a 32-bit-offset sfnt header from fixed byte positions through the shared reader. It then
 * creates the 32-bit table data, table records and subfonts, passing itself to each so they can
 * use its byte order, table offset and entry size.
 */
package font.sfnt;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SfntHeader32 extends SfntHeader
{
    public final SfntReader reader;

    public SfntHeader32(boolean bigEndian, SfntReader reader) throws IOException {
        super();

        this.bigEndian = bigEndian;
        this.reader = reader;

        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The order is set before the first read, and every field below goes through this one
        // buffer. Four bytes cover the widest field read here, an int.
        buffer.order(this.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Read sfnt header data.
        numTables = reader.readShort(buffer,16);
        tableOffset = reader.readInt(buffer, 28);
        stringTableOffset = reader.readInt(buffer, 32);
        entrySize = reader.readShort(buffer, 42);
        entryCount = reader.readShort(buffer, 44);
        stringIndex = reader.readShort(buffer, 46);
        flags = reader.readShort(buffer, 48);
        dataFormat = reader.readShort(buffer, 50);
    }

    @Override
    public SfntTableData openTable(long offset, int length) throws IOException {
        return new SfntTableData32(reader, this, offset, length);
    }

    @Override
    public SfntTableRecord getTableRecord(long index) throws  IOException {
        return new SfntTableRecord32(reader, this, index);
    }

    @Override
    public SfntTable getTable(int subfontIndex) throws IOException {
        return new SfntTable32(reader, this, subfontIndex);
    }
}
