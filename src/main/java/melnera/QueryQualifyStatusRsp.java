/*
 * Pairs a PKQualifySeasonInfo at tag 0 with a PKQualifyAnchorRankInfo at tag 1. readFrom assigns
 * each from the stream with its own static cache instance passed in. writeTo writes each one
 * independently, so either may be absent from the output when null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryQualifyStatusRsp extends JceStruct {
    public PKQualifySeasonInfo stSeasonInfo;
    public PKQualifyAnchorRankInfo stAnchorRankInfo;

    public QueryQualifyStatusRsp() {
        this.stSeasonInfo = null;
        this.stAnchorRankInfo = null;
    }

    /**
     * Keeps the passed references; either may be null, and writeTo then skips that tag.
     */
    public QueryQualifyStatusRsp(PKQualifySeasonInfo stSeasonInfo, PKQualifyAnchorRankInfo stAnchorRankInfo) {
        this.stSeasonInfo = stSeasonInfo;
        this.stAnchorRankInfo = stAnchorRankInfo;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.stSeasonInfo = (PKQualifySeasonInfo) in.g(cache_stSeasonInfo, 0, false);
        this.stAnchorRankInfo = (PKQualifyAnchorRankInfo) in.g(cache_stAnchorRankInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        PKQualifySeasonInfo pKQualifySeasonInfo = this.stSeasonInfo;
        if (pKQualifySeasonInfo != null) {
            out.k(pKQualifySeasonInfo, 0);
        }
        PKQualifyAnchorRankInfo pKQualifyAnchorRankInfo = this.stAnchorRankInfo;
        if (pKQualifyAnchorRankInfo != null) {
            out.k(pKQualifyAnchorRankInfo, 1);
        }
    }

    /**
     * Built once when the class loads and shared across all instances.
     */
    public static PKQualifySeasonInfo cache_stSeasonInfo;
    public static PKQualifyAnchorRankInfo cache_stAnchorRankInfo;

    static {
        cache_stSeasonInfo = new PKQualifySeasonInfo();
        cache_stAnchorRankInfo = new PKQualifyAnchorRankInfo();
    }
}
