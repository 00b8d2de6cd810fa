/*
 * Named int bit flags for friend KTV room information. Each single-item constant is a distinct
 * power of two, and the _ALL, _ANCHOR_ALL and _BASIC constants are unions of bit ranges.
 */
package zenriza;

import java.io.Serializable;

public class emFriendKtvInfoMask implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * 268435455 is 0x0FFFFFFF, covering bits 0 to 27. It equals ANCHOR_ALL (0xFFFF, bits 0 to 15)
     * OR BASIC (0x0FFF0000, bits 16 to 27).
     */
    public static final int _FRIEND_KTV_ROOMINFO_ALL = 268435455;
    public static final int _FRIEND_KTV_ROOMINFO_ANCHOR_ALL = 65535;
    /**
     * The anchor flags use bits 0 to 4 (values 1, 2, 4, 8 and 16), all inside ANCHOR_ALL.
     */
    public static final int _FRIEND_KTV_ROOMINFO_ANCHOR_ISFOLLOW = 8;
    public static final int _FRIEND_KTV_ROOMINFO_ANCHOR_LIVERIGHT = 16;
    public static final int _FRIEND_KTV_ROOMINFO_ANCHOR_LIVESTATUS = 4;
    public static final int _FRIEND_KTV_ROOMINFO_ANCHOR_NICK = 1;
    public static final int _FRIEND_KTV_ROOMINFO_ANCHOR_TREASURE = 2;
    /**
     * The room flags run from STATINFO at 65536 (bit 16) to ROOM_EXTEND at 67108864 (bit 26), all
     * inside BASIC. Bit 27 is covered by BASIC but has no constant of its own.
     */
    public static final int _FRIEND_KTV_ROOMINFO_BASIC = 268369920;
    public static final int _FRIEND_KTV_ROOMINFO_GAMETYPE = 16777216;
    public static final int _FRIEND_KTV_ROOMINFO_ID = 524288;
    public static final int _FRIEND_KTV_ROOMINFO_MEMBERNUM = 262144;
    public static final int _FRIEND_KTV_ROOMINFO_NEWBIE = 33554432;
    public static final int _FRIEND_KTV_ROOMINFO_NOTIFY = 131072;
    public static final int _FRIEND_KTV_ROOMINFO_ROOMNAME = 4194304;
    public static final int _FRIEND_KTV_ROOMINFO_ROOMSTATUS = 8388608;
    public static final int _FRIEND_KTV_ROOMINFO_ROOM_EXTEND = 67108864;
    public static final int _FRIEND_KTV_ROOMINFO_SELF_LIVESTATUS = 1048576;
    public static final int _FRIEND_KTV_ROOMINFO_SMALL_FACEURL = 2097152;
    public static final int _FRIEND_KTV_ROOMINFO_STATINFO = 65536;
}
