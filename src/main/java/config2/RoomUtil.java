/*
 * Reads bit 0 of iRoomType: set gives mode 1, clear or a null room gives 2; iRoomType 3 yields
 * mode 1.
 */
package config2;

import ralvibex.RoomInfo;

public class RoomUtil {
    public static int getRoomMode(RoomInfo roomInfo) {
        return isSpecialRoom(roomInfo) ? 1 : 2;
    }

    public static boolean isSpecialRoom(RoomInfo roomInfo) {
        return roomInfo != null && (roomInfo.iRoomType & 1) > 0;
    }
}
