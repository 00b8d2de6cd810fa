/*
 * Holds one map of Long keys to AnchorPkInfo values under tag 0. readFrom assigns it from a read
 * call that also receives the static one-entry sample map, and writeTo passes it on only when it
 * is set.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 批量查询PK相关信息
 */
public final class ScoreSvrBatchQueryAnchorPkInfoRsp extends JceStruct {
    public static Map<Long, AnchorPkInfo> cache_mapAnchorPkInfo;
    static {
        cache_mapAnchorPkInfo = new HashMap<>();
        Long k0 = 0L;
        AnchorPkInfo v0 = new AnchorPkInfo();
        cache_mapAnchorPkInfo.put(k0, v0);
    }
    public Map<Long, AnchorPkInfo> mapAnchorPkInfo = null;

    public ScoreSvrBatchQueryAnchorPkInfoRsp() {
    }

    public ScoreSvrBatchQueryAnchorPkInfoRsp(Map<Long, AnchorPkInfo> mapAnchorPkInfo) {
        this.mapAnchorPkInfo = mapAnchorPkInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        mapAnchorPkInfo = (Map<Long, AnchorPkInfo>) jceInputStream.h(cache_mapAnchorPkInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, AnchorPkInfo> mapAnchorPkInfo = this.mapAnchorPkInfo;
        // The map starts as null, so an instance built with the no-arg constructor passes nothing
        // to the stream at all.
        if (mapAnchorPkInfo != null) {
            jceOutputStream.o(mapAnchorPkInfo, 0);
        }
    }
}
