/*
 * Static hooks that DefaultMediaPlayerListener calls, passing itself, for prepared and rebuffer
 * events.
 */
package app.player.event;

public final class PlayerCallbackHelper {
    public static void notifyPrepared(MediaPlayerListener listener, String path, int duration) {}
    public static void notifyRebufferEnd(MediaPlayerListener listener) {}
    public static void notifyRebufferStart(MediaPlayerListener listener) {}
}
