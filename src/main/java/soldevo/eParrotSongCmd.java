/*
 * Integer constants: one main command value and four sub-command values for get, get-recent, put
 * and play notification, none of which are used within these files.
 */
package soldevo;

import java.io.Serializable;

public class eParrotSongCmd implements Serializable {
    private static final long serialVersionUID = 0;

    public static final int _E_PARROT_SONG_MAIN_CMD = 13;
    public static final int _E_PARROT_SONG_SUB_CMD_GET = 17;

    /**
     * The sub-command values are not in declaration order: get is 17, put is 18, get-recent is 19
     * and play notification is 20.
     */
    public static final int _E_PARROT_SONG_SUB_CMD_GET_RECENT = 19;

    public static final int _E_PARROT_SONG_SUB_CMD_PUT = 18;

    public static final int _E_PARROT_SONG_SUB_CMD_PLAY_NOTI = 20;
}
