package com.tencent.karaoke.common.event;

/**
 * Posted when a web page starts ranked PK matching for a season; the room's PK controllers close
 * the web page on it.
 */
public class RoomPkMatchEvent {
    public String seasonId;
    public String source;

    public RoomPkMatchEvent(String seasonId, String source) {
        this.seasonId = seasonId;
        this.source = source;
    }

    @Override
    public String toString() {
        return "RoomPkMatchEvent{seasonId=" + seasonId + ", source=" + source + "}";
    }
}
