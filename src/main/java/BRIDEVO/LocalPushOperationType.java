/*
 * Int codes for the operation type of a local push, numbered 1 to 6 with no code 0: SING, PUBLISH,
 * PLAY, FOLLOW, ANONYMOUS_NEW_USER_ROBOT_MAIL and GUIDE_KTV. A LocalPushInfo built without an
 * operation type gets 0, which is none of these.
 */
package BRIDEVO;

import java.io.Serializable;

public class LocalPushOperationType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _LOCALPUSH_OPERATION_TYPE_SING = 1;

    public static final int _LOCALPUSH_OPERATION_TYPE_PUBLISH = 2;

    public static final int _LOCALPUSH_OPERATION_TYPE_PLAY = 3;

    public static final int _LOCALPUSH_OPERATION_TYPE_FOLLOW = 4;

    public static final int _LOCALPUSH_OPERATION_TYPE_ANONYMOUS_NEW_USER_ROBOT_MAIL = 5;

    public static final int _LOCALPUSH_OPERATION_TYPE_GUIDE_KTV = 6;
}
