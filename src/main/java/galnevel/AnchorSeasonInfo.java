/*
 * Pairs an anchor's score info with its small rank-division info under JCE tags 0 and 1. readFrom
 * decodes each nested struct using a shared static instance as its type prototype, and writeTo
 * writes only the parts that are non-null.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorSeasonInfo extends JceStruct {
    /**
     * These static prototype objects are shared by all instances and are passed to the reader in
     * place of the instance fields.
     */
    public static AnchorScoreInfo cache_stScoreInfo = new AnchorScoreInfo();
    public static AnchorRankDivisionInfo cache_stSmallRankDivisionInfo = new AnchorRankDivisionInfo();
    /**
     * 分数信息
     */
    public AnchorScoreInfo stScoreInfo = null;
    /**
     * 小段位信息
     */
    public AnchorRankDivisionInfo stSmallRankDivisionInfo = null;

    public AnchorSeasonInfo() {
    }

    public AnchorSeasonInfo(AnchorScoreInfo stScoreInfo, AnchorRankDivisionInfo stSmallRankDivisionInfo) {
        this.stScoreInfo = stScoreInfo;
        this.stSmallRankDivisionInfo = stSmallRankDivisionInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stScoreInfo = (AnchorScoreInfo) jceInputStream.read(cache_stScoreInfo, 0, false);
        this.stSmallRankDivisionInfo = (AnchorRankDivisionInfo) jceInputStream.read(cache_stSmallRankDivisionInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With both fields null, as they are after the no-argument constructor, this writes
        // nothing at all.
        if (null != this.stScoreInfo) {
            jceOutputStream.write(this.stScoreInfo, 0);
        }
        if (null != this.stSmallRankDivisionInfo) {
            jceOutputStream.write(this.stSmallRankDivisionInfo, 1);
        }
    }
}
