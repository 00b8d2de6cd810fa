/*
 * Response with one optional JCE field, tag 0: a map from a long key to a nested map of string
 * keys and values.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserDeviceInfoRsp extends JceStruct {
    /**
     * Template built at class load: key 0L maps to a one-entry string map, which gives the decoder
     * the outer key type and the nested map's key and value types.
     */
    public static Map<Long, Map<String, String>> cache_mapDeviceInfo;
    public Map<Long, Map<String, String>> mapDeviceInfo;

    public GetUserDeviceInfoRsp() {
        this.mapDeviceInfo = null;
    }

    public GetUserDeviceInfoRsp(Map<Long, Map<String, String>> mapDeviceInfo) {
        this.mapDeviceInfo = mapDeviceInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapDeviceInfo = (Map) jceInputStream.read(cache_mapDeviceInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Map<String, String>> map = this.mapDeviceInfo;
        // A null map skips tag 0.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapDeviceInfo = hashMap;
        Long l = 0L;
        HashMap hashMap2 = new HashMap();
        hashMap2.put("", "");
        hashMap.put(l, hashMap2);
    }
}
