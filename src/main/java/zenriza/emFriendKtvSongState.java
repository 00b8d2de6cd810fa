package zenriza;

import java.io.Serializable;

/**
 * Song state codes that run consecutively from 0 to 6. A field holding them carries exactly one
 * state, not a combination of states.
 */
public class emFriendKtvSongState implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The constants are listed alphabetically rather than by value; for example, ADD is 4 while
     * NO_SONG is 0.
     */
    public static final int _FRIEND_KTV_SONG_STATE_ADD = 4;
    public static final int _FRIEND_KTV_SONG_STATE_DUET_TO_SOLO = 6;
    public static final int _FRIEND_KTV_SONG_STATE_END_SONG = 2;
    public static final int _FRIEND_KTV_SONG_STATE_NO_SONG = 0;
    public static final int _FRIEND_KTV_SONG_STATE_START_SONG = 1;
    public static final int _FRIEND_KTV_SONG_STATE_STOP_SONG = 5;
    public static final int _FRIEND_KTV_SONG_STATE_WAITING_PLAY = 3;
}
