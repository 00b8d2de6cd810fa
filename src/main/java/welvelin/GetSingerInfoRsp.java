/*
 * Response with one optional JCE field, tag 0: a map from long keys to SingerBaseInfo, read and
 * written under that tag.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.SingerBaseInfo;

public final class GetSingerInfoRsp extends JceStruct {
    /**
     * Template map with the single entry 0L to a default SingerBaseInfo, so the decoder learns the
     * key and value types.
     */
    public static Map<Long, SingerBaseInfo> cache_mapSingerInfo;
    public Map<Long, SingerBaseInfo> mapSingerInfo;

    public GetSingerInfoRsp() {
        this.mapSingerInfo = null;
    }

    public GetSingerInfoRsp(Map<Long, SingerBaseInfo> mapSingerInfo) {
        this.mapSingerInfo = mapSingerInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSingerInfo = (Map) jceInputStream.read(cache_mapSingerInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, SingerBaseInfo> map = this.mapSingerInfo;
        // Tag 0 is omitted when the map is null.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapSingerInfo = hashMap;
        hashMap.put(0L, new SingerBaseInfo());
    }
}
