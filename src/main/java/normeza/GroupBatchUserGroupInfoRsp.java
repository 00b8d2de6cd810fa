/*
 * Holds three nullable Long-keyed maps: CmemGroupBasicInfo under number 0, CmemGroupStats under 1
 * and CmemGroupMemberInfo under 2. Static one-entry sample maps, built once when the class loads,
 * are passed to the read call for each map in readFrom. writeTo checks each map for null on its
 * own and writes only the present ones, in number order.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GroupBatchUserGroupInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each static sample map holds one 0L key mapped to a fresh default value object, shared by
     * all instances.
     */
    public static Map<Long, CmemGroupBasicInfo> cache_map_basic_info;
    public static Map<Long, CmemGroupMemberInfo> cache_map_info;
    public static Map<Long, CmemGroupStats> cache_map_stats;

    // key/value templates used when deserializing the maps
    static {
        // The static block fills the sample maps in the order basic info, stats, member info. That
        // order has no effect; only the numbers used in readFrom and writeTo decide where each map
        // is placed.
        Long l = 0L;
        HashMap basicInfos = new HashMap();
        cache_map_basic_info = basicInfos;
        CmemGroupBasicInfo cmemGroupBasicInfo = new CmemGroupBasicInfo();
        basicInfos.put(l, cmemGroupBasicInfo);
        HashMap stats = new HashMap();
        cache_map_stats = stats;
        CmemGroupStats cmemGroupStats = new CmemGroupStats();
        stats.put(l, cmemGroupStats);
        HashMap memberInfos = new HashMap();
        cache_map_info = memberInfos;
        CmemGroupMemberInfo cmemGroupMemberInfo = new CmemGroupMemberInfo();
        memberInfos.put(l, cmemGroupMemberInfo);
    }

    public Map<Long, CmemGroupBasicInfo> map_basic_info;
    public Map<Long, CmemGroupStats> map_stats;
    public Map<Long, CmemGroupMemberInfo> map_info;

    /**
     * Every map starts null, so a default instance serializes to nothing.
     */
    public GroupBatchUserGroupInfoRsp() {
        this.map_basic_info = null;
        this.map_stats = null;
        this.map_info = null;
    }

    /**
     * The overloads add maps in number order, so map_info, at number 2, can only be set through
     * the three-argument constructor or by direct assignment.
     */
    public GroupBatchUserGroupInfoRsp(Map<Long, CmemGroupBasicInfo> map_basic_info) {
        this.map_stats = null;
        this.map_info = null;
        this.map_basic_info = map_basic_info;
    }

    public GroupBatchUserGroupInfoRsp(Map<Long, CmemGroupBasicInfo> map_basic_info, Map<Long, CmemGroupStats> map_stats) {
        this.map_info = null;
        this.map_basic_info = map_basic_info;
        this.map_stats = map_stats;
    }

    public GroupBatchUserGroupInfoRsp(Map<Long, CmemGroupBasicInfo> map_basic_info, Map<Long, CmemGroupStats> map_stats, Map<Long, CmemGroupMemberInfo> map_info) {
        this.map_basic_info = map_basic_info;
        this.map_stats = map_stats;
        this.map_info = map_info;
    }

    /**
     * Reads under numbers 0, 1 and 2, matching writeTo. Each map read takes its own sample map, so
     * mixing up the samples would hand the wrong value type to the call.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.map_basic_info = (Map) jceInputStream.h(cache_map_basic_info, 0, false);
        this.map_stats = (Map) jceInputStream.h(cache_map_stats, 1, false);
        this.map_info = (Map) jceInputStream.h(cache_map_info, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // For example, with only map_stats non-null, writeTo emits number 1 alone and skips 0 and
        // 2.
        Map<Long, CmemGroupBasicInfo> map_basic_info = this.map_basic_info;
        if (map_basic_info != null) {
            jceOutputStream.o(map_basic_info, 0);
        }
        Map<Long, CmemGroupStats> map_stats = this.map_stats;
        if (map_stats != null) {
            jceOutputStream.o(map_stats, 1);
        }
        Map<Long, CmemGroupMemberInfo> map_info = this.map_info;
        if (map_info != null) {
            jceOutputStream.o(map_info, 2);
        }
    }
}
