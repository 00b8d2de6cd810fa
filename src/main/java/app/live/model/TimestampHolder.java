/*
 * Wraps one mutable long timestamp.
 */
package app.live.model;

public class TimestampHolder {
    public long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
