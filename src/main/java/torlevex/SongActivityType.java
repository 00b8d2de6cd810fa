/*
 * Defines two int constants, 1 and 2, and nothing else; instances carry no state.
 */
package torlevex;

import java.io.Serializable;

public class SongActivityType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_SINGLES_COLLECTION_RANK = 2;
    public static final int _E_SONG_ACTIVITY_TYPE_WEEK_RANK = 1;
}
