/*
 * Holds two nullable maps keyed by Long, one of CmemGroupBasicInfo under number 0 and one of
 * CmemGroupStats under number 1. Static one-entry sample maps built at class load are passed to
 * readFrom's read call for each map. writeTo writes each map only when it is non-null, so a reply
 * built with just basic info writes number 0 alone.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GroupBatchGroupInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Both sample maps are static and shared across instances, and each holds a single 0L key
     * mapped to a fresh default value object. They are passed to readFrom only and are not reply
     * data.
     */
    public static Map<Long, CmemGroupBasicInfo> cache_map_basic_info;
    public static Map<Long, CmemGroupStats> cache_map_stats;

    // key/value templates used when deserializing the maps
    static {
        Long l = 0L;
        HashMap basicInfos = new HashMap();
        cache_map_basic_info = basicInfos;
        CmemGroupBasicInfo cmemGroupBasicInfo = new CmemGroupBasicInfo();
        basicInfos.put(l, cmemGroupBasicInfo);
        HashMap stats = new HashMap();
        cache_map_stats = stats;
        CmemGroupStats cmemGroupStats = new CmemGroupStats();
        stats.put(l, cmemGroupStats);
    }

    public Map<Long, CmemGroupBasicInfo> map_basic_info;
    public Map<Long, CmemGroupStats> map_stats;

    /**
     * Both maps start null, so a default instance serializes to nothing.
     */
    public GroupBatchGroupInfoRsp() {
        this.map_basic_info = null;
        this.map_stats = null;
    }

    public GroupBatchGroupInfoRsp(Map<Long, CmemGroupBasicInfo> map_basic_info) {
        this.map_stats = null;
        this.map_basic_info = map_basic_info;
    }

    public GroupBatchGroupInfoRsp(Map<Long, CmemGroupBasicInfo> map_basic_info, Map<Long, CmemGroupStats> map_stats) {
        this.map_basic_info = map_basic_info;
        this.map_stats = map_stats;
    }

    /**
     * The numbers match writeTo, 0 for basic info and 1 for stats. Swapping either side would load
     * stats data into map_basic_info and the reverse.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.map_basic_info = (Map) jceInputStream.h(cache_map_basic_info, 0, false);
        this.map_stats = (Map) jceInputStream.h(cache_map_stats, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each map is checked for null on its own, so one absent map does not stop the other from
        // being written.
        Map<Long, CmemGroupBasicInfo> map_basic_info = this.map_basic_info;
        if (map_basic_info != null) {
            jceOutputStream.o(map_basic_info, 0);
        }
        Map<Long, CmemGroupStats> map_stats = this.map_stats;
        if (map_stats != null) {
            jceOutputStream.o(map_stats, 1);
        }
    }
}
