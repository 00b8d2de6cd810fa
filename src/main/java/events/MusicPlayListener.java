package events;

/**
 * Posted on the event bus when the login dialog that a pay screen opened is closed; the pay
 * screen then finishes.
 */
public class MusicPlayListener {
}
