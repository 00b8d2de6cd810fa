/*
 * Holds three int constants, 0, 1 and 2, and no fields or methods.
 */
package dralelin;

import java.io.Serializable;

public final class RoomLiveStatus implements Serializable {
    public static final int _ROOM_LIVE_STATUS_CLOSE = 2;
    public static final int _ROOM_LIVE_STATUS_LIVE = 1;
    public static final int _ROOM_LIVE_STATUS_NONE = 0;
}
