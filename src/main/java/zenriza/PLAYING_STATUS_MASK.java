/*
 * Named int flags for a playing-status bitmask; the non-zero values are distinct powers of two, so
 * several can be ORed into one value, for example 4 | 8 = 12, and tested with &.
 */
package zenriza;

import java.io.Serializable;

public class PLAYING_STATUS_MASK implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _PLAYING_STATUS_NULL = 0;
    public static final int _PLAYING_STATUS_KEEP_MIC_OPEN = 1;
    public static final int _PLAYING_STATUS_KEEP_MIC_WAITING_OVER = 2;
    public static final int _PLAYING_STATUS_PK = 4;
    public static final int _PLAYING_STATUS_SUPER_WINNER = 8;
    public static final int _PLAYING_STATUS_CP_SUPER_WINNER = 16;
    public static final int _PLAYING_STATUS_SUPER_SHOW = 32;
}
