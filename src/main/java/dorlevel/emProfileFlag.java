/*
 * Profile flags, each a separate bit from 1 to 64 that can be combined with OR. For example,
 * NICK|AVATAR|VIP gives 7.
 */
package dorlevel;

import java.io.Serializable;

public final class emProfileFlag implements Serializable {
    public static final int _ENUM_PROFILE_FLAG_NICK = 1;
    public static final int _ENUM_PROFILE_FLAG_AVATAR = 2;
    public static final int _ENUM_PROFILE_FLAG_VIP = 4;
    public static final int _ENUM_PROFILE_FLAG_ROOM_RIGHT = 8;
    public static final int _ENUM_PROFILE_FLAG_PRIVILEGE = 16;
    public static final int _ENUM_PROFILE_FLAG_AVATAR_FRAME = 32;
    public static final int _ENUM_PROFILE_FLAG_ANONYMOUS = 64;
}
