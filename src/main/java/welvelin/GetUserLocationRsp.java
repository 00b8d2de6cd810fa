/*
 * Response with one optional JCE field, tag 0: a map from long keys to UserLocationInfo records.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserLocationInfo;

public final class GetUserLocationRsp extends JceStruct {
    /**
     * Template map with 0L pointing at a default UserLocationInfo, so readFrom can decode the key
     * and value types of tag 0.
     */
    public static Map<Long, UserLocationInfo> cache_mapLocationInfo;
    public Map<Long, UserLocationInfo> mapLocationInfo;

    public GetUserLocationRsp() {
        this.mapLocationInfo = null;
    }

    public GetUserLocationRsp(Map<Long, UserLocationInfo> mapLocationInfo) {
        this.mapLocationInfo = mapLocationInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw Map cast is unchecked, so the generic types are not verified at runtime.
        this.mapLocationInfo = (Map) jceInputStream.read(cache_mapLocationInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, UserLocationInfo> map = this.mapLocationInfo;
        // A null map leaves tag 0 out.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapLocationInfo = hashMap;
        hashMap.put(0L, new UserLocationInfo());
    }
}
