/*
 * Wraps one map from String to Short as a JceStruct under number 0. readFrom replaces the map from
 * its jce argument using a one-entry sample, and writeTo passes the map on only when it is
 * non-null.
 */
package dravanix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemMsgIdMap extends JceStruct {

    public static Map<String, Short> cache_mapMsgId = new HashMap<String, Short>();
    private static final long serialVersionUID = 0L;
    public Map<String, Short> mapMsgId;

    public CmemMsgIdMap() {
        mapMsgId = null;
    }

    public CmemMsgIdMap(Map<String, Short> mapMsgId) {
        this.mapMsgId = mapMsgId;
    }

    @Override
    public void readFrom(c_2 jce) {
        mapMsgId = (Map<String, Short>) jce.h(cache_mapMsgId, 0, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        if (null != mapMsgId) {
            jce.o(mapMsgId, 0);
        }
    }

    static {
        cache_mapMsgId.put("", (short) 0);
    }
}
