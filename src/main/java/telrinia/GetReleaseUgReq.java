/*
 * Carries eight request values through readFrom and writeTo under tags 0 to 7, in the order
 * strReleaseCode, strOsVer, uin, iPlatform, iIsJailBroken, strQua, strNetwork, mapNetTipTs. Nine
 * constructors fill a growing prefix of that order; unset strings become empty, numbers 0 and the
 * map null, so writeTo omits tag 7 unless a map is passed to the eight-argument constructor or
 * assigned later. The static cache_mapNetTipTs is built once at class load and passed to the map
 * read.
 */
package telrinia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetReleaseUgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared across all instances; each readFrom passes this same map at tag 7, so any
     * change to it reaches every later read.
     */
    public static Map<String, ArrayList<Long>> cache_mapNetTipTs = new HashMap<>();
    public Map<String, ArrayList<Long>> mapNetTipTs;
    public String strNetwork;
    public String strOsVer;
    public String strQua;
    public String strReleaseCode;
    public int iIsJailBroken;
    public int iPlatform;
    /**
     * uin is the only long field, handled at tag 2 with the f and j calls; iPlatform and
     * iIsJailBroken use e and i.
     */
    public long uin;

    static {
        // Runs once at class load and leaves the shared map with exactly one entry, a String key
        // mapped to an ArrayList holding one Long.
        ArrayList<Long> arrayList = new ArrayList<>();
        arrayList.add(0L);
        cache_mapNetTipTs.put("", arrayList);
    }

    /**
     * All strings start empty and numbers 0, but mapNetTipTs starts null, so a fresh instance
     * writes tags 0 to 6 and skips 7.
     */
    public GetReleaseUgReq() {
        this.strReleaseCode = "";
        this.strOsVer = "";
        this.uin = 0;
        this.iPlatform = 0;
        this.iIsJailBroken = 0;
        this.strQua = "";
        this.strNetwork = "";
        this.mapNetTipTs = null;
    }

    public GetReleaseUgReq(String strReleaseCode) {
        this.strOsVer = "";
        this.uin = 0;
        this.iPlatform = 0;
        this.iIsJailBroken = 0;
        this.strQua = "";
        this.strNetwork = "";
        this.mapNetTipTs = null;
        this.strReleaseCode = strReleaseCode;
    }

    public GetReleaseUgReq(String strReleaseCode, String strOsVer) {
        this.uin = 0;
        this.iPlatform = 0;
        this.iIsJailBroken = 0;
        this.strQua = "";
        this.strNetwork = "";
        this.mapNetTipTs = null;
        this.strReleaseCode = strReleaseCode;
        this.strOsVer = strOsVer;
    }

    public GetReleaseUgReq(String strReleaseCode, String strOsVer, long uin) {
        this.iPlatform = 0;
        this.iIsJailBroken = 0;
        this.strQua = "";
        this.strNetwork = "";
        this.mapNetTipTs = null;
        this.strReleaseCode = strReleaseCode;
        this.strOsVer = strOsVer;
        this.uin = uin;
    }

    /**
     * Example: new GetReleaseUgReq(code, os, 10L, 1) sets uin to 10 and iPlatform to 1, leaving
     * iIsJailBroken 0, strQua and strNetwork empty and the map null.
     */
    public GetReleaseUgReq(String strReleaseCode, String strOsVer, long uin, int iPlatform) {
        this.iIsJailBroken = 0;
        this.strQua = "";
        this.strNetwork = "";
        this.mapNetTipTs = null;
        this.strReleaseCode = strReleaseCode;
        this.strOsVer = strOsVer;
        this.uin = uin;
        this.iPlatform = iPlatform;
    }

    public GetReleaseUgReq(String strReleaseCode, String strOsVer, long uin, int iPlatform, int iIsJailBroken) {
        this.strQua = "";
        this.strNetwork = "";
        this.mapNetTipTs = null;
        this.strReleaseCode = strReleaseCode;
        this.strOsVer = strOsVer;
        this.uin = uin;
        this.iPlatform = iPlatform;
        this.iIsJailBroken = iIsJailBroken;
    }

    public GetReleaseUgReq(String strReleaseCode, String strOsVer, long uin, int iPlatform, int iIsJailBroken, String strQua) {
        this.strNetwork = "";
        this.mapNetTipTs = null;
        this.strReleaseCode = strReleaseCode;
        this.strOsVer = strOsVer;
        this.uin = uin;
        this.iPlatform = iPlatform;
        this.iIsJailBroken = iIsJailBroken;
        this.strQua = strQua;
    }

    public GetReleaseUgReq(String strReleaseCode, String strOsVer, long uin, int iPlatform, int iIsJailBroken, String strQua, String strNetwork) {
        this.mapNetTipTs = null;
        this.strReleaseCode = strReleaseCode;
        this.strOsVer = strOsVer;
        this.uin = uin;
        this.iPlatform = iPlatform;
        this.iIsJailBroken = iIsJailBroken;
        this.strQua = strQua;
        this.strNetwork = strNetwork;
    }

    /**
     * The map is stored by reference, not copied, so later changes by the caller show up in the
     * next writeTo.
     */
    public GetReleaseUgReq(String strReleaseCode, String strOsVer, long uin, int iPlatform, int iIsJailBroken, String strQua, String strNetwork, Map<String, ArrayList<Long>> mapNetTipTs) {
        this.strReleaseCode = strReleaseCode;
        this.strOsVer = strOsVer;
        this.uin = uin;
        this.iPlatform = iPlatform;
        this.iIsJailBroken = iIsJailBroken;
        this.strQua = strQua;
        this.strNetwork = strNetwork;
        this.mapNetTipTs = mapNetTipTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strReleaseCode = jceInputStream.y(0, false);
        this.strOsVer = jceInputStream.y(1, false);
        this.uin = jceInputStream.f(this.uin, 2, false);
        this.iPlatform = jceInputStream.e(this.iPlatform, 3, false);
        this.iIsJailBroken = jceInputStream.e(this.iIsJailBroken, 4, false);
        this.strQua = jceInputStream.y(5, false);
        this.strNetwork = jceInputStream.y(6, false);
        // The result is cast to raw Map and stored unchecked as Map<String, ArrayList<Long>>; the
        // cast alone does not verify key or value types.
        this.mapNetTipTs = (Map) jceInputStream.h(cache_mapNetTipTs, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Strings and the map are written only when non-null, while uin, iPlatform and
        // iIsJailBroken at tags 2 to 4 are always written.
        String strReleaseCode = this.strReleaseCode;
        if (strReleaseCode != null) {
            jceOutputStream.m(strReleaseCode, 0);
        }
        String strOsVer = this.strOsVer;
        if (strOsVer != null) {
            jceOutputStream.m(strOsVer, 1);
        }
        jceOutputStream.j(this.uin, 2);
        jceOutputStream.i(this.iPlatform, 3);
        jceOutputStream.i(this.iIsJailBroken, 4);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 5);
        }
        String strNetwork = this.strNetwork;
        if (strNetwork != null) {
            jceOutputStream.m(strNetwork, 6);
        }
        Map<String, ArrayList<Long>> mapNetTipTs = this.mapNetTipTs;
        if (mapNetTipTs != null) {
            jceOutputStream.o(mapNetTipTs, 7);
        }
    }
}
