/*
 * Static entry points that each take a PlayerStateListener and name one playback event: start,
 * stop, pause, progress (position then duration), completion and error.
 */
package app.player.event;

public final class PlayerNotifier {
    public static void notifyStart(PlayerStateListener listener) {}
    public static void notifyStop(PlayerStateListener listener) {}
    public static void notifyPause(PlayerStateListener listener) {}
    public static void notifyProgress(PlayerStateListener listener, int position, int duration) {}
    public static void notifyComplete(PlayerStateListener listener) {}
    public static void notifyError(PlayerStateListener listener) {}
}
