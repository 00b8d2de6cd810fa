/*
 * Holds one raw feed record: a feed id, five longs (time, flag, app id, type id and operator id),
 * a summary and a friend-description string, an embedded FeedsCommCount and a base time. writeTo
 * and readFrom walk tags 0 through 9 in field order. The nested counters at tag 8 are read with
 * the shared cache_stFeedsCnt object. The ten argument-taking constructors each take a leading
 * prefix of the full parameter list, from the feed id alone up to all ten fields. The rest are set
 * to 0, the empty string or null.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FeedsRawData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One FeedsCommCount created in the static block and passed with tag 8 to the read call in
     * readFrom; every instance's readFrom hands over this same object.
     */
    public static FeedsCommCount cache_stFeedsCnt;
    public long uAppid;
    public long uBaseTime;
    public long uFeedTime;
    public long uFlag;
    public long uOpUid;
    public long uTypeid;
    public FeedsCommCount stFeedsCnt;
    public String strFeedId;
    public String strFrienddesc;
    public String strSummary;

    /**
     * With stFeedsCnt null, writeTo omits tag 8, while the empty strings and zero longs are still
     * written.
     */
    public FeedsRawData() {
        this.strFeedId = "";
        this.uFeedTime = 0;
        this.uFlag = 0;
        this.uAppid = 0;
        this.uTypeid = 0;
        this.uOpUid = 0;
        this.strSummary = "";
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
    }

    public FeedsRawData(String strFeedId) {
        this.uFeedTime = 0;
        this.uFlag = 0;
        this.uAppid = 0;
        this.uTypeid = 0;
        this.uOpUid = 0;
        this.strSummary = "";
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
    }

    public FeedsRawData(String strFeedId, long uFeedTime) {
        this.uFlag = 0;
        this.uAppid = 0;
        this.uTypeid = 0;
        this.uOpUid = 0;
        this.strSummary = "";
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
    }

    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag) {
        this.uAppid = 0;
        this.uTypeid = 0;
        this.uOpUid = 0;
        this.strSummary = "";
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
    }

    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid) {
        this.uTypeid = 0;
        this.uOpUid = 0;
        this.strSummary = "";
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
        this.uAppid = uAppid;
    }

    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid) {
        this.uOpUid = 0;
        this.strSummary = "";
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
    }

    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid) {
        this.strSummary = "";
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uOpUid = uOpUid;
    }

    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary) {
        this.strFrienddesc = "";
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uOpUid = uOpUid;
        this.strSummary = strSummary;
    }

    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc) {
        this.stFeedsCnt = null;
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uOpUid = uOpUid;
        this.strSummary = strSummary;
        this.strFrienddesc = strFrienddesc;
    }

    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt) {
        this.uBaseTime = 0;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uOpUid = uOpUid;
        this.strSummary = strSummary;
        this.strFrienddesc = strFrienddesc;
        this.stFeedsCnt = stFeedsCnt;
    }

    /**
     * The only overload that sets uBaseTime; every shorter one leaves it at zero, so tag 9 goes
     * out as 0.
     */
    public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime) {
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
        this.uFlag = uFlag;
        this.uAppid = uAppid;
        this.uTypeid = uTypeid;
        this.uOpUid = uOpUid;
        this.strSummary = strSummary;
        this.strFrienddesc = strFrienddesc;
        this.stFeedsCnt = stFeedsCnt;
        this.uBaseTime = uBaseTime;
    }

    static {
        cache_stFeedsCnt = new FeedsCommCount();
    }

    @Override
    public void readFrom(c_2 _ios) {
        // Fields are read in tag order 0 to 9, matching writeTo; strFeedId comes first at tag 0
        // even though it is a string, so the order follows tags, not field types.
        this.strFeedId = _ios.y(0, false);
        this.uFeedTime = _ios.f(this.uFeedTime, 1, false);
        this.uFlag = _ios.f(this.uFlag, 2, false);
        this.uAppid = _ios.f(this.uAppid, 3, false);
        this.uTypeid = _ios.f(this.uTypeid, 4, false);
        this.uOpUid = _ios.f(this.uOpUid, 5, false);
        this.strSummary = _ios.y(6, false);
        this.strFrienddesc = _ios.y(7, false);
        // The result is cast to FeedsCommCount, the type of the template passed in; a result of
        // any other type would throw ClassCastException here.
        this.stFeedsCnt = (FeedsCommCount) _ios.g(cache_stFeedsCnt, 8, false);
        this.uBaseTime = _ios.f(this.uBaseTime, 9, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each reference field is copied to a local before the null check and the write; when it
        // is null the tag is left out entirely rather than written empty.
        String strFeedId = this.strFeedId;
        if (strFeedId != null) {
            _os.m(strFeedId, 0);
        }
        _os.j(this.uFeedTime, 1);
        _os.j(this.uFlag, 2);
        _os.j(this.uAppid, 3);
        _os.j(this.uTypeid, 4);
        _os.j(this.uOpUid, 5);
        String strSummary = this.strSummary;
        if (strSummary != null) {
            _os.m(strSummary, 6);
        }
        String strFrienddesc = this.strFrienddesc;
        if (strFrienddesc != null) {
            _os.m(strFrienddesc, 7);
        }
        // The nested counters go out as one value under tag 8, and only when present.
        FeedsCommCount feedscommcount = this.stFeedsCnt;
        if (feedscommcount != null) {
            _os.k(feedscommcount, 8);
        }
        // uBaseTime is written last at tag 9 whatever its value, after the optional struct at tag
        // 8.
        _os.j(this.uBaseTime, 9);
    }
}
