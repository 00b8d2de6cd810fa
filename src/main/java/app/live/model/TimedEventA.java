/*
 * Adds nothing to TimedEvent beyond a distinct type.
 */
package app.live.model;

public class TimedEventA extends TimedEvent {
    public TimedEventA(long time, int type) {
        super(time, type);
    }
}
