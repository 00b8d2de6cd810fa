/*
 * Carries two maps, one with Long keys and values and one with String keys and values. writeTo
 * hands each map that is not null to the output object under tag 0 or tag 1. readFrom reads the
 * same two tags back, passing the matching static map with each read.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class QueryMikeSwitchRsp extends JceStruct {
    public static Map<Long, Long> cache_mapMikeSwitchOption;
    public static Map<String, String> cache_mapExt;
    public Map<Long, Long> mapMikeSwitchOption;
    public Map<String, String> mapExt;

    public QueryMikeSwitchRsp() {
        this.mapMikeSwitchOption = null;
        this.mapExt = null;
    }

    public QueryMikeSwitchRsp(Map<Long, Long> mapMikeSwitchOption, Map<String, String> mapExt) {
        this.mapMikeSwitchOption = mapMikeSwitchOption;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The tag numbers here must stay equal to those in writeTo. The static map passed with
        // each read is filled once in the static block, which Java runs before any instance method
        // can be called.
        this.mapMikeSwitchOption = (Map) jceInputStream.h(cache_mapMikeSwitchOption, 0, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, Long> mapMikeSwitchOption = this.mapMikeSwitchOption;
        if (mapMikeSwitchOption != null) {
            jceOutputStream.o(mapMikeSwitchOption, 0);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 1);
        }
    }

    static {
        HashMap<Long, Long> mikeSwitchOptionMap = new HashMap<>();
        cache_mapMikeSwitchOption = mikeSwitchOptionMap;
        mikeSwitchOptionMap.put(0L, 0L);
        HashMap<String, String> extMap = new HashMap<>();
        cache_mapExt = extMap;
        extMap.put("", "");
    }
}
