/*
 * Holds two maps and a long time value as a JceStruct under tags 0, 1 and 2. The first map goes
 * from long to long and the second from long to ActDetailInfo. readFrom and writeTo use the same
 * tags. When writing, a null map is skipped, while uTime is always written.
 */
package ixnora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CachePersonalActivitiesMapInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-entry sample maps built in the static block, each keyed by 0L. readFrom passes them for
     * tags 0 and 1. They are shared by all instances and never hold this object's own data.
     */
    public static Map<Long, Long> cache_mapUid2ActId;
    public static Map<Long, ActDetailInfo> cache_mapActId2DetailInfo;
    /**
     * Both maps start as null, so a default-constructed instance writes only tag 2.
     */
    public Map<Long, Long> mapUid2ActId = null;
    public Map<Long, ActDetailInfo> mapActId2DetailInfo = null;
    public long uTime = 0;

    static {
        cache_mapUid2ActId = new HashMap();
        cache_mapUid2ActId.put(0L, 0L);
        cache_mapActId2DetailInfo = new HashMap();
        ActDetailInfo detailInfo = new ActDetailInfo();
        cache_mapActId2DetailInfo.put(0L, detailInfo);
    }

    public CachePersonalActivitiesMapInfo() {
    }

    public CachePersonalActivitiesMapInfo(Map<Long, Long> mapUid2ActId) {
        this.mapUid2ActId = mapUid2ActId;
    }

    public CachePersonalActivitiesMapInfo(Map<Long, Long> mapUid2ActId, Map<Long, ActDetailInfo> mapActId2DetailInfo) {
        this.mapUid2ActId = mapUid2ActId;
        this.mapActId2DetailInfo = mapActId2DetailInfo;
    }

    public CachePersonalActivitiesMapInfo(Map<Long, Long> mapUid2ActId, Map<Long, ActDetailInfo> mapActId2DetailInfo, long uTime) {
        this.mapUid2ActId = mapUid2ActId;
        this.mapActId2DetailInfo = mapActId2DetailInfo;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The results are cast to a raw Map, so the key and value types are not checked here.
        this.mapUid2ActId = (Map) jceInputStream.h(cache_mapUid2ActId, 0, false);
        this.mapActId2DetailInfo = (Map) jceInputStream.h(cache_mapActId2DetailInfo, 1, false);
        this.uTime = jceInputStream.f(this.uTime, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, Long> mapUid2ActId = this.mapUid2ActId;
        if (mapUid2ActId != null) {
            jceOutputStream.o(mapUid2ActId, 0);
        }
        Map<Long, ActDetailInfo> mapActId2DetailInfo = this.mapActId2DetailInfo;
        if (mapActId2DetailInfo != null) {
            jceOutputStream.o(mapActId2DetailInfo, 1);
        }
        jceOutputStream.j(this.uTime, 2);
    }
}
