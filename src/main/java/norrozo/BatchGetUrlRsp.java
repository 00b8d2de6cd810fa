/*
 * Response holding a map from string keys to MediaInfo values, carried at tag 0.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchGetUrlRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype map with one placeholder entry whose value is a fresh MediaInfo. readFrom passes
     * it with tag 0 and casts the result back to Map.
     */
    public static Map<String, MediaInfo> cache_mapMediaInfo;
    public Map<String, MediaInfo> mapMediaInfo;

    static {
        HashMap hashMap = new HashMap();
        cache_mapMediaInfo = hashMap;
        hashMap.put("", new MediaInfo());
    }

    public BatchGetUrlRsp() {
        this.mapMediaInfo = null;
    }

    public BatchGetUrlRsp(Map<String, MediaInfo> map) {
        this.mapMediaInfo = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapMediaInfo = (Map) jceInputStream.h(cache_mapMediaInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, MediaInfo> map = this.mapMediaInfo;
        // Skipped when null, so an instance built with the no-argument constructor writes nothing
        // here.
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
