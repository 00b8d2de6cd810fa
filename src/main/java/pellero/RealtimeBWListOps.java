/*
 * Defines four list operation flags, 1, 2, 4 and 8, for white and black list inserts and removals.
 * As powers of two they can be OR-ed; for example, 1 | 8 = 9.
 */
package pellero;

import java.io.Serializable;

public class RealtimeBWListOps implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ENUM_WHITE_INSERT = 1;
    public static final int _ENUM_WHITE_REMOVE = 2;
    public static final int _ENUM_BLACK_INSERT = 4;
    public static final int _ENUM_BLACK_REMOVE = 8;

    public RealtimeBWListOps() {
    }
}
