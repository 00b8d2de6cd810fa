/*
 * Zip codec over in-memory byte arrays. compress stores the data as a single entry named "zip".
 * decompress walks every entry and keeps only the bytes of the last one, returning null when the
 * archive has no entries.
 */
package compression;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipCompressor implements Compressor {

    @Override
    public byte[] decompress(byte[] data) throws Exception {

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream);

        byte[] ret = null;
        // only the content of the last entry is returned
        while (zipInputStream.getNextEntry() != null) {

            byte[] bytes = new byte[1024];
            int offset = 0;
            int len = 0;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // ZipInputStream.read returns -1 at the end of the current entry, not the whole
                // archive, so this loop gathers exactly one entry.
                if ((len = zipInputStream.read(bytes, offset, bytes.length)) == -1) {
                    break;
                } else {
                    byteArrayOutputStream.write(bytes, offset, len);
                }
            }
            ret = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        }

        // An exception from a corrupt archive skips these closes and propagates to the caller.
        zipInputStream.close();
        byteArrayInputStream.close();
        return ret;
    }

    @Override
    public byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);

        ZipEntry zipEntry = new ZipEntry("zip");
        zipEntry.setSize(data.length);
        zipOutputStream.putNextEntry(zipEntry);

        zipOutputStream.write(data);
        // closeEntry completes the entry and close writes the central directory; the array is read
        // only after both.
        zipOutputStream.closeEntry();
        zipOutputStream.close();

        byte[] ret = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();

        return ret;
    }
}
