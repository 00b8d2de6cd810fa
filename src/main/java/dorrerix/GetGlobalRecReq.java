/*
 * Holds six fields at tags 0 to 5: lUid, iQueryCount, the lastUgcid string, and the lastSeconds,
 * lastScore and iActivityID ints. readFrom and writeTo walk the tags in the same order, and
 * lastUgcid is the only field skipped when null.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGlobalRecReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    public int iQueryCount = 0;
    public String lastUgcid = "";
    public int lastSeconds = 0;
    public int lastScore = 0;
    public int iActivityID = 0;

    public GetGlobalRecReq() {

    }

    /**
     * Each longer constructor sets one more field in declaration order, and fields not passed keep
     * their declared defaults. For example, new GetGlobalRecReq(5L, 20) leaves lastUgcid as an
     * empty string and the last three ints at 0. writeTo still writes all six tags, because the
     * empty string is non-null.
     */
    public GetGlobalRecReq(long lUid) {
        this.lUid = lUid;
    }

    public GetGlobalRecReq(long lUid, int iQueryCount) {
        this.lUid = lUid;
        this.iQueryCount = iQueryCount;
    }

    public GetGlobalRecReq(long lUid, int iQueryCount, String lastUgcid) {
        this.lUid = lUid;
        this.iQueryCount = iQueryCount;
        this.lastUgcid = lastUgcid;
    }

    public GetGlobalRecReq(long lUid, int iQueryCount, String lastUgcid, int lastSeconds) {
        this.lUid = lUid;
        this.iQueryCount = iQueryCount;
        this.lastUgcid = lastUgcid;
        this.lastSeconds = lastSeconds;
    }

    public GetGlobalRecReq(long lUid, int iQueryCount, String lastUgcid, int lastSeconds, int lastScore) {
        this.lUid = lUid;
        this.iQueryCount = iQueryCount;
        this.lastUgcid = lastUgcid;
        this.lastSeconds = lastSeconds;
        this.lastScore = lastScore;
    }

    public GetGlobalRecReq(long lUid, int iQueryCount, String lastUgcid, int lastSeconds, int lastScore, int iActivityID) {
        this.lUid = lUid;
        this.iQueryCount = iQueryCount;
        this.lastUgcid = lastUgcid;
        this.lastSeconds = lastSeconds;
        this.lastScore = lastScore;
        this.iActivityID = iActivityID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        lUid = jceInputStream.f(lUid, 0, false);
        iQueryCount = jceInputStream.e(iQueryCount, 1, false);
        lastUgcid = jceInputStream.y(2, false);
        lastSeconds = jceInputStream.e(lastSeconds, 3, false);
        lastScore = jceInputStream.e(lastScore, 4, false);
        iActivityID = jceInputStream.e(iActivityID, 5, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(lUid, 0);
        jos.i(iQueryCount, 1);
        // Passing null for lastUgcid through a constructor drops tag 2 from the output. The ints
        // at tags 3 to 5 are written regardless.
        if (lastUgcid != null) {
            jos.m(lastUgcid, 2);
        }
        jos.i(lastSeconds, 3);
        jos.i(lastScore, 4);
        jos.i(iActivityID, 5);
    }
}
