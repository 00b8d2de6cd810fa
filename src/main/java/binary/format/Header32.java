/*
 * Parses the fixed fields of a 32-bit file header from the ByteReader at construction, then acts
 * as a factory for entry readers. readPair, readQuad and readSingle each build an Int* object that
 * reads 4-byte fields. Those objects take this header's byte order, its stored table offsets and
 * its entry sizes, so the header is fully built before any entry is read.
 */
package binary.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Header32 extends FileHeader {
    public final ByteReader reader;

    public Header32(boolean bigEndian, ByteReader byteReader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = byteReader;

        // Four bytes, the widest field read here; the byte order set next applies to every read
        // that reuses this buffer.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = byteReader.readUShort(buffer, 0x10);
        this.programHeadersOffset = byteReader.readUInt(buffer, 0x1C);
        this.sectionHeadersOffset = byteReader.readUInt(buffer, 0x20);
        this.programHeaderEntrySize = byteReader.readUShort(buffer, 0x2A);
        this.programHeaderCount = byteReader.readUShort(buffer, 0x2C);
        this.sectionHeaderEntrySize = byteReader.readUShort(buffer, 0x2E);
        this.sectionHeaderCount = byteReader.readUShort(buffer, 0x30);
        this.sectionNameIndex = byteReader.readUShort(buffer, 0x32);
    }

    @Override
    public ValuePair readPair(long base, int offset) throws IOException {
        return new IntPair(this.reader, this, base, offset);
    }

    @Override
    public ValueQuad readQuad(long offset) throws IOException {
        return new IntQuad(this.reader, this, offset);
    }

    @Override
    public SingleValue readSingle(int offset) throws IOException {
        return new IntSingle(this.reader, this, offset);
    }
}
