/*
 * Defines the room type codes 1 for live rooms and 2 for KTV rooms.
 */
package galrabex;

import java.io.Serializable;

public final class emRoomType implements Serializable {
    public static final int _ROOM_TYPE_KTV_ROOM = 2;
    public static final int _ROOM_TYPE_LIVE_ROOM = 1;
}
