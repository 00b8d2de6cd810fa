/*
 * Holds a map from Long keys to TreasureInfo values, passed to a JCE stream under tag 0 and
 * skipped when null. readFrom decodes tag 0 using the static cache_mapTreasure.
 */
package RALNETIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class TreasureRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, TreasureInfo> mapTreasure;
    public static Map<Long, TreasureInfo> cache_mapTreasure = new HashMap<>();

    public TreasureRsp() {
        this.mapTreasure = null;
    }

    public TreasureRsp(Map<Long, TreasureInfo> _mapTreasure) {
        this.mapTreasure = _mapTreasure;
    }

    @Override
    public void writeTo(d_2 _os) {
        Map<Long, TreasureInfo> map = this.mapTreasure;
        if (map != null) {
            _os.o(map, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.mapTreasure = (Map) _is.h(cache_mapTreasure, 0, false);
    }

    static {
        // Java erases the key and value types, so this single entry, 0L mapped to a default
        // TreasureInfo, is the only runtime sign of them.
        cache_mapTreasure.put(0L, new TreasureInfo());
    }
}
