/*
 * Models a request carrying an app id, a token type and a token, a user id, an open id, a client
 * IP held as an int, cookies, a referrer and a string map of extras. Fields map to tags 0 to 7 in
 * declaration order, then 20 for the map. Constructors take a growing prefix of these fields and
 * give the rest 0, an empty string or, for the map, null. writeTo always emits the four numeric
 * fields and skips any null string or map, and readFrom uses the shared static map for the tag 20
 * read.
 */
package dordelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class LightAuthReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppid;
    public int iTokenType;
    public String strToken;
    public long lUid;
    public String strOpenid;
    public int iClientIP;
    public String strCookies;
    public String strRefer;
    public Map<String, String> mapExt;
    /**
     * Built once in the static block with a single string-to-string entry and passed to input.h
     * when reading tag 20; every instance shares it.
     */
    public static Map<String, String> cache_mapExt;

    public LightAuthReq() {
        this.iAppid = 0;
        this.iTokenType = 0;
        this.strToken = "";
        this.lUid = 0L;
        this.strOpenid = "";
        this.iClientIP = 0;
        this.strCookies = "";
        this.strRefer = "";
        // The map is the only field that starts as null rather than an empty value, so by default
        // writeTo emits nothing for tag 20.
        this.mapExt = null;
    }

    public LightAuthReq(int iAppid) {
        this.iTokenType = 0;
        this.strToken = "";
        this.lUid = 0L;
        this.strOpenid = "";
        this.iClientIP = 0;
        this.strCookies = "";
        this.strRefer = "";
        this.mapExt = null;
        // Each overload assigns its arguments after setting the other defaults. There is no
        // validation, so a null string or map given here is kept and later skipped on write.
        this.iAppid = iAppid;
    }

    public LightAuthReq(int iAppid, int iTokenType) {
        this.strToken = "";
        this.lUid = 0L;
        this.strOpenid = "";
        this.iClientIP = 0;
        this.strCookies = "";
        this.strRefer = "";
        this.mapExt = null;
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
    }

    public LightAuthReq(int iAppid, int iTokenType, String strToken) {
        this.lUid = 0L;
        this.strOpenid = "";
        this.iClientIP = 0;
        this.strCookies = "";
        this.strRefer = "";
        this.mapExt = null;
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
        this.strToken = strToken;
    }

    public LightAuthReq(int iAppid, int iTokenType, String strToken, long lUid) {
        this.strOpenid = "";
        this.iClientIP = 0;
        this.strCookies = "";
        this.strRefer = "";
        this.mapExt = null;
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
        this.strToken = strToken;
        this.lUid = lUid;
    }

    public LightAuthReq(int iAppid, int iTokenType, String strToken, long lUid, String strOpenid) {
        this.iClientIP = 0;
        this.strCookies = "";
        this.strRefer = "";
        this.mapExt = null;
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
        this.strToken = strToken;
        this.lUid = lUid;
        this.strOpenid = strOpenid;
    }

    public LightAuthReq(int iAppid, int iTokenType, String strToken, long lUid, String strOpenid, int iClientIP) {
        this.strCookies = "";
        this.strRefer = "";
        this.mapExt = null;
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
        this.strToken = strToken;
        this.lUid = lUid;
        this.strOpenid = strOpenid;
        this.iClientIP = iClientIP;
    }

    public LightAuthReq(int iAppid, int iTokenType, String strToken, long lUid, String strOpenid, int iClientIP,
            String strCookies) {
        this.strRefer = "";
        this.mapExt = null;
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
        this.strToken = strToken;
        this.lUid = lUid;
        this.strOpenid = strOpenid;
        this.iClientIP = iClientIP;
        this.strCookies = strCookies;
    }

    public LightAuthReq(int iAppid, int iTokenType, String strToken, long lUid, String strOpenid, int iClientIP,
            String strCookies, String strRefer) {
        this.mapExt = null;
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
        this.strToken = strToken;
        this.lUid = lUid;
        this.strOpenid = strOpenid;
        this.iClientIP = iClientIP;
        this.strCookies = strCookies;
        this.strRefer = strRefer;
    }

    /**
     * The map reference is stored as is, so later changes to the caller's map show up in what
     * writeTo emits.
     */
    public LightAuthReq(int iAppid, int iTokenType, String strToken, long lUid, String strOpenid, int iClientIP,
            String strCookies, String strRefer, Map<String, String> mapExt) {
        this.iAppid = iAppid;
        this.iTokenType = iTokenType;
        this.strToken = strToken;
        this.lUid = lUid;
        this.strOpenid = strOpenid;
        this.iClientIP = iClientIP;
        this.strCookies = strCookies;
        this.strRefer = strRefer;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iAppid = input.e(this.iAppid, 0, false);
        this.iTokenType = input.e(this.iTokenType, 1, false);
        // Strings are read by tag alone, with no current value passed, unlike the int and long
        // reads around them.
        this.strToken = input.y(2, false);
        this.lUid = input.f(this.lUid, 3, false);
        this.strOpenid = input.y(4, false);
        this.iClientIP = input.e(this.iClientIP, 5, false);
        this.strCookies = input.y(6, false);
        this.strRefer = input.y(7, false);
        // The extras map sits at tag 20, leaving tags 8 to 19 unused by this class; the cast to
        // Map is unchecked.
        this.mapExt = (Map) input.h(cache_mapExt, 20, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // The app id, token type, user id and client IP are written unconditionally, so zero
        // values still appear in the output.
        output.i(this.iAppid, 0);
        output.i(this.iTokenType, 1);
        String strToken = this.strToken;
        if (strToken != null)
            output.m(strToken, 2);
        output.j(this.lUid, 3);
        String strOpenid = this.strOpenid;
        if (strOpenid != null)
            output.m(strOpenid, 4);
        output.i(this.iClientIP, 5);
        String strCookies = this.strCookies;
        if (strCookies != null)
            output.m(strCookies, 6);
        String strRefer = this.strRefer;
        if (strRefer != null)
            output.m(strRefer, 7);
        Map<String, String> mapExt = this.mapExt;
        // A null map writes nothing for tag 20. The map is null after every constructor except the
        // nine-argument one.
        if (mapExt != null)
            output.o(mapExt, 20);
    }

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }
}
