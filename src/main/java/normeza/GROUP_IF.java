/*
 * Lists nineteen int interface codes, all distinct and all in the range 112300022 to 112300128.
 * Only constants are declared, so instances carry no data.
 */
package normeza;

import java.io.Serializable;

public class GROUP_IF implements Serializable {


    private static final long serialVersionUID = 0L;
    /**
     * The declaration order does not follow the values. For example, the flower and gift codes
     * 112300118 and 112300119 come first even though they are among the highest. Nothing here
     * enforces uniqueness, so a new code must be checked against every existing value.
     */
    public static final int _GROUP_IF_ADD_FLOWER = 112300118;
    public static final int _GROUP_IF_ADD_GIFT = 112300119;
    public static final int _GROUP_IF_BATCH_MEMBER_INFO = 112300059;
    public static final int _GROUP_IF_BATCH_USER_GROUP_INFO = 112300063;
    public static final int _GROUP_IF_GET_GROUP_INFO = 112300022;
    public static final int _GROUP_IF_GROUP_ADMIN = 112300023;
    public static final int _GROUP_IF_GROUP_DEL = 112300068;
    public static final int _GROUP_IF_MEMBER_ADMIN = 112300024;
    public static final int _GROUP_IF_MEMBER_APPLY = 112300025;
    public static final int _GROUP_IF_MEMBER_INFO = 112300028;
    public static final int _GROUP_IF_MEMBER_LEVEL_NOTIFY = 112300069;
    public static final int _GROUP_IF_MEMBER_LIST = 112300026;
    public static final int _GROUP_IF_MEMBER_LOGIN_NOTIFY = 112300128;
    public static final int _GROUP_IF_NOTIFY_GROUP_FEED = 112300029;
    public static final int _GROUP_IF_NOTIFY_GROUP_RANK = 112300030;
    public static final int _GROUP_IF_SAFETY = 112300027;
    public static final int _GROUP_IF_SAFETY_CB = 112300066;
    public static final int _GROUP_IF_SAFETY_CB_TITLE = 112300067;
    public static final int _GROUP_IF_SAFETY_PASS = 112300065;
}
