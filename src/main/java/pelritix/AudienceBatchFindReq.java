/*
 * Request message with a single map from String keys to lists of Long values, carried as JCE tag
 * 0. writeTo skips the tag when the map is null, and readFrom does not require it.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AudienceBatchFindReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template map with one entry whose key is a String and whose value is a list holding one
     * Long. The stream reads it to learn the key type and element type when decoding tag 0.
     */
    public static Map<String, ArrayList<Long>> cache_mapRoomId2Uid;
    public Map<String, ArrayList<Long>> mapRoomId2Uid = null;

    public AudienceBatchFindReq() {
    }

    public AudienceBatchFindReq(Map<String, ArrayList<Long>> mapRoomId2Uid) {
        this.mapRoomId2Uid = mapRoomId2Uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapRoomId2Uid = (Map) jceInputStream.read(cache_mapRoomId2Uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, ArrayList<Long>> map = this.mapRoomId2Uid;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap cacheMap = new HashMap();
        cache_mapRoomId2Uid = cacheMap;
        ArrayList<Long> uids = new ArrayList<>();
        uids.add(0L);
        cache_mapRoomId2Uid.put("", uids);
    }
}
