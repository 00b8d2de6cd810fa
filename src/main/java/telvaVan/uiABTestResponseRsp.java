/*
 * Carries a map from string keys to AbtestRspItem values under tag 0 and an int interval under tag
 * 1. writeTo skips the map when it is null but always writes interval, so a default response still
 * writes interval 0.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class uiABTestResponseRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, AbtestRspItem> cache_mapTestinfo;
    public Map<String, AbtestRspItem> mapTestinfo;
    public int interval;

    public uiABTestResponseRsp() {
        this.mapTestinfo = null;
        this.interval = 0;
    }

    public uiABTestResponseRsp(Map<String, AbtestRspItem> mapTestinfo) {
        this.interval = 0;
        this.mapTestinfo = mapTestinfo;
    }

    public uiABTestResponseRsp(Map<String, AbtestRspItem> mapTestinfo, int interval) {
        this.mapTestinfo = mapTestinfo;
        this.interval = interval;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The map read gets the static sample map, and the interval read gets the current
        // interval; the raw cast leaves key and value types unchecked.
        this.mapTestinfo = (Map) jceInputStream.h(cache_mapTestinfo, 0, false);
        this.interval = jceInputStream.e(this.interval, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, AbtestRspItem> mapTestinfo = this.mapTestinfo;
        if (mapTestinfo != null) {
            jceOutputStream.o(mapTestinfo, 0);
        }
        jceOutputStream.i(this.interval, 1);
    }

    static {
        // The static sample map passed to readFrom holds one entry whose value is a default
        // AbtestRspItem.
        cache_mapTestinfo = new HashMap<>();
        AbtestRspItem item = new AbtestRspItem();
        cache_mapTestinfo.put("", item);
    }
}
