/*
 * Carries six fields at tags 0 to 5: lUid, the strPriviNixMid string, iQueryCount, the lastUgcid
 * string, lastSeconds and lastScore. readFrom and writeTo use the same tag for each field, and the
 * two string fields are the only ones writeTo can leave out.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Like GetGlobalRecReq but with strPriviNixMid at number 1, which moves the later fields up by one
 * and drops iActivityID.
 */
public class GetSingleRecReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    public String strPriviNixMid = "";
    public int iQueryCount = 0;
    public String lastUgcid = "";
    public int lastSeconds = 0;
    public int lastScore = 0;

    public GetSingleRecReq() {

    }

    /**
     * Constructors fill fields left to right. For example, new GetSingleRecReq(7L, "x", 10) leaves
     * lastUgcid as an empty string and lastSeconds and lastScore at 0, and all of these are still
     * written.
     */
    public GetSingleRecReq(long lUid) {
        this.lUid = lUid;
    }

    public GetSingleRecReq(long lUid, String strPriviNixMid) {
        this.lUid = lUid;
        this.strPriviNixMid = strPriviNixMid;
    }

    public GetSingleRecReq(long lUid, String strPriviNixMid, int iQueryCount) {
        this.lUid = lUid;
        this.strPriviNixMid = strPriviNixMid;
        this.iQueryCount = iQueryCount;
    }

    public GetSingleRecReq(long lUid, String strPriviNixMid, int iQueryCount, String lastUgcid) {
        this.lUid = lUid;
        this.strPriviNixMid = strPriviNixMid;
        this.iQueryCount = iQueryCount;
        this.lastUgcid = lastUgcid;
    }

    public GetSingleRecReq(long lUid, String strPriviNixMid, int iQueryCount, String lastUgcid, int lastSeconds) {
        this.lUid = lUid;
        this.strPriviNixMid = strPriviNixMid;
        this.iQueryCount = iQueryCount;
        this.lastUgcid = lastUgcid;
        this.lastSeconds = lastSeconds;
    }

    public GetSingleRecReq(long lUid, String strPriviNixMid, int iQueryCount, String lastUgcid, int lastSeconds, int lastScore) {
        this.lUid = lUid;
        this.strPriviNixMid = strPriviNixMid;
        this.iQueryCount = iQueryCount;
        this.lastUgcid = lastUgcid;
        this.lastSeconds = lastSeconds;
        this.lastScore = lastScore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        lUid = jceInputStream.f(lUid, 0, false);
        // Tag 1 is read into a string here, while GetGlobalRecReq reads tag 1 into the int
        // iQueryCount, so the two layouts differ from tag 1 onward.
        strPriviNixMid = jceInputStream.y(1, false);
        iQueryCount = jceInputStream.e(iQueryCount, 2, false);
        lastUgcid = jceInputStream.y(3, false);
        lastSeconds = jceInputStream.e(lastSeconds, 4, false);
        lastScore = jceInputStream.e(lastScore, 5, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(lUid, 0);
        // A null strPriviNixMid drops tag 1 and a null lastUgcid drops tag 3. The ints at tags 2,
        // 4 and 5 are written either way.
        if (strPriviNixMid != null) {
            jos.m(strPriviNixMid, 1);
        }
        jos.i(iQueryCount, 2);
        if (lastUgcid != null) {
            jos.m(lastUgcid, 3);
        }
        jos.i(lastSeconds, 4);
        jos.i(lastScore, 5);
    }
}
