/*
 * Holds one response record of eleven fields and moves it to and from a tagged stream. Tags 0 to
 * 10 are read by readFrom and written by writeTo in the same ascending order, and each tag matches
 * the position of its field in the longest constructor. An instance is filled either through one
 * of the constructors, each of which sets a prefix of the fields in tag order and leaves the rest
 * at their initializers, or by calling readFrom on an instance made with the no-argument
 * constructor. writeTo skips the map and the three strings while they are null, but always writes
 * the numeric and boolean fields.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetPriviNixInfo4JsonRsp extends JceStruct {
    /**
     * Public, static and shared by every instance. Each readFrom call passes this same map to the
     * stream, so changing or clearing its entry changes what every later decode is given.
     */
    public static Map<String, Content4Json> cache_mapContent = new HashMap<>();
    public int iAdjust = 0;
    public int iHasCp = 0;
    /**
     * A boolean despite its prefix. It goes through j() on read and q() on write, while the int
     * fields use e() and i().
     */
    public boolean iHasSegment = false;
    /**
     * Neither constructors nor readFrom check that the start and end values are ordered or agree
     * with iHasSegment. Whatever they are given is stored.
     */
    public int iSegmentEndMs = 0;
    public int iSegmentStartMs = 0;
    /**
     * The only int field that starts at 1 rather than 0. An instance built with fewer than five
     * constructor arguments therefore writes 1 at tag 4, and readFrom passes 1 as the first
     * argument to e() for that tag.
     */
    public int iStatus = 1;
    private static final long serialVersionUID = 0;
    public String strFileMid = "";
    public String strPriviNixMid = "";
    public String stHcContentPassBack = "";
    /**
     * The only 64-bit field. It uses f() on read and j() on write instead of the int calls.
     */
    public long lSongMask = 0;
    /**
     * Stays null unless a constructor or readFrom sets it. While it is null, writeTo leaves out
     * tag 0 entirely.
     */
    public Map<String, Content4Json> mapContent = null;

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapContent.put("", new Content4Json());
    }

    /**
     * Used before readFrom, so every field starts from its initializer, including iStatus at 1 and
     * mapContent at null.
     */
    public GetPriviNixInfo4JsonRsp() {
    }

    /**
     * Stores the caller's map reference, not a copy, so later changes the caller makes to that map
     * show here and in what writeTo sends. The longer constructors below do the same.
     */
    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent) {
        this.mapContent = mapContent;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * Passing iStatus here replaces the default of 1. The shorter constructors keep that default.
     */
    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
    }

    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
    }

    /**
     * The only constructor that sets all eleven fields. Its parameter order is the tag order 0 to
     * 10 used by readFrom and writeTo.
     */
    public GetPriviNixInfo4JsonRsp(Map<String, Content4Json> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, String stHcContentPassBack) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Every read in this method passes false as its last argument, while GetPriviNixInfoReq
        // passes true for its tag 0. The map result is cast to a raw Map, so its element types are
        // not checked here.
        this.mapContent = (Map) jceInputStream.h(cache_mapContent, 0, false);
        this.strFileMid = jceInputStream.y(1, false);
        // The current field value is passed in as the first argument. The same pattern is used for
        // every numeric and boolean tag below.
        this.iAdjust = jceInputStream.e(this.iAdjust, 2, false);
        this.strPriviNixMid = jceInputStream.y(3, false);
        this.iStatus = jceInputStream.e(this.iStatus, 4, false);
        this.iHasCp = jceInputStream.e(this.iHasCp, 5, false);
        this.iHasSegment = jceInputStream.j(this.iHasSegment, 6, false);
        this.iSegmentStartMs = jceInputStream.e(this.iSegmentStartMs, 7, false);
        this.iSegmentEndMs = jceInputStream.e(this.iSegmentEndMs, 8, false);
        this.lSongMask = jceInputStream.f(this.lSongMask, 9, false);
        this.stHcContentPassBack = jceInputStream.y(10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The field is copied to a local before the null check, and the local is what gets
        // written. Each nullable field below follows the same pattern.
        Map<String, Content4Json> mapContent = this.mapContent;
        if (mapContent != null) {
            jceOutputStream.o(mapContent, 0);
        }
        String strFileMid = this.strFileMid;
        if (strFileMid != null) {
            jceOutputStream.m(strFileMid, 1);
        }
        // Int fields have no null case and are written on every call, even at their default of 0.
        jceOutputStream.i(this.iAdjust, 2);
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.m(strPriviNixMid, 3);
        }
        jceOutputStream.i(this.iStatus, 4);
        jceOutputStream.i(this.iHasCp, 5);
        jceOutputStream.q(this.iHasSegment, 6);
        jceOutputStream.i(this.iSegmentStartMs, 7);
        jceOutputStream.i(this.iSegmentEndMs, 8);
        jceOutputStream.j(this.lSongMask, 9);
        String stHcContentPassBack = this.stHcContentPassBack;
        if (stHcContentPassBack != null) {
            jceOutputStream.m(stHcContentPassBack, 10);
        }
    }
}
