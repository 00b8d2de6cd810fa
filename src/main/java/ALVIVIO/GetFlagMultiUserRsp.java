/*
 * Response struct matching the multi-key response but keyed by long values, with one map to
 * Boolean and one to Integer. Both maps are read and written as fields 0 and 1 through JceStruct.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetFlagMultiUserRsp extends JceStruct {
    public static Map<Long, Boolean> cache_mapBit = new HashMap();
    public static Map<Long, Integer> cache_mapFailed;
    private static final long serialVersionUID = 0L;
    public Map<Long, Boolean> mapBit = null;
    public Map<Long, Integer> mapFailed = null;

    static {
        cache_mapBit.put(0L, false);
        cache_mapFailed = new HashMap();
        cache_mapFailed.put(0L, 0);
    }

    public GetFlagMultiUserRsp() {
    }

    public GetFlagMultiUserRsp(Map<Long, Boolean> mapBit2) {
        this.mapBit = mapBit2;
    }

    public GetFlagMultiUserRsp(Map<Long, Boolean> mapBit2, Map<Long, Integer> mapFailed2) {
        this.mapBit = mapBit2;
        this.mapFailed = mapFailed2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapBit = (Map) jceInputStream.h(cache_mapBit, 0, false);
        this.mapFailed = (Map) jceInputStream.h(cache_mapFailed, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Either map that is null is left out of the output.
        if (this.mapBit != null) {
            jceOutputStream.o(this.mapBit, 0);
        }
        if (this.mapFailed != null) {
            jceOutputStream.o(this.mapFailed, 1);
        }
    }
}
