/*
 * Describes one feed entry: a string id, a user number, a score, a source code, a time value and
 * an address, read and written as a JceStruct under tags 0 to 5. Constructors take a growing
 * prefix of these fields and default the rest to zero, an empty string or a null address. readFrom
 * and writeTo walk the same tags in the same order, so any change to a field's tag has to be made
 * in both.
 */
package QuateVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FeedInfo extends JceStruct {
    public static int cache_source;
    private static final long serialVersionUID = 0L;
    /**
     * Blank address shared by every FeedInfo and passed to the nested read for tag 5. readFrom
     * casts that call's result to AddrId and stores it in stAddrId.
     */
    public static AddrId cache_stAddrId = new AddrId();
    public String strFeedId;
    public long uUid;
    public long uiScore;
    public int source;
    public long uiTime;
    public AddrId stAddrId;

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

    public FeedInfo(String strFeedId, long uUid) {
        this.uiScore = 0L;
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = uUid;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore) {
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source) {
        this.uiTime = 0L;
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime) {
        this.stAddrId = null;
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime, AddrId stAddrId) {
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
        this.stAddrId = stAddrId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // All six reads pass true, where AddrId passes false for every tag and RecInfo passes
        // false for tags 1 and 2. Each numeric read also receives the field's current value as its
        // first argument.
        this.strFeedId = jceInputStream.y(0, true);
        this.uUid = jceInputStream.f(this.uUid, 1, true);
        this.uiScore = jceInputStream.f(this.uiScore, 2, true);
        this.source = jceInputStream.e(this.source, 3, true);
        this.uiTime = jceInputStream.f(this.uiTime, 4, true);
        this.stAddrId = (AddrId) jceInputStream.g(cache_stAddrId, 5, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Every field is written in tag order 0 to 5 with no null check, unlike AddrId and
        // RecInfo, which skip null values.
        jceOutputStream.m(this.strFeedId, 0);
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uiScore, 2);
        jceOutputStream.i(this.source, 3);
        jceOutputStream.j(this.uiTime, 4);
        jceOutputStream.k(this.stAddrId, 5);
    }
}
