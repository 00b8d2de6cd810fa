/*
 * Receiver interface with the same progress, byte-range, data-chunk and finish notifications, but
 * no configure call.
 */
package app.callback6;

public interface FrameSink {
    void notifyProgress(long position, long total);

    void notifyRange(long start, long end);

    void writeData(byte[] bytes, int length);

    void finish();
}
