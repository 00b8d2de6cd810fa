/*
 * Gzip codec over in-memory byte arrays. compress pushes the whole input through one gzip stream
 * and returns the finished bytes. decompress reads the stream to its end in chunks of up to 1024
 * bytes.
 */
package compression;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCompressor implements Compressor {
    @Override
    public byte[] decompress(byte[] data) throws Exception {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        // The constructor reads the gzip header at once, so non-gzip input throws here, before the
        // try block.
        GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
        try {
            byte[] bytes = new byte[1024];
            int offset = 0;
            int len = 0;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // read returns -1 only at the end of the stream; each chunk of len bytes is
                // appended, and offset stays 0.
                if ((len = gzipInputStream.read(bytes, offset, bytes.length)) == -1) {
                    break;
                } else {
                    byteArrayOutputStream.write(bytes, offset, len);
                }
            }
            byte[] ret = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            gzipInputStream.close();
            byteArrayInputStream.close();
            return ret;
        } finally {
            // Also closes the stream when reading throws, for example on corrupt data.
            gzipInputStream.close();
        }
    }

    @Override
    public byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

        gzipOutputStream.write(data);
        // finish writes the gzip trailer, and the byte array is read only after close, so the
        // returned bytes are complete.
        gzipOutputStream.finish();
        gzipOutputStream.close();

        byte[] ret = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return ret;
    }

}
