/*
 * Lists the shared libraries that an ELF file names as needed. getDependencies checks the magic
 * number, then reads the file's class and byte order from the header. It walks the program headers
 * to collect the loadable segments and the dynamic segment. From the dynamic entries it gathers
 * the name offsets and the string table address, maps that address to a file offset through the
 * loadable segments, and reads each name as a zero-terminated string.
 */
package elf;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the libraries an ELF shared object needs (its DT_NEEDED entries) from the dynamic
 * segment, for 32- and 64-bit files of either byte order.
 */
public class ElfReader implements Closeable {
    private static final int PT_DYNAMIC = 2;
    private static final int PT_LOAD = 1;
    private static final long DT_NULL = 0;
    private static final long DT_NEEDED = 1;
    private static final long DT_STRTAB = 5;

    private final RandomAccessFile file;
    private final FileChannel channel;

    public ElfReader(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.channel = this.file.getChannel();
    }

    public List<String> getDependencies() throws IOException {
        ByteBuffer header = read(0, 64);
        // This check runs before the byte order is set, so the buffer's default big-endian order
        // reads the four magic bytes in file order.
        if (header.getInt(0) != 0x7f454c46) {
            throw new IOException("has bad ELF magic");
        }
        // Byte 4 is the ELF class, where 2 means 64-bit, and byte 5 is the data encoding, where 2
        // means big-endian; every later field is read with this order.
        boolean is64 = header.get(4) == 2;
        header.order(header.get(5) == 2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Word fields are masked to unsigned, so a 32-bit offset of 0x80000000 stays positive.
        long phOff = is64 ? header.getLong(32) : header.getInt(28) & 0xffffffffL;
        int phEntSize = header.getShort(is64 ? 54 : 42) & 0xffff;
        int phNum = header.getShort(is64 ? 56 : 44) & 0xffff;

        List<long[]> loads = new ArrayList<>();  // vaddr, offset, filesz
        long dynOff = -1;
        long dynSize = 0;
        for (int i = 0; i < phNum; i++) {
            ByteBuffer ph = read(phOff + (long) i * phEntSize, phEntSize).order(header.order());
            int type = ph.getInt(0);
            long offset = is64 ? ph.getLong(8) : ph.getInt(4) & 0xffffffffL;
            long vaddr = is64 ? ph.getLong(16) : ph.getInt(8) & 0xffffffffL;
            long fileSize = is64 ? ph.getLong(32) : ph.getInt(16) & 0xffffffffL;
            if (type == PT_LOAD) {
                loads.add(new long[]{vaddr, offset, fileSize});
            } else if (type == PT_DYNAMIC) {
                // When several dynamic segments appear, the last one wins.
                dynOff = offset;
                dynSize = fileSize;
            }
        }
        List<String> dependencies = new ArrayList<>();
        // A file without a dynamic segment gives an empty list.
        if (dynOff < 0) {
            return dependencies;
        }
        int entSize = is64 ? 16 : 8;
        ByteBuffer dyn = read(dynOff, (int) dynSize).order(header.order());
        List<Long> needed = new ArrayList<>();
        long strTab = -1;
        for (int pos = 0; pos + entSize <= dynSize; pos += entSize) {
            long tag = is64 ? dyn.getLong(pos) : dyn.getInt(pos);
            long value = is64 ? dyn.getLong(pos + 8) : dyn.getInt(pos + 4) & 0xffffffffL;
            // DT_NULL ends the array even when dynSize leaves room for more entries.
            if (tag == DT_NULL) {
                break;
            } else if (tag == DT_NEEDED) {
                needed.add(value);
            } else if (tag == DT_STRTAB) {
                strTab = value;
            }
        }
        // DT_STRTAB holds a virtual address, not a file offset: for example, a load at vaddr
        // 0x10000, offset 0x1000 and size 0x2000 maps 0x10400 to 0x1400.
        long strOff = toFileOffset(loads, strTab);
        if (strOff < 0) {
            throw new IOException("no string table");
        }
        for (long nameOff : needed) {
            // Each DT_NEEDED value is an offset into the string table.
            dependencies.add(readString(strOff + nameOff));
        }
        return dependencies;
    }

    private long toFileOffset(List<long[]> loads, long vaddr) {
        for (long[] load : loads) {
            if (vaddr >= load[0] && vaddr < load[0] + load[2]) {
                return vaddr - load[0] + load[1];
            }
        }
        return -1;
    }

    private String readString(long offset) throws IOException {
        StringBuilder sb = new StringBuilder();
        file.seek(offset);
        // Reading stops at the terminating zero byte or at end of file (-1), and each byte becomes
        // one char.
        for (int c; (c = file.read()) > 0; ) {
            sb.append((char) c);
        }
        return sb.toString();
    }

    private ByteBuffer read(long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        channel.read(buffer, offset);
        buffer.flip();
        return buffer;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
