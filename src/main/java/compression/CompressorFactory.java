/*
 * Maps a compression type code to a new codec: 1 gives ZipCompressor, 2 gives GzipCompressor, and
 * any other value returns null, so callers must check the result.
 */
package compression;

public class CompressorFactory {

    public static Compressor create(int compressType) {
        if (compressType == 1) {
            return createZip();
        } else if (compressType == 2) {
            return createGzip();
        } else {
            return null;
        }
    }

    /** create, under the name the thread leak report compresses with. */
    public static Compressor getCompressor(int compressType) {
        return create(compressType);
    }

    public static Compressor createGzip() {
        return new GzipCompressor();
    }

    public static Compressor createZip() {
        return new ZipCompressor();
    }
}
