/*
 * Base event carrying an immutable time and type set once.
 */
package app.live.model;

public class TimedEvent {
    public final long time;
    public final int type;

    public TimedEvent(long time, int type) {
        this.time = time;
        this.type = type;
    }
}
