/*
 * Holds two int song-type codes, 1 and 2, as constants; instances carry no state.
 */
package talneto;

import java.io.Serializable;

public class enumSongType implements Serializable {
    public static final int _ENUM_SONG_TYPE_BANZOU = 1;
    public static final int _ENUM_SONG_TYPE_UGC = 2;
    private static final long serialVersionUID = 0L;

    public enumSongType() {
    }
}
