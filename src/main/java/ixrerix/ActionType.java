/*
 * Names the integer codes 1 through 12 as public static final constants, one code per action, with
 * no gaps or repeats. The class has no instance fields, so callers use the constants directly, and
 * their values are inlined at compile time.
 */
package ixrerix;

import java.io.Serializable;

public class ActionType implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _E_ACTION_FOLLOW = 1;
    public static final int _E_ACTION_SEND_FLOWER = 2;
    public static final int _E_ACTION_COMMENT = 3;
    public static final int _E_ACTION_FAVORITE_UGC = 4;
    public static final int _E_ACTION_SHARE = 5;
    public static final int _E_ACTION_VISIT_PROFILE = 6;
    public static final int _E_ACTION_PLAY_UGC = 7;
    public static final int _E_ACTION_LIKE_UGC = 8;
    public static final int _E_ACTION_DOWNLOAD_UGC = 9;
    public static final int _E_ACTION_LIKE_COMMENT = 10;
    public static final int _E_ACTION_NEWBE_HIGH_QUALITY_UGC = 11;
    public static final int _E_ACTION_NEWBE_VISIT_HIGH_QUALITY_UGC = 12;

}
