/*
 * Single-method callback that reports a player state as a bare integer.
 */
package app.player.event;

public interface StateChangeListener {
    void onStateChange(int state);
}
