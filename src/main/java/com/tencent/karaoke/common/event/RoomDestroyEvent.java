package com.tencent.karaoke.common.event;

/**
 * Posted when a room page is to be torn down (the room was left for another one or closed).
 * showFloat tells the party room page whether it leaves a float window behind.
 */
public class RoomDestroyEvent {
    public boolean showFloat = false;
}
