/*
 * View callback that receives one Room to show, plus error reporting.
 */
package app.view.callback;

import sellerio.Room;

import base.ErrorListener;

public interface RoomView extends ErrorListener {
    void showRoom(Room room);
}
