package app.player.card;

/**
 * Posted on the event bus when touches on the player card start (show true) and 500 ms after they
 * end (show false).
 */
public class PlayerCardEvent {
    public final boolean show;

    public PlayerCardEvent(boolean show) {
        this.show = show;
    }
}
