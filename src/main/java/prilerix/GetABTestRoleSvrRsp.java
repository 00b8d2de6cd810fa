/*
 * Has the same shape as GetABTestRoleRsp: one map from long keys to int values under tag 0,
 * skipped by writeTo when null and replaced by readFrom.
 */
package prilerix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetABTestRoleSvrRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, Integer> cache_mapABTestRole;
    public Map<Long, Integer> mapABTestRole;

    public GetABTestRoleSvrRsp() {
        this.mapABTestRole = null;
    }

    public GetABTestRoleSvrRsp(Map<Long, Integer> mapABTestRole) {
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
        // The static sample map passed to readFrom holds the single entry 0L to 0.
        cache_mapABTestRole = new HashMap<>();
        cache_mapABTestRole.put(0L, 0);
    }
}
