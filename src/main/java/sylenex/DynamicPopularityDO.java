/*
 * Pairs a map from long keys to DynamicPopularityItem values with a long timestamp field. writeTo
 * puts the map under tag 0, skipping it when null, and the timestamp under tag 1. readFrom reads
 * the same two tags. The map is read through the shared static cache map, which the static block
 * seeds with one default item under key 0.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class DynamicPopularityDO extends JceStruct {
    public Map<Long, DynamicPopularityItem> mapDynamicItems;
    public long uLastFireThumbsUpAnimationTs;

    public static Map<Long, DynamicPopularityItem> cache_mapDynamicItems = new HashMap<>();

    public DynamicPopularityDO() {
        this.mapDynamicItems = null;
        this.uLastFireThumbsUpAnimationTs = 0L;
    }

    public DynamicPopularityDO(Map<Long, DynamicPopularityItem> mapDynamicItems, long uLastFireThumbsUpAnimationTs) {
        this.mapDynamicItems = mapDynamicItems;
        this.uLastFireThumbsUpAnimationTs = uLastFireThumbsUpAnimationTs;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.mapDynamicItems) {
            _os.o(this.mapDynamicItems, 0);
        }
        _os.j(this.uLastFireThumbsUpAnimationTs, 1);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.mapDynamicItems = (Map<Long, DynamicPopularityItem>) _is.h(cache_mapDynamicItems, 0, false);
        this.uLastFireThumbsUpAnimationTs = _is.f(this.uLastFireThumbsUpAnimationTs, 1, false);
    }

    static {
        cache_mapDynamicItems.put(0L, new DynamicPopularityItem());
    }
}
