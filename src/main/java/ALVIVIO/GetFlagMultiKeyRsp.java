/*
 * Response struct holding two string-keyed maps, one with Boolean values and one with Integer
 * values, exchanged through the JceStruct readFrom and writeTo pair. Both maps start as null, and
 * writeTo leaves out any map that is still null.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetFlagMultiKeyRsp extends JceStruct {
    public static Map<String, Boolean> cache_mapBit = new HashMap();
    public static Map<String, Integer> cache_mapFailed;
    private static final long serialVersionUID = 0L;
    public Map<String, Boolean> mapBit = null;
    public Map<String, Integer> mapFailed = null;

    static {
        cache_mapBit.put("", false);
        cache_mapFailed = new HashMap();
        cache_mapFailed.put("", 0);
    }

    public GetFlagMultiKeyRsp() {
    }

    public GetFlagMultiKeyRsp(Map<String, Boolean> mapBit2) {
        this.mapBit = mapBit2;
    }

    public GetFlagMultiKeyRsp(Map<String, Boolean> mapBit2, Map<String, Integer> mapFailed2) {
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
        if (this.mapBit != null) {
            jceOutputStream.o(this.mapBit, 0);
        }
        if (this.mapFailed != null) {
            jceOutputStream.o(this.mapFailed, 1);
        }
    }
}
