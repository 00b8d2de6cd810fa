/*
 * Wraps a map from integer keys to PopularityLayerConfigItem values. writeTo writes it under tag 0
 * only when it is non-null, and readFrom reads it back under tag 0 through the shared cache map.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class PopularityLayerConfig extends JceStruct {
    public Map<Integer, PopularityLayerConfigItem> mapItem;

    public static Map<Integer, PopularityLayerConfigItem> cache_mapItem = new HashMap<>();

    public PopularityLayerConfig() {
        this.mapItem = null;
    }

    public PopularityLayerConfig(Map<Integer, PopularityLayerConfigItem> mapItem) {
        this.mapItem = mapItem;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.mapItem) {
            _os.o(this.mapItem, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.mapItem = (Map<Integer, PopularityLayerConfigItem>) _is.h(cache_mapItem, 0, false);
    }

    static {
        // Fills the cache map once at class load with key 0 mapped to a default item, so each
        // readFrom call passes the same one-entry map.
        cache_mapItem.put(0, new PopularityLayerConfigItem());
    }
}
