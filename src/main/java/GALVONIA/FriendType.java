/*
 * Int codes for relation types. The non-zero ones, 1, 2, 4 and 8, are distinct single bits, so an
 * OR such as 1|8 = 9 keeps each one testable.
 */
package GALVONIA;

import java.io.Serializable;

public class FriendType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _FRIENDTYPE_CIRCLE = 4; // 圈子成员
    public static final int _FRIENDTYPE_FOLLOW = 2; // 关注
    public static final int _FRIENDTYPE_FRIEND = 1; // 朋友
    public static final int _FRIENDTYPE_NONE = 0;
    public static final int _FRIENDTYPE_SPECIAL_FOLLOW = 8; // 特别关注
}
