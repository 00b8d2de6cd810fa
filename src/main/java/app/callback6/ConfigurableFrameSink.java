/*
 * Receiver interface for streamed data: one configure call plus progress, byte-range, data-chunk
 * and finish notifications.
 */
package app.callback6;

public interface ConfigurableFrameSink {
    void configure(boolean enabled, int defaultVal, int type);

    void notifyProgress(long position, long total);

    void notifyRange(long start, long end);

    void writeData(byte[] bytes, int length);

    void finish();
}
