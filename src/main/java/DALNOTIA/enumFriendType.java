/*
 * Integer codes for relationship kinds from 1 (ME) to 6 (GROUP). The empty value 0 is declared
 * last even though it is the smallest.
 */
package DALNOTIA;

import java.io.Serializable;

public class enumFriendType
    implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** 自己 */
    public static final int _ENUM_FRIEND_TYPE_ME = 1;

    /** 好友 */
    public static final int _ENUM_FRIEND_TYPE_FRIEND = 2;

    /** 关注 */
    public static final int _ENUM_FRIEND_TYPE_FOLLOW = 3;

    /** 好友的好友 */
    public static final int _ENUM_FRIEND_TYPE_FRIENDOFFRIEND = 4;

    /** 推荐的 */
    public static final int _ENUM_FRIEND_TYPE_RECOMMEND = 5;

    /** 群动态 */
    public static final int _ENUM_FRIEND_TYPE_GROUP = 6;

    /** 空 */
    public static final int _ENUM_FRIEND_TYPE_NULL = 0;
}
