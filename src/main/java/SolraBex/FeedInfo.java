/*
 * Describes one feed item as a JceStruct under tags 0 to 5: an id string, a user id, a score, a
 * source code, a time value and an AddrId location. RspQQFeedRec decodes a list of these through a
 * static list holding one default FeedInfo. readFrom passes true as the last argument for every
 * tag, where AddrId and RecInfo pass false for some. writeTo writes all six fields with no null
 * checks. The tags and field order in both methods must stay matched.
 */
package SolraBex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FeedInfo extends JceStruct {

    public static int cache_source;
    private static final long serialVersionUID = 0L;
    // Prototype instance used when decoding the address field
    public static AddrId cache_stAddrId;
    public String strFeedId;
    public long uUid;
    public long uiScore;
    public int source;
    public long uiTime;
    public AddrId stAddrId;

    /**
     * Every constructor but the six-argument one leaves stAddrId null, and the overloads fill
     * fields in tag order, so new FeedInfo(id, uid) leaves score, source and time at 0.
     */
    public FeedInfo() {
        this.strFeedId = "";
        this.uUid = 0L;
        this.uiScore = 0L;
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
    }

    public FeedInfo(String strFeedId) {
        this.uUid = 0L;
        this.uiScore = 0L;
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.strFeedId = strFeedId;
    }

    public FeedInfo(String strFeedId, long u_uid) {
        this.uiScore = 0L;
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = u_uid;
    }

    public FeedInfo(String strFeedId, long u_uid, long uiScore) {
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = u_uid;
        this.uiScore = uiScore;
    }

    public FeedInfo(String strFeedId, long u_uid, long uiScore, int source) {
        this.uiTime = 0L;
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = u_uid;
        this.uiScore = uiScore;
        this.source = source;
    }

    public FeedInfo(String strFeedId, long u_uid, long uiScore, int source, long uiTime) {
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = u_uid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
    }

    public FeedInfo(String strFeedId, long u_uid, long uiScore, int source, long uiTime, AddrId stAddrId) {
        this.strFeedId = strFeedId;
        this.uUid = u_uid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
        this.stAddrId = stAddrId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strFeedId = jceInputStream.y(0, true);
        // Each numeric read passes the field's current value along with its tag; on an instance
        // from the no-argument constructor that value is 0.
        this.uUid = jceInputStream.f(this.uUid, 1, true);
        this.uiScore = jceInputStream.f(this.uiScore, 2, true);
        this.source = jceInputStream.e(this.source, 3, true);
        this.uiTime = jceInputStream.f(this.uiTime, 4, true);
        // The static prototype is shared by every FeedInfo, and the result is cast back to AddrId
        // before assignment.
        this.stAddrId = (AddrId) jceInputStream.g(cache_stAddrId, 5, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strFeedId, 0);
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uiScore, 2);
        jceOutputStream.i(this.source, 3);
        jceOutputStream.j(this.uiTime, 4);
        jceOutputStream.k(this.stAddrId, 5);
    }

    static {
        // Runs once when the class loads, so cache_stAddrId exists before any readFrom call can
        // pass it.
        FeedInfo.cache_stAddrId = new AddrId();
        FeedInfo.cache_source = 0;
    }
}
