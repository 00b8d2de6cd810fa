package zenriza;

import java.io.Serializable;

/**
 * Song list operation mask values: 0 for undefined and bit value 1 for querying mine.
 */
public class emSongListOprMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _SONG_LIST_OPR_MASK_QUERY_MINE = 1;
    public static final int _SONG_LIST_OPR_MASK_UNDEFINE = 0;
}
