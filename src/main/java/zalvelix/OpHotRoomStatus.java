/*
 * Defines integer status codes for a room entry, 0 unknown, 1 online, 2 offline and 3 expired, as
 * constants with no instance state.
 */
package zalvelix;

import java.io.Serializable;

// 运营线热门房间状态

public class OpHotRoomStatus implements Serializable
{
    private static final long serialVersionUID = 0L;

    public static final int _OP_HOT_ROOM_STATUS_UNKNOWN = 0;  // 未知

    public static final int _OP_HOT_ROOM_STATUS_ONLINE = 1;  // 上线

    public static final int _OP_HOT_ROOM_STATUS_OFFLINE = 2;  // 下线

    public static final int _OP_HOT_ROOM_STATUS_OUT = 3;  // 过期

}
