/*
 * Holds one feed entry in memory (a feed time, an operator id, a feed id string, a summary string
 * and a uin) and moves it through the c_2 and d_2 stream types. The tags start at 2 and skip 3,
 * using 2, 4, 5, 6 and 7, and readFrom and writeTo must keep this exact numbering to stay in step.
 * Constructors set a leading run of fields and default the rest to 0 or the empty string.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FeedInfoInMem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uFeedTime;
    public long uOpUid;
    public String strFeedId;
    public String strSummary;
    public long uUin;

    public FeedInfoInMem() {
        uFeedTime = 0L;
        uOpUid = 0L;
        strFeedId = "";
        strSummary = "";
        uUin = 0L;
    }

    public FeedInfoInMem(long uFeedTime) {
        uOpUid = 0L;
        strFeedId = "";
        strSummary = "";
        uUin = 0L;

        this.uFeedTime = uFeedTime;
    }

    public FeedInfoInMem(long uFeedTime, long uOpUid) {
        strFeedId = "";
        strSummary = "";
        uUin = 0L;

        this.uFeedTime = uFeedTime;
        this.uOpUid = uOpUid;
    }

    public FeedInfoInMem(long uFeedTime, long uOpUid, String strFeedId) {
        strSummary = "";
        uUin = 0L;

        this.uFeedTime = uFeedTime;
        this.uOpUid = uOpUid;
        this.strFeedId = strFeedId;
    }

    public FeedInfoInMem(long uFeedTime, long uOpUid, String strFeedId, String strSummary) {
        uUin = 0L;
        this.uFeedTime = uFeedTime;
        this.uOpUid = uOpUid;
        this.strFeedId = strFeedId;
        this.strSummary = strSummary;
    }

    public FeedInfoInMem(long uFeedTime, long uOpUid, String strFeedId, String strSummary, long uUin) {
        this.uFeedTime = uFeedTime;
        this.uOpUid = uOpUid;
        this.strFeedId = strFeedId;
        this.strSummary = strSummary;
        this.uUin = uUin;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uFeedTime = jceInputStream.f(uFeedTime, 2, false);
        uOpUid = jceInputStream.f(uOpUid, 4, false);
        strFeedId = jceInputStream.y(5, false);
        strSummary = jceInputStream.y(6, false);
        uUin = jceInputStream.f(uUin, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uFeedTime, 2);
        jceOutputStream.j(uOpUid, 4);
        // Strings are written only when non-null, so a null feed id or summary leaves tag 5 or 6
        // absent, while the longs at tags 2, 4 and 7 are always written.
        if (strFeedId != null) {
            jceOutputStream.m(strFeedId, 5);
        }
        if (strSummary != null) {
            jceOutputStream.m(strSummary, 6);
        }
        jceOutputStream.j(uUin, 7);
    }
}
