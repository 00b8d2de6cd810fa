/*
 * Int constants only: _FT_PLAT_UNKNOWN is 0, the other named values run 1 to 5, and _FT_PLAT_MAX
 * is 9, so 6 to 8 have no name.
 */
package tortedex;

import java.io.Serializable;

public class emFromtagPlat implements Serializable {
    public static final int _FT_PLAT_AND = 2;
    public static final int _FT_PLAT_AND_H5 = 4;
    public static final int _FT_PLAT_IOS = 1;
    public static final int _FT_PLAT_IOS_H5 = 3;
    public static final int _FT_PLAT_MAX = 9;
    public static final int _FT_PLAT_PC = 5;
    public static final int _FT_PLAT_UNKNOWN = 0;
    private static final long serialVersionUID = 0;
}
