/*
 * Returns room information for a batch as a map from string id to RoomAllocInfo. The map is read
 * and written as tag 0 of the c_2 and d_2 stream types.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchRoomInfoQueryRsp extends JceStruct
{
    /**
     * Filled once with one entry, an empty-string key mapped to a default RoomAllocInfo, and
     * passed to every readFrom call. Editing it changes what all later reads receive.
     */
    public static Map<String, RoomAllocInfo> cache_mapId2RoomInfo;
    private static final long serialVersionUID = 0;
    public Map<String, RoomAllocInfo> mapId2RoomInfo;

    static {
        BatchRoomInfoQueryRsp.cache_mapId2RoomInfo = new HashMap<String, RoomAllocInfo>();
        BatchRoomInfoQueryRsp.cache_mapId2RoomInfo.put("", new RoomAllocInfo());
    }

    public BatchRoomInfoQueryRsp() {
        mapId2RoomInfo = null;
    }

    public BatchRoomInfoQueryRsp(final Map<String, RoomAllocInfo> mapId2RoomInfo) {
        this.mapId2RoomInfo = mapId2RoomInfo;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The result is cast unchecked to Map<String, RoomAllocInfo>.
        mapId2RoomInfo = (Map<String, RoomAllocInfo>)jceInputStream.h(BatchRoomInfoQueryRsp.cache_mapId2RoomInfo, 0, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // A null map produces an empty output, since tag 0 is the only field.
        if (mapId2RoomInfo != null) {
            jceOutputStream.o(mapId2RoomInfo, 0);
        }
    }
}
