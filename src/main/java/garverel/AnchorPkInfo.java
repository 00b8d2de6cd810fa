/*
 * Pairs an anchor's score record with a big rank division ID, under tags 0 and 1. writeTo passes
 * the record only when it is set but always passes the ID. readFrom supplies the shared static
 * cache_stAnchorScoreRecord for tag 0.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AnchorPkInfo extends JceStruct {
    public static AnchorScoreRecord cache_stAnchorScoreRecord;
    public AnchorScoreRecord stAnchorScoreRecord;
    public long uBigRankDivisionID;

    static {
        cache_stAnchorScoreRecord = new AnchorScoreRecord();
    }

    public AnchorPkInfo() {
        this.stAnchorScoreRecord = null;
        this.uBigRankDivisionID = 0L;
    }

    public AnchorPkInfo(AnchorScoreRecord stAnchorScoreRecord, long uBigRankDivisionID) {
        this.stAnchorScoreRecord = stAnchorScoreRecord;
        this.uBigRankDivisionID = uBigRankDivisionID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stAnchorScoreRecord = (AnchorScoreRecord) jceInputStream.g(cache_stAnchorScoreRecord, 0, false);
        this.uBigRankDivisionID = jceInputStream.f(this.uBigRankDivisionID, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The field is copied into a local before the null check, so the value tested is the value
        // written.
        AnchorScoreRecord anchorScoreRecord = this.stAnchorScoreRecord;
        if (anchorScoreRecord != null) {
            jceOutputStream.k(anchorScoreRecord, 0);
        }
        jceOutputStream.j(this.uBigRankDivisionID, 1);
    }
}
