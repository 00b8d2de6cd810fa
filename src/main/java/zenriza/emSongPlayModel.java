package zenriza;

import java.io.Serializable;

/**
 * Song play model codes: 0 for undefined, 1 for admin and 2 for queue.
 */
public class emSongPlayModel implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _SONG_PLAY_MODEL_ADMIN = 1;
    public static final int _SONG_PLAY_MODEL_QUEUE = 2;
    public static final int _SONG_PLAY_MODEL_UNDEFINED = 0;
}
