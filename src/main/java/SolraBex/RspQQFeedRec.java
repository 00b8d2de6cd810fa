/*
 * Reply message holding a result code, an error message, two account numbers and a list of
 * FeedInfo items, encoded as a JceStruct under tags 0 to 4. readFrom decodes the list by passing
 * cache_vctUserInfo, a static list with one default FeedInfo, alongside the tag. FeedInfo in turn
 * passes its own AddrId prototype, so decoding one reply goes through both static caches. readFrom
 * passes true for every tag, and writeTo writes all five fields, the list included.
 */
package SolraBex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspQQFeedRec extends JceStruct {

    private static final long serialVersionUID = 0L;
    // Prototype list (one element) used when decoding the feed list
    public static ArrayList<FeedInfo> cache_vctUserInfo;
    public int result;
    public String errmsg;
    public long uiQQ;
    public long uiUid;
    public ArrayList<FeedInfo> vctUserInfo;

    /**
     * vctUserInfo stays null unless the five-argument constructor supplies a list or readFrom
     * fills it.
     */
    public RspQQFeedRec() {
        this.result = 0;
        this.errmsg = "";
        this.uiQQ = 0L;
        this.uiUid = 0L;
        this.vctUserInfo = null;
    }

    public RspQQFeedRec(int result) {
        this.errmsg = "";
        this.uiQQ = 0L;
        this.uiUid = 0L;
        this.vctUserInfo = null;
        this.result = result;
    }

    public RspQQFeedRec(int result, String errmsg) {
        this.uiQQ = 0L;
        this.uiUid = 0L;
        this.vctUserInfo = null;
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspQQFeedRec(int result, String errmsg, long uiQQ) {
        this.uiUid = 0L;
        this.vctUserInfo = null;
        this.result = result;
        this.errmsg = errmsg;
        this.uiQQ = uiQQ;
    }

    public RspQQFeedRec(int result, String errmsg, long uiQQ, long uiUid) {
        this.vctUserInfo = null;
        this.result = result;
        this.errmsg = errmsg;
        this.uiQQ = uiQQ;
        this.uiUid = uiUid;
    }

    public RspQQFeedRec(int result, String errmsg, long uiQQ, long uiUid, ArrayList<FeedInfo> vctUserInfo) {
        this.result = result;
        this.errmsg = errmsg;
        this.uiQQ = uiQQ;
        this.uiUid = uiUid;
        this.vctUserInfo = vctUserInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, true);
        this.errmsg = jceInputStream.y(1, true);
        this.uiQQ = jceInputStream.f(this.uiQQ, 2, true);
        this.uiUid = jceInputStream.f(this.uiUid, 3, true);
        // The raw ArrayList cast is unchecked, so vctUserInfo is an ArrayList<FeedInfo> only by
        // declaration.
        this.vctUserInfo = (ArrayList) jceInputStream.h(cache_vctUserInfo, 4, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        jceOutputStream.m(this.errmsg, 1);
        jceOutputStream.j(this.uiQQ, 2);
        jceOutputStream.j(this.uiUid, 3);
        jceOutputStream.n(this.vctUserInfo, 4);
    }

    static {
        // The prototype list is built at class load with one FeedInfo from the no-argument
        // constructor. The list is stored in the static field before the element is added; both
        // names refer to the same list object, so the field still ends up holding the element.
        ArrayList<FeedInfo> arrayList = new ArrayList<>();
        RspQQFeedRec.cache_vctUserInfo = arrayList;
        FeedInfo feedInfo = new FeedInfo();
        arrayList.add(feedInfo);

    }
}
