/*
 * Carries an integer code and a message text for a bundle handler.
 */
package h5.bundle;

public class Event {
    public String message;
    public int code;

    public Event(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
