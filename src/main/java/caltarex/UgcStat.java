/*
 * Wraps one map from long keys to long values as a JCE struct under tag 0. readFrom decodes it
 * with the shared static cache_mapStat as the type template, and writeTo emits the map only when
 * it is non-null.
 */
package caltarex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcStat
        extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and filled once in the static block, so changing its entry changes
     * how all instances decode.
     */
    public static Map<Long, Long> cache_mapStat;
    public Map<Long, Long> mapStat = null;

    public UgcStat() {
    }

    public UgcStat(Map<Long, Long> mapStat) {
        this.mapStat = mapStat;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapStat = ((Map) jceInputStream.read(cache_mapStat, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapStat != null) {
            jceOutputStream.write(this.mapStat, 0);
        }
    }

    static {
        cache_mapStat = new HashMap();
        // Template entry that tells the decoder the map's key and value types
        Long zero = Long.valueOf(0L);
        cache_mapStat.put(zero, zero);
    }
}
