/*
 * Holds a Long-to-Long map as the only JCE field, under tag 0; readFrom replaces it from the
 * stream and writeTo emits it unless it is null.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchCheckFollowRsp extends JceStruct {
    /**
     * Its single entry exists only to give the reader the key and value types; one map is shared
     * across all instances.
     */
    public static Map<Long, Long> cache_mapFollowStatus;
    public Map<Long, Long> mapFollowStatus;

    static {
        HashMap hashMap = new HashMap();
        cache_mapFollowStatus = hashMap;
        hashMap.put(0L, 0L);
    }

    public BatchCheckFollowRsp() {
        this.mapFollowStatus = null;
    }

    public BatchCheckFollowRsp(Map<Long, Long> mapFollowStatus) {
        this.mapFollowStatus = mapFollowStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapFollowStatus = (Map) jceInputStream.read(cache_mapFollowStatus, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> map = this.mapFollowStatus;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }
}
