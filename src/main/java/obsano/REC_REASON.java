/*
 * Groups six public int constants with distinct values from 1110 to 1420 as named values; the
 * class declares no methods, so callers read the constants directly.
 */
package obsano;

import java.io.Serializable;

public class REC_REASON implements Serializable {
    public static final int _CUSER_AREA = 1420;
    public static final int _CUSER_SONG = 1410;
    public static final int _EXPERT_SONG = 1210;
    public static final int _RELATION_SONG = 1310;
    public static final int _RELATION_SUM = 1300;
    public static final int _STAR_SONG = 1110;
    private static final long serialVersionUID = 0;
}
