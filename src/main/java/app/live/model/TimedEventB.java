/*
 * Adds nothing to TimedEvent beyond a distinct type.
 */
package app.live.model;

public class TimedEventB extends TimedEvent {
    public TimedEventB(long time, int type) {
        super(time, type);
    }
}
