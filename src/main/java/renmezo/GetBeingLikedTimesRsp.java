/*
 * JCE response mapping a long key to an int count at tag 0. A static one-entry map gives readValue
 * the key and value types, and a null map is not written.
 */
package renmezo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBeingLikedTimesRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template map shared by every instance; its single 0→0 entry gives readValue the key and
     * value types.
     */
    public static Map<Long, Integer> cache_mapBeingLikedTimes;
    public Map<Long, Integer> mapBeingLikedTimes;

    static {
        HashMap hashMap = new HashMap();
        cache_mapBeingLikedTimes = hashMap;
        hashMap.put(0L, 0);
    }

    public GetBeingLikedTimesRsp() {
        this.mapBeingLikedTimes = null;
    }

    public GetBeingLikedTimesRsp(Map<Long, Integer> map) {
        this.mapBeingLikedTimes = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // When tag 0 is absent, the returned value is the shared template map with its 0→0 entry,
        // not null.
        this.mapBeingLikedTimes = (Map) jceInputStream.readValue(cache_mapBeingLikedTimes, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Integer> map = this.mapBeingLikedTimes;
        if (map != null) {
            // A null map is omitted, which a reader sees as tag 0 missing.
            jceOutputStream.writeMap(map, 0);
        }
    }
}
