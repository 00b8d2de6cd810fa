/*
 * Response with one optional JCE field, tag 0: a map from long keys to long values, read and
 * written under that tag.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserInvisibleRsp extends JceStruct {
    /**
     * Template holding the pair 0L to 0L, so the decoder treats both keys and values as longs.
     */
    public static Map<Long, Long> cache_mapInvisibleFlag;
    public Map<Long, Long> mapInvisibleFlag;

    public GetUserInvisibleRsp() {
        this.mapInvisibleFlag = null;
    }

    public GetUserInvisibleRsp(Map<Long, Long> mapInvisibleFlag) {
        this.mapInvisibleFlag = mapInvisibleFlag;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapInvisibleFlag = (Map) jceInputStream.read(cache_mapInvisibleFlag, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> map = this.mapInvisibleFlag;
        // A null map is not written.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapInvisibleFlag = hashMap;
        hashMap.put(0L, 0L);
    }
}
