/*
 * Carries one map from long keys to int values under tag 0; writeTo leaves out the tag when the
 * map is null, and readFrom replaces the map, passing a static sample map.
 */
package prilerix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetABTestRoleRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, Integer> cache_mapABTestRole;
    public Map<Long, Integer> mapABTestRole;

    public GetABTestRoleRsp() {
        this.mapABTestRole = null;
    }

    public GetABTestRoleRsp(Map<Long, Integer> mapABTestRole) {
        this.mapABTestRole = mapABTestRole;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapABTestRole = (Map) jceInputStream.h(cache_mapABTestRole, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, Integer> mapABTestRole = this.mapABTestRole;
        if (mapABTestRole != null) {
            jceOutputStream.o(mapABTestRole, 0);
        }
    }

    static {
        // The sample map holds the single entry 0L to 0 and is built once when the class loads.
        cache_mapABTestRole = new HashMap<>();
        cache_mapABTestRole.put(0L, 0);
    }
}
