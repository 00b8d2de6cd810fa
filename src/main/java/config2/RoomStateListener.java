/*
 * Callbacks for taking a SongGift with a boolean result, resetting, and muting.
 */
package config2;

public interface RoomStateListener {
    boolean consumeGift(SongGift info);

    void onReset();

    void setMuted(boolean isMUted);
}
