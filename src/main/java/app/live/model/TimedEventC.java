/*
 * Adds nothing to TimedEvent beyond a distinct type.
 */
package app.live.model;

public class TimedEventC extends TimedEvent {
    public TimedEventC(long time, int type) {
        super(time, type);
    }
}
