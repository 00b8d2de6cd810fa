/*
 * Carries a UgcSongPlaybackReq together with nine request attributes (four ints, five strings) and
 * moves them to and from the o7 stream types through readFrom and writeTo. Constructors set a
 * leading run of fields in declaration order and default the rest. A sender can fill an instance
 * and call writeTo, and a receiver can start from the no-argument form and let readFrom replace
 * every field. The nested request sits at number 0 and the attributes at 1 to 9, with the same
 * numbers on both sides. Every readFrom call shares the static cache_stReq.
 */
package tortedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ralbetra.UgcSongPlaybackReq;

public class PlayUrlReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Made once in the static block and passed to g in readFrom with number 0; altering it changes
     * what every later readFrom call passes to g.
     */
    public static UgcSongPlaybackReq cache_stReq;
    /**
     * Null by default; while it is null, writeTo emits nothing for number 0.
     */
    public UgcSongPlaybackReq stReq;
    /**
     * The four ints default to 0 and are written on every writeTo call.
     */
    public int iFromType;
    public int iUserType;
    /**
     * The five strings default to "", not null, so a default instance still writes numbers 3, 5,
     * 6, 7 and 9.
     */
    public String sShareId;
    public int iSkipCnt;
    public String sQua;
    public String sDeviceInfo;
    public String sUserAgent;
    public int iAddrType;
    public String sReferer;

    /**
     * Traced through writeTo, this instance writes numbers 1 to 9 as zeros and empty strings and
     * skips 0 because stReq is null.
     */
    public PlayUrlReq() {
        this.stReq = null;
        this.iFromType = 0;
        this.iUserType = 0;
        this.sShareId = "";
        this.iSkipCnt = 0;
        this.sQua = "";
        this.sDeviceInfo = "";
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
    }

    /**
     * Each constructor from here on takes one more field than the last, in declaration order, and
     * leaves untaken fields at the no-argument defaults; PlayUrlReq(req, 5), for example, keeps
     * req and 5 and sets iUserType to 0 and sShareId to "".
     */
    public PlayUrlReq(UgcSongPlaybackReq stReq) {
        this.iFromType = 0;
        this.iUserType = 0;
        this.sShareId = "";
        this.iSkipCnt = 0;
        this.sQua = "";
        this.sDeviceInfo = "";
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType) {
        this.iUserType = 0;
        this.sShareId = "";
        this.iSkipCnt = 0;
        this.sQua = "";
        this.sDeviceInfo = "";
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType) {
        this.sShareId = "";
        this.iSkipCnt = 0;
        this.sQua = "";
        this.sDeviceInfo = "";
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType, String sShareId) {
        this.iSkipCnt = 0;
        this.sQua = "";
        this.sDeviceInfo = "";
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
        this.sShareId = sShareId;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType, String sShareId, int iSkipCnt) {
        this.sQua = "";
        this.sDeviceInfo = "";
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
        this.sShareId = sShareId;
        this.iSkipCnt = iSkipCnt;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType, String sShareId, int iSkipCnt, String sQua) {
        this.sDeviceInfo = "";
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
        this.sShareId = sShareId;
        this.iSkipCnt = iSkipCnt;
        this.sQua = sQua;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType, String sShareId, int iSkipCnt, String sQua, String sDeviceInfo) {
        this.sUserAgent = "";
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
        this.sShareId = sShareId;
        this.iSkipCnt = iSkipCnt;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType, String sShareId, int iSkipCnt, String sQua, String sDeviceInfo, String sUserAgent) {
        this.iAddrType = 0;
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
        this.sShareId = sShareId;
        this.iSkipCnt = iSkipCnt;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sUserAgent = sUserAgent;
    }

    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType, String sShareId, int iSkipCnt, String sQua, String sDeviceInfo, String sUserAgent, int iAddrType) {
        this.sReferer = "";
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
        this.sShareId = sShareId;
        this.iSkipCnt = iSkipCnt;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sUserAgent = sUserAgent;
        this.iAddrType = iAddrType;
    }

    /**
     * Takes all ten fields without checks; a null string or stReq is stored as given and then left
     * out by writeTo.
     */
    public PlayUrlReq(UgcSongPlaybackReq stReq, int iFromType, int iUserType, String sShareId, int iSkipCnt, String sQua, String sDeviceInfo, String sUserAgent, int iAddrType, String sReferer) {
        this.stReq = stReq;
        this.iFromType = iFromType;
        this.iUserType = iUserType;
        this.sShareId = sShareId;
        this.iSkipCnt = iSkipCnt;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sUserAgent = sUserAgent;
        this.iAddrType = iAddrType;
        this.sReferer = sReferer;
    }

    /**
     * Overwrites all fields in number order 0 to 9. stReq comes from g, given the shared
     * cache_stReq, and is cast to UgcSongPlaybackReq, which throws ClassCastException if g returns
     * another non-null type; the ints pass their current values in with their number.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stReq = (UgcSongPlaybackReq) jceInputStream.g(cache_stReq, 0, false);
        this.iFromType = jceInputStream.e(this.iFromType, 1, false);
        this.iUserType = jceInputStream.e(this.iUserType, 2, false);
        // y receives only a number, so a string field's previous value plays no part in what it is
        // set to.
        this.sShareId = jceInputStream.y(3, false);
        this.iSkipCnt = jceInputStream.e(this.iSkipCnt, 4, false);
        this.sQua = jceInputStream.y(5, false);
        this.sDeviceInfo = jceInputStream.y(6, false);
        this.sUserAgent = jceInputStream.y(7, false);
        this.iAddrType = jceInputStream.e(this.iAddrType, 8, false);
        this.sReferer = jceInputStream.y(9, false);
    }

    /**
     * Writes in the same number order as readFrom: k for the nested request, i for the ints and m
     * for the strings. Each reference field is checked for null first, so nothing is written under
     * its number when it is absent.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stReq != null) {
            jceOutputStream.k(this.stReq, 0);
        }
        jceOutputStream.i(this.iFromType, 1);
        jceOutputStream.i(this.iUserType, 2);
        if (this.sShareId != null) {
            jceOutputStream.m(this.sShareId, 3);
        }
        jceOutputStream.i(this.iSkipCnt, 4);
        if (this.sQua != null) {
            jceOutputStream.m(this.sQua, 5);
        }
        if (this.sDeviceInfo != null) {
            jceOutputStream.m(this.sDeviceInfo, 6);
        }
        if (this.sUserAgent != null) {
            jceOutputStream.m(this.sUserAgent, 7);
        }
        jceOutputStream.i(this.iAddrType, 8);
        if (this.sReferer != null) {
            jceOutputStream.m(this.sReferer, 9);
        }
    }

    static {
        // Created at class load, so cache_stReq is non-null before any readFrom runs.
        cache_stReq = new UgcSongPlaybackReq();
    }
}
