/*
 * Byte-array codec; either direction may throw on malformed input.
 */
package compression;

public interface Compressor {
    byte[] decompress(byte[] data) throws Exception;
    byte[] compress(byte[] data) throws Exception;
}
