package com.tencent.karaoke.common.event;

/**
 * Posted when a room page is to be torn down (the room was left for another one or closed); it
 * carries no data.
 */
public class RoomDestroyEvent {
}
