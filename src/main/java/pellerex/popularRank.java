/*
 * Wraps a single integer-to-string map under tag 0 and converts it to and from the stream types.
 * The read passes true, and writeTo passes the field with no null check. The shared static
 * cache_mapSysPeriod, seeded with one entry, is what readFrom passes in.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class popularRank extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Integer, String> mapSysPeriod;
    public static Map<Integer, String> cache_mapSysPeriod = new HashMap<>();

    /**
     * Leaves mapSysPeriod null, and writeTo hands that null to the map write unchanged.
     */
    public popularRank() {
        this.mapSysPeriod = null;
    }

    public popularRank(Map<Integer, String> mapSysPeriod) {
        this.mapSysPeriod = mapSysPeriod;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The result is cast to a raw Map, so its key and value types are not checked here.
        this.mapSysPeriod = (Map) jceInputStream.h(cache_mapSysPeriod, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.o(this.mapSysPeriod, 0);
    }

    // Sample entry that tells the decoder the map's key and value types
    static {
        cache_mapSysPeriod.put(Integer.valueOf(0), "");
    }
}
