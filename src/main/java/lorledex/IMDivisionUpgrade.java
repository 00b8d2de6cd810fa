/*
 * Pairs an AnchorRankDivisionInfo struct at tag 0 with a string-to-string extension map at tag 1.
 * Both fields default to null, and writeTo skips whichever is still null, so a default instance
 * passes nothing. readFrom reads the struct through one call and the map through another, each
 * given its own static sample.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import galnevel.AnchorRankDivisionInfo;

public final class IMDivisionUpgrade extends JceStruct {
    public static AnchorRankDivisionInfo cache_stSmallRankDivisionInfo;
    public static Map<String, String> cache_mapExt;
    static {
        // The static samples are a fresh AnchorRankDivisionInfo and a map with a single
        // empty-string key and value, both built once when the class loads and shared by every
        // instance.
        cache_stSmallRankDivisionInfo = new AnchorRankDivisionInfo();
        cache_mapExt = new HashMap<>();
        String k0 = "";
        String v0 = "";
        cache_mapExt.put(k0, v0);
    }
    // 小段位信息
    public AnchorRankDivisionInfo stSmallRankDivisionInfo = null;

    // 扩展字段
    public Map<String, String> mapExt = null;

    public IMDivisionUpgrade() {
    }

    public IMDivisionUpgrade(AnchorRankDivisionInfo stSmallRankDivisionInfo, Map<String, String> mapExt) {
        this.stSmallRankDivisionInfo = stSmallRankDivisionInfo;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        stSmallRankDivisionInfo = (AnchorRankDivisionInfo) jceInputStream.g(cache_stSmallRankDivisionInfo, 0, false);
        mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        AnchorRankDivisionInfo stSmallRankDivisionInfo = this.stSmallRankDivisionInfo;
        if (stSmallRankDivisionInfo != null) {
            jceOutputStream.k(stSmallRankDivisionInfo, 0);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 1);
        }
    }
}
