/*
 * Integer room status codes from 0 to 5: init, ready, start, PK ready, PK settle, end. They are
 * declared alphabetically, so the listing order differs from the numeric order.
 */
package melberen;

import java.io.Serializable;

public final class KingSongTmeRoomStatus implements Serializable {
    public static final int _KINGSONG_TME_ROOM_STATUS_END = 5;
    public static final int _KINGSONG_TME_ROOM_STATUS_INIT = 0;
    public static final int _KINGSONG_TME_ROOM_STATUS_PK_READY = 3;
    public static final int _KINGSONG_TME_ROOM_STATUS_PK_SETTLE = 4;
    public static final int _KINGSONG_TME_ROOM_STATUS_READY = 1;
    public static final int _KINGSONG_TME_ROOM_STATUS_START = 2;
}
