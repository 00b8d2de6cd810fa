/*
 * Friend type codes as int constants; each non-zero value is a distinct power of two, so types
 * combine with bitwise OR.
 */
package friend_search;

import java.io.Serializable;

public class FriendType implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 非好友
     */
    public static final int _FRIENDTYPE_NONE = 0;
    /**
     * 好友
     */
    public static final int _FRIENDTYPE_FRIEND = 0x1;
    /**
     * 关注
     */
    public static final int _FRIENDTYPE_FOLLOW = 0x2;
    /**
     * 关系圈
     */
    public static final int _FRIENDTYPE_CIRCLE = 0x4;
    /**
     * 同城友人
     */
    public static final int _FRIENDTYPE_SAMECITY = 0x8;
    /**
     * 0x10 is the fifth bit, e.g. FRIEND | FOLLOW | BIND gives 0x13.
     */
    public static final int _FRIENDTYPE_BIND = 0x10;

}
