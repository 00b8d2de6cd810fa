/*
 * Wraps one string-to-integer map. writeTo writes it under tag 0 only when it is non-null, and
 * readFrom reads it back under tag 0, passing the shared cache map to the reader.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class AnchorLayer extends JceStruct {
    public Map<String, Integer> mapAnchorLayer;

    public static Map<String, Integer> cache_mapAnchorLayer = new HashMap<>();

    public AnchorLayer() {
        this.mapAnchorLayer = null;
    }

    public AnchorLayer(Map<String, Integer> mapAnchorLayer) {
        this.mapAnchorLayer = mapAnchorLayer;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.mapAnchorLayer) {
            _os.o(this.mapAnchorLayer, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.mapAnchorLayer = (Map<String, Integer>) _is.h(cache_mapAnchorLayer, 0, false);
    }

    static {
        // Runs once at class load, so the cache map that every readFrom call passes holds a single
        // entry from then on.
        cache_mapAnchorLayer.put("", 0);
    }
}
