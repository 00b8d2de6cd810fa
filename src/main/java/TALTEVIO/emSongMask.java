/*
 * Each of the eight constants is a distinct power of two, one bit each, so they combine with
 * bitwise OR and are tested with AND: 2 OR 16 gives 18, and 18 AND 16 is nonzero.
 */
package TALTEVIO;

import java.io.Serializable;

public class emSongMask implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _SONG_NOTSUPPORT_HC = 1;
    public static final int _SONG_REMOVE_VOCALS = 2;
    public static final int _SONG_FROM_NET = 4;
    public static final int _SONG_STAR_HC = 8;
    public static final int _SONG_SING_PLAY = 16;
    public static final int _SONG_GUIDE_ACCOMPANY = 32;
    public static final int _SONG_YOUTU_XB = 64;
    public static final int _SONG_YOUTU_XB_PASSED = 128;
}
