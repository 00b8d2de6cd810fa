package lyric2;

/**
 * Callback receiving a boolean state together with a time value.
 */
public interface TimeStateListener {
    void onStateUpdate(boolean state, long time);
}
