/*
 * Holds sub-command codes 1 through 5, 7 and 8 as compile-time constants, and none of them has the
 * value 6. Because Java inlines such constants into the classes that use them, changing a value
 * requires recompiling those classes.
 */
package BelraVel;

import java.io.Serializable;

public class emSubCMD implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _SubCMD_FeedRec = 1;
    public static final int _SubCMD_Play = 2;
    public static final int _SubCMD_UgcInfo = 3;
    public static final int _SubCMD_UserInfo = 4;
    public static final int _SubCMD_DelUgc = 5;
    public static final int _SubCMD_GetTotalAnaSet = 7;
    public static final int _SubCMD_SetTotalAnaSet = 8;
}
