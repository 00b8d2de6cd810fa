/*
 * Int codes for the business type of a local push, numbered 1 to 9 with no code 0: SING_LIST,
 * SING, PUBLISH, HOT_PLAY, LBS_PLAY, FOLLOW, USER_MSG, ANONYMOUS_NEW_USER_ROBOT_MAIL and
 * GUIDE_KTV. A LocalPushInfo built with no arguments has business type 0, which matches none of
 * these.
 */
package BRIDEVO;

import java.io.Serializable;

public class LocalPushBusinessType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _LOCALPUSH_BUSINESS_TYPE_SING_LIST = 1;

    public static final int _LOCALPUSH_BUSINESS_TYPE_SING = 2;

    public static final int _LOCALPUSH_BUSINESS_TYPE_PUBLISH = 3;

    public static final int _LOCALPUSH_BUSINESS_TYPE_HOT_PLAY = 4;

    public static final int _LOCALPUSH_BUSINESS_TYPE_LBS_PLAY = 5;

    public static final int _LOCALPUSH_BUSINESS_TYPE_FOLLOW = 6;

    public static final int _LOCALPUSH_BUSINESS_TYPE_USER_MSG = 7;

    public static final int _LOCALPUSH_BUSINESS_TYPE_ANONYMOUS_NEW_USER_ROBOT_MAIL = 8;

    public static final int _LOCALPUSH_BUSINESS_TYPE_GUIDE_KTV = 9;
}
