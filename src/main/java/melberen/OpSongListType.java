/*
 * Integer song-list operation codes from 0 to 6: none, add, delete, empty, next, top, and delete
 * already-picked.
 */
package melberen;

import java.io.Serializable;

public final class OpSongListType implements Serializable {
    public static final int _OP_SONG_LIST_ADD = 1;
    public static final int _OP_SONG_LIST_DEL = 2;
    public static final int _OP_SONG_LIST_DEL_ALREADYPICK = 6;
    public static final int _OP_SONG_LIST_EMPTY = 3;
    public static final int _OP_SONG_LIST_NEXT = 4;
    public static final int _OP_SONG_LIST_NONE = 0;
    public static final int _OP_SONG_LIST_TOP = 5;
}
