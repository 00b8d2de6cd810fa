/*
 * Command codes as plain int constants: 99 is the top-level command, and 1 and 0 are its
 * subcommand values, 0 being the unknown case.
 */
package cynevio;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_CMD_SONG_LIST_RANK_CALC = 99;
    public static final int _E_CMD_SONG_LIST_RANK_CALC_HANDLE_GIFT_EVENT = 1;
    public static final int _E_CMD_SONG_LIST_RANK_CALC_UNKNOWN = 0;
}
