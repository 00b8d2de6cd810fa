/*
 * Holds a response made of a single map from String keys to UIDItem values, stored under tag 0.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetUIDInfoRsp extends JceStruct {
    public Map<String, UIDItem> mapRes = null;

    public GetUIDInfoRsp() {
    }

    public GetUIDInfoRsp(Map<String, UIDItem> mapRes) {
        this.mapRes = mapRes;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The stream gets cache_mapRes, not mapRes: a static map seeded with one entry that holds
        // a default UIDItem.
        this.mapRes = (Map<String, UIDItem>) jceInputStream.h(cache_mapRes, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // mapRes starts out null, and a null map writes nothing under tag 0.
        if (null != this.mapRes) {
            jceOutputStream.o(this.mapRes, 0);
        }
    }

    public static Map<String, UIDItem> cache_mapRes = new HashMap<>();

    static {
        cache_mapRes.put("", new UIDItem());
    }
}
