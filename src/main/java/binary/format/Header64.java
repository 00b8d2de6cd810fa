/*
 * Parses a 64-bit file header the same way as the 32-bit header, but at the wider layout's
 * offsets, with both table offsets read as 8-byte values. Its factory methods return Long* entry
 * readers. These take byte order, table offsets and entry sizes from this instance, so those
 * fields are set before any entry is read.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Header64 extends FileHeader {
    public final ByteReader reader;

    public Header64(boolean bigEndian, ByteReader byteReader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = byteReader;

        // Eight bytes so the one buffer can hold the 8-byte table offsets read at 0x20 and 0x28.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = byteReader.readUShort(buffer, 0x10);
        this.programHeadersOffset = byteReader.readLong(buffer, 0x20);
        this.sectionHeadersOffset = byteReader.readLong(buffer, 0x28);
        this.programHeaderEntrySize = byteReader.readUShort(buffer, 0x36);
        this.programHeaderCount = byteReader.readUShort(buffer, 0x38);
        this.sectionHeaderEntrySize = byteReader.readUShort(buffer, 0x3A);
        this.sectionHeaderCount = byteReader.readUShort(buffer, 0x3C);
        this.sectionNameIndex = byteReader.readUShort(buffer, 0x3E);
    }

    @Override
    public ValuePair readPair(long base, int offset) throws IOException {
        return new LongPair(this.reader, this, base, offset);
    }

    @Override
    public ValueQuad readQuad(long offset) throws IOException {
        return new LongQuad(this.reader, this, offset);
    }

    @Override
    public SingleValue readSingle(int offset) throws IOException {
        return new LongSingle(this.reader, this, offset);
    }
}
