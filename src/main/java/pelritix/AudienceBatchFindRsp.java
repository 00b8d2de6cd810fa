/*
 * Response message holding a two-level map, carried as JCE tag 0. The outer map goes from String
 * keys to inner maps, and each inner map goes from Long to AudienceInfo. writeTo omits the tag
 * when the map is null, and readFrom treats it as optional.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class AudienceBatchFindRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, Map<Long, AudienceInfo>> cache_mapRoomId2Uid;
    public Map<String, Map<Long, AudienceInfo>> mapRoomId2Uid = null;

    public AudienceBatchFindRsp() {
    }

    public AudienceBatchFindRsp(Map<String, Map<Long, AudienceInfo>> mapRoomId2Uid) {
        this.mapRoomId2Uid = mapRoomId2Uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapRoomId2Uid = (Map) jceInputStream.read(cache_mapRoomId2Uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Map<Long, AudienceInfo>> map = this.mapRoomId2Uid;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        // Builds the nested decode template: one outer String entry whose value is a map with one
        // Long key and an empty AudienceInfo. This gives the stream all three types it needs to
        // decode both levels.
        HashMap cacheMap = new HashMap();
        cache_mapRoomId2Uid = cacheMap;
        HashMap uidMap = new HashMap();
        uidMap.put(0L, new AudienceInfo());
        cache_mapRoomId2Uid.put("", uidMap);
    }
}
