/*
 * Integer codes for a room's kind: 1 live, 2 KTV room; GiftSourceType numbers these two kinds
 * differently.
 */
package soltabex;

import java.io.Serializable;

/**
 * 所属房间类型枚举值
 */
public class RoomType implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** 直播 */
    public static final int _E_ROOM_TYPE_LIVE = 1;

    /** KTV包厢 */
    public static final int _E_ROOM_TYPE_KTV_ROOM = 2;
}
