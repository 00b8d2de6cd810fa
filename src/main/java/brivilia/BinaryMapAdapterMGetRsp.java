/*
 * Carries one string-to-string map, mapSeconds, which writeTo emits and readFrom fetches under
 * number 0.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterMGetRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Map<String, String> mapSeconds;
    /**
     * Filled in the static block with one entry mapping an empty string to an empty string, then
     * passed to the map read; it is a single static map shared across all instances.
     */
    public static Map<String, String> cache_mapSeconds;

    static {
        cache_mapSeconds = new HashMap<>();
        cache_mapSeconds.put("", "");
    }

    public BinaryMapAdapterMGetRsp() {
        // mapSeconds starts null here, and in that state writeTo writes nothing.
        this.mapSeconds = null;
    }

    public BinaryMapAdapterMGetRsp(Map<String, String> map) {
        this.mapSeconds = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapSeconds = (Map<String, String>) jceInputStream.h(cache_mapSeconds, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, String> map = this.mapSeconds;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
