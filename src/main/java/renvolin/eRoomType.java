/*
 * Defines three integer room-type codes, 0 through 2, as constants in a class with no instance
 * state.
 */
package renvolin;

import java.io.Serializable;

/**
 *      枚举类型
 *      房间类型
 */
public class eRoomType  implements Serializable{
    private static final long serialVersionUID = 0L;
    public static final int _E_ROOM_TYPE_UNKNOWN = 0;
    public static final int _E_ROOM_TYPE_KTV = 1;
    public static final int _E_ROOM_TYPE_LIVE = 2;
}
