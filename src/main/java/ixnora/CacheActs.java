/*
 * Maps activity ids to ActDetailInfo entries and stamps the map with a time value, serialized
 * under tags 0 and 1. readFrom relies on a shared static map seeded with one default entry.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheActs extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * This map is public, mutable and shared by every instance. The static block puts one Long key
     * with a default ActDetailInfo into it before first use, and readFrom passes it to the stream
     * for tag 0.
     */
    public static Map<Long, ActDetailInfo> cache_mapActId2DetailInfo = new HashMap<>();
    public java.util.Map<Long, ActDetailInfo> mapActId2DetailInfo;
    public long uTime;

    public CacheActs() {
        this.mapActId2DetailInfo = null;
        this.uTime = 0L;
    }

    public CacheActs(java.util.Map<Long, ActDetailInfo> mapActId2DetailInfo) {
        this.uTime = 0L;
        this.mapActId2DetailInfo = mapActId2DetailInfo;
    }

    public CacheActs(java.util.Map<Long, ActDetailInfo> mapActId2DetailInfo, long uTime) {
        this.mapActId2DetailInfo = mapActId2DetailInfo;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapActId2DetailInfo = (java.util.Map) jceInputStream.h(cache_mapActId2DetailInfo, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        java.util.Map<Long, ActDetailInfo> mapActId2DetailInfo = this.mapActId2DetailInfo;
        if (mapActId2DetailInfo != null) {
            // A null map omits tag 0, but uTime is still written, so the time survives even
            // without a map.
            jceOutputStream.o(mapActId2DetailInfo, 0);
        }
        jceOutputStream.j(this.uTime, 1);
    }

    static {
        cache_mapActId2DetailInfo.put(0L, new ActDetailInfo());
    }
}
