/*
 * Callback given a room id and its RightRoomList.
 */
package app.social;

import base.ErrorListener;

import renvolin.RightRoomList;

public interface RoomRightListener extends ErrorListener {
    void onRoomRightList(String roomId, RightRoomList rightRoomList);
}
