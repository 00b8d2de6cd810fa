/*
 * Response with two optional JCE maps keyed by long: at tag 0 each key maps to a list of
 * UserPkInfo, and at tag 1 each key maps to a long. Each map is decoded against its own static
 * template and written only when it is non-null, in tag order.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserPkInfo;

public final class GetUserPkInfoRsp extends JceStruct {
    /**
     * Template with key 0L and a one-item UserPkInfo list, which tells the decoder the key, list
     * and element types of tag 0.
     */
    public static Map<Long, ArrayList<UserPkInfo>> cache_mapPkInfo;
    /**
     * Template pairing 0L with 0L, so that tag 1 decodes with long keys and values.
     */
    public static Map<Long, Long> cache_mapStatus;
    public Map<Long, ArrayList<UserPkInfo>> mapPkInfo;
    public Map<Long, Long> mapStatus;

    public GetUserPkInfoRsp() {
        this.mapPkInfo = null;
        this.mapStatus = null;
    }

    public GetUserPkInfoRsp(Map<Long, ArrayList<UserPkInfo>> mapPkInfo, Map<Long, Long> mapStatus) {
        this.mapPkInfo = mapPkInfo;
        this.mapStatus = mapStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapPkInfo = (Map) jceInputStream.read(cache_mapPkInfo, 0, false);
        this.mapStatus = (Map) jceInputStream.read(cache_mapStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, ArrayList<UserPkInfo>> map = this.mapPkInfo;
        // Each map is skipped on its own when it is null, so the stream may hold either tag, both
        // or neither.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<Long, Long> map2 = this.mapStatus;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapPkInfo = hashMap;
        Long l = 0L;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new UserPkInfo());
        hashMap.put(l, arrayList);
        HashMap hashMap2 = new HashMap();
        cache_mapStatus = hashMap2;
        hashMap2.put(l, l);
    }
}
