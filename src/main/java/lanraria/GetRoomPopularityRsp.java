/*
 * Response mapping string keys to RoomPopularityInfo values under tag 0. readFrom decodes the map
 * using the static cache_mapRoomPopularity, whose single placeholder entry supplies the key and
 * value types. writeTo leaves the tag out when the map is null.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sylenex.RoomPopularityInfo;

public final class GetRoomPopularityRsp extends JceStruct {
    public Map<String, RoomPopularityInfo> mapRoomPopularity = null;

    public GetRoomPopularityRsp() {
    }

    public GetRoomPopularityRsp(Map<String, RoomPopularityInfo> mapRoomPopularity) {
        this.mapRoomPopularity = mapRoomPopularity;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The sample entry in the cache map tells the stream to decode string keys and
        // RoomPopularityInfo values.
        this.mapRoomPopularity = (Map<String, RoomPopularityInfo>) _is.read(cache_mapRoomPopularity, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.mapRoomPopularity != null) {
            _os.write(this.mapRoomPopularity, 0);
        }
    }

    /**
     * Shared by all instances and filled once in the static block. It must keep at least one entry
     * so that decoding can learn the types.
     */
    public static Map<String, RoomPopularityInfo> cache_mapRoomPopularity = new HashMap<>();

    static {
        cache_mapRoomPopularity.put("", new RoomPopularityInfo());
    }
}
