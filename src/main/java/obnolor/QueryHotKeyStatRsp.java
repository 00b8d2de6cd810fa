/*
 * Holds a map from string keys to KeyStat values under tag 0 of a JceStruct stream. writeTo omits
 * the map when it is null.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QueryHotKeyStatRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template map, passed to the reader on each readFrom. The static block seeds it with
     * one empty-string key mapped to a new KeyStat.
     */
    public static Map<String, KeyStat> cache_mapKeyStat = new HashMap<>();

    public Map<String, KeyStat> mapKeyStat;

    public QueryHotKeyStatRsp() {
        this.mapKeyStat = null;
    }

    public QueryHotKeyStatRsp(Map<String, KeyStat> mapKeyStat) {
        this.mapKeyStat = mapKeyStat;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapKeyStat = (Map<String, KeyStat>) jceInputStream.h(cache_mapKeyStat, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.mapKeyStat != null) {
            jceOutputStream
                    .o(this.mapKeyStat, 0);
        }
    }

    static {
        cache_mapKeyStat.put("", new KeyStat());
    }
}
