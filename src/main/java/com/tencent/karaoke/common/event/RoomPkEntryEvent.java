package com.tencent.karaoke.common.event;

/**
 * Posted when a web page or the bridge asks the room to open its PK entry; the room's PK
 * controller takes the retry count from instanceId.
 */
public class RoomPkEntryEvent {
    public int instanceId;
    public int type;

    public RoomPkEntryEvent(int instanceId, int type) {
        this.instanceId = instanceId;
        this.type = type;
    }

    @Override
    public String toString() {
        return "RoomPkEntryEvent{instanceId=" + instanceId + ", type=" + type + "}";
    }
}
