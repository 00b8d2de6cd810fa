/*
 * Holds one shared RoomUserInfo for the process. getInstance lazily builds a single instance with
 * double-checked locking on a volatile field. The get and update methods synchronize on that
 * instance, so a reader sees the latest update.
 */
package com.tencent.ralroza.module_im;

import ralvibex.RoomUserInfo;

public class RoomMessageBridger {
    private static final String TAG = "RoomMessageBridger";

    private RoomUserInfo roomUserInfo;
    private static volatile RoomMessageBridger sInstance;

    public static RoomMessageBridger getInstance() {
        if (sInstance == null) {
            synchronized (RoomMessageBridger.class) {
                if (sInstance == null) {
                    sInstance = new RoomMessageBridger();
                }
            }
        }
        return sInstance;
    }

    public synchronized RoomUserInfo getRoomUserInfo() {
        return roomUserInfo;
    }

    public synchronized void updateRoomUserInfo(RoomUserInfo newRoomUserInfo) {
        this.roomUserInfo = newRoomUserInfo;
    }
}
