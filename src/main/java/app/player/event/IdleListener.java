package app.player.event;

/**
 * Told when the player has gone idle (nothing loaded or playing).
 */
public interface IdleListener {

    void onIdle();
}
