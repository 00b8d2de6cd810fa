/*
 * Four single-bit relation masks, 1, 2, 4 and 8, that can be combined with bitwise OR; for
 * example, follow plus fans gives 3.
 */
package renvenex;

import java.io.Serializable;

public class EnumRelationFlagMask implements Serializable {
    public static final int _ERFM_black = 8;
    public static final int _ERFM_fans = 2;
    public static final int _ERFM_follow = 1;
    public static final int _ERFM_self_black = 4;
    private static final long serialVersionUID = 0;
}
