/*
 * Reads the whole patch and the whole old file into memory, checks the 32-byte header, then opens
 * three bzip2 streams that sit one after another in the patch at offsets taken from the header
 * lengths. A loop reads control triples; each adds diff bytes onto old bytes, copies extra bytes
 * as they are, then moves the old cursor by a signed seek. This repeats until the output buffer is
 * full. The buffer is written to newPath only after the loop completes, so a failed patch leaves
 * no output file.
 */
package com.lordaren.lib_bspatch;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;

/**
 * Applies a bsdiff patch (format BSDIFF40: a header, then bzip2 blocks of control triples, diff
 * bytes and extra bytes) to an old file, writing the new one. doPatch answers 0 on success.
 */
public class BspatchUtil {

    public int doPatch(String oldPath, String newPath, String patchPath) {
        try {
            byte[] patch = Files.readAllBytes(new File(patchPath).toPath());
            byte[] old;
            try (RandomAccessFile f = new RandomAccessFile(oldPath, "r")) {
                old = new byte[(int) f.length()];
                f.readFully(old);
            }
            // The header holds 8 magic bytes and three 8-byte fields, so anything shorter than 32
            // bytes cannot hold it.
            if (patch.length < 32 || !"BSDIFF40".equals(new String(patch, 0, 8, "US-ASCII"))) {
                return -1;
            }
            // The fields at 8 and 16 are the compressed lengths of the control and diff blocks,
            // and the field at 24 is the size of the new file.
            long ctrlLen = offtin(patch, 8);
            long diffLen = offtin(patch, 16);
            int newSize = (int) offtin(patch, 24);
            if (ctrlLen < 0 || diffLen < 0 || newSize < 0) {
                return -1;
            }
            DataInputStream ctrl = block(patch, 32, ctrlLen);
            DataInputStream diff = block(patch, 32 + ctrlLen, diffLen);
            // The extra block has no length field of its own; it runs from the end of the diff
            // block to the end of the patch.
            DataInputStream extra = block(patch, 32 + ctrlLen + diffLen, patch.length - 32 - ctrlLen - diffLen);
            byte[] out = new byte[newSize];
            byte[] triple = new byte[24];
            int oldPos = 0;
            int newPos = 0;
            while (newPos < newSize) {
                ctrl.readFully(triple);
                long add = offtin(triple, 0);
                long copy = offtin(triple, 8);
                long seek = offtin(triple, 16);
                // For example, newPos 10, add 5, copy 3 and newSize 16 give 18 > 16, so the triple
                // is rejected.
                if (add < 0 || copy < 0 || newPos + add + copy > newSize) {
                    return -1;
                }
                diff.readFully(out, newPos, (int) add);
                for (int i = 0; i < add; i++) {
                    // Old positions outside the old file add nothing, so the diff byte stands
                    // alone there.
                    if (oldPos + i >= 0 && oldPos + i < old.length) {
                        out[newPos + i] += old[oldPos + i];
                    }
                }
                newPos += (int) add;
                oldPos += (int) add;
                extra.readFully(out, newPos, (int) copy);
                newPos += (int) copy;
                // A negative seek moves the old cursor backwards.
                oldPos += (int) seek;
            }
            try (FileOutputStream fos = new FileOutputStream(newPath)) {
                fos.write(out);
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    private static DataInputStream block(byte[] patch, long offset, long length) throws IOException {
        InputStream raw = new ByteArrayInputStream(patch, (int) offset, (int) length);
        return new DataInputStream(new BZip2CompressorInputStream(raw));
    }

    /** bsdiff's sign-magnitude little-endian 64-bit offset. */
    private static long offtin(byte[] buf, int pos) {
        // The top byte's low seven bits are the most significant. For example, 05 00 00 00 00 00
        // 00 80 gives y = 5, and the set sign bit makes it -5.
        long y = buf[pos + 7] & 0x7F;
        for (int i = 6; i >= 0; i--) {
            y = y * 256 + (buf[pos + i] & 0xFF);
        }
        return (buf[pos + 7] & 0x80) != 0 ? -y : y;
    }
}
