/*
 * Wraps a single map from integer keys to RoomContent and moves it through a tagged stream under
 * tag 0. It reads with the shared static cache and writes only when the map is non-null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RoomConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, RoomContent> cache_mapRoomContent;
    public Map<Integer, RoomContent> mapRoomContent;

    static {
        cache_mapRoomContent = new HashMap<Integer, RoomContent>();
        cache_mapRoomContent.put(0, new RoomContent());
    }

    public RoomConfRsp() {
        this.mapRoomContent = null;
    }

    /**
     * Keeps the caller's map reference; the null assignment before it is overwritten at once.
     */
    public RoomConfRsp(Map<Integer, RoomContent> mapRoomContent) {
        this.mapRoomContent = null;
        this.mapRoomContent = mapRoomContent;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapRoomContent = (Map) jceInputStream.h(cache_mapRoomContent, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // With a null map, writeTo makes no call on the stream at all.
        Map<Integer, RoomContent> mapRoomContent = this.mapRoomContent;
        if (mapRoomContent != null) {
            jceOutputStream.o(mapRoomContent, 0);
        }
    }
}
