/*
 * Static helpers that hold no state and take the Player as an argument on each call, so they work
 * with any Player implementation.
 */
package app.player.foreground;

public final class PlayerHelper {
    public static int getState(Player player) {
        return 0;
    }

    public static void prepare(Player player) {

    }

    public static void reset(Player player) {

    }

    public static long getPosition(Player player) {
        return 0;
    }

    public static void onPause(Player player) {

    }

    public static void setMuted(Player player, boolean z) {

    }

    /**
     * The size of the file that the player's PlayInfo names, 0 without one.
     */
    public static int getFileSize(Player player) {
        return player.getPlayInfo() == null ? 0 : player.getPlayInfo().sizeBytes;
    }
}
