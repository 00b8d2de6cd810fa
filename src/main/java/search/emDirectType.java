/*
 * Groups three int constants, 101, 102 and 103, named for singer, accompany and song-list direct
 * kinds.
 */
package search;

import java.io.Serializable;

public class emDirectType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _SINGER_DIRECT = 101;

    public static final int _ACCOMPANY_DIRECT = 102;

    public static final int _SONGLIST_DIRECT = 103;
}
