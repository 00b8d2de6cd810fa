/*
 * Response record holding a result code, an error message, a total with a list of string items,
 * and a total with a list of long user numbers, read and written as a JceStruct under tags 0 to 5.
 * Each list is read by passing a static one-element sample list to the list read call: a blank
 * string for the items and 0L for the numbers. Constructors fill a prefix of the six fields and
 * leave the later lists null.
 */
package QuateVan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspWebFeedRec extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These sample lists are shared by every instance. Each holds exactly one element, set once in
     * the static initializer, and is passed to the matching list read in readFrom.
     */
    public static ArrayList<String> cache_vecUgcInfo;
    public static ArrayList<Long> cache_vecUidList;
    public int result;
    public String errmsg;
    /**
     * The totals are fields separate from the lists, and nothing in this class ties uiTotalUgc to
     * the size of vecUgcInfo or uiTotalUid to the size of vecUidList.
     */
    public long uiTotalUgc;
    public ArrayList<String> vecUgcInfo;
    public long uiTotalUid;
    public ArrayList<Long> vecUidList;


    public RspWebFeedRec() {
        this.result = 0;
        this.errmsg = "";
        this.uiTotalUgc = 0L;
        this.vecUgcInfo = null;
        this.uiTotalUid = 0L;
        this.vecUidList = null;
    }

    public RspWebFeedRec(int result) {
        this.errmsg = "";
        this.uiTotalUgc = 0L;
        this.vecUgcInfo = null;
        this.uiTotalUid = 0L;
        this.vecUidList = null;
        this.result = result;
    }

    public RspWebFeedRec(int result, String errmsg) {
        this.uiTotalUgc = 0L;
        this.vecUgcInfo = null;
        this.uiTotalUid = 0L;
        this.vecUidList = null;
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspWebFeedRec(int result, String errmsg, long uiTotalUgc) {
        this.vecUgcInfo = null;
        this.uiTotalUid = 0L;
        this.vecUidList = null;
        this.result = result;
        this.errmsg = errmsg;
        this.uiTotalUgc = uiTotalUgc;
    }

    public RspWebFeedRec(int result, String errmsg, long uiTotalUgc, ArrayList<String> vecUgcInfo) {
        this.uiTotalUid = 0L;
        this.vecUidList = null;
        this.result = result;
        this.errmsg = errmsg;
        this.uiTotalUgc = uiTotalUgc;
        this.vecUgcInfo = vecUgcInfo;
    }

    public RspWebFeedRec(int result, String errmsg, long uiTotalUgc, ArrayList<String> vecUgcInfo, long uiTotalUid) {
        this.vecUidList = null;
        this.result = result;
        this.errmsg = errmsg;
        this.uiTotalUgc = uiTotalUgc;
        this.vecUgcInfo = vecUgcInfo;
        this.uiTotalUid = uiTotalUid;
    }

    public RspWebFeedRec(int result, String errmsg, long uiTotalUgc, ArrayList<String> vecUgcInfo, long uiTotalUid, ArrayList<Long> vecUidList) {
        this.result = result;
        this.errmsg = errmsg;
        this.uiTotalUgc = uiTotalUgc;
        this.vecUgcInfo = vecUgcInfo;
        this.uiTotalUid = uiTotalUid;
        this.vecUidList = vecUidList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, true);
        this.errmsg = jceInputStream.y(1, true);
        this.uiTotalUgc = jceInputStream.f(this.uiTotalUgc, 2, true);
        // The raw ArrayList cast lets the returned list be assigned to the typed field without a
        // compile-time check on its elements.
        this.vecUgcInfo = (ArrayList) jceInputStream.h(cache_vecUgcInfo, 3, true);
        this.uiTotalUid = jceInputStream.f(this.uiTotalUid, 4, true);
        this.vecUidList = (ArrayList) jceInputStream.h(cache_vecUidList, 5, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        jceOutputStream.m(this.errmsg, 1);
        jceOutputStream.j(this.uiTotalUgc, 2);
        jceOutputStream.n(this.vecUgcInfo, 3);
        jceOutputStream.j(this.uiTotalUid, 4);
        jceOutputStream.n(this.vecUidList, 5);
    }

    static {
        // Each sample list gets one element of its element type, a blank string or 0L. This
        // happens during class initialization, before any instance can call readFrom.
        cache_vecUgcInfo = new ArrayList<>();
        cache_vecUgcInfo.add("");
        cache_vecUidList = new ArrayList<>();
        cache_vecUidList.add(0L);
    }
}
