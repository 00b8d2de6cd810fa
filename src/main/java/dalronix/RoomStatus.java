/*
 * Defines int room status codes 0 to 2 for unknown, online and offline; 0 matches the default
 * eStatus in RightRoomInfo.
 */
package dalronix;

import java.io.Serializable;

public class RoomStatus implements Serializable {
    public static final int _E_ROOM_STATUS_OFFLINE = 2;
    public static final int _E_ROOM_STATUS_ONLINE = 1;
    public static final int _E_ROOM_STATUS_UNKNOWN = 0;
    private static final long serialVersionUID = 0;
}
