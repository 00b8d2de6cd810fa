/*
 * Describes one list entry: a long lUid, a nickname, a long timestamp and an optional map from
 * integers to strings, serialized as tags 0 to 3 of a JceStruct. GetBlackRsp holds a list of these
 * entries. The first three fields are always written; the map is written only when it is set. Each
 * shorter constructor fills the fields it is not given with 0, an empty string or null.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BLACKINFO extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    public String strNickname;
    public long uTimeStamp;
    /**
     * When this is null, writeTo leaves out tag 3.
     */
    public Map<Integer, String> mapAuth;
    /**
     * This sample map is shared by all instances and seeded with one entry in the static block. It
     * is passed to the reader for tag 3.
     */
    public static Map<Integer, String> cache_mapAuth;

    public BLACKINFO() {
        this.lUid = 0L;
        // The nickname starts as an empty string, not null, so the shorter constructors still give
        // writeTo a string for tag 1.
        this.strNickname = "";
        this.uTimeStamp = 0L;
        this.mapAuth = null;
    }

    public BLACKINFO(long lUid) {
        this.strNickname = "";
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.lUid = lUid;
    }

    public BLACKINFO(long lUid, String strNickname) {
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.lUid = lUid;
        this.strNickname = strNickname;
    }

    public BLACKINFO(long lUid, String strNickname, long uTimeStamp) {
        this.mapAuth = null;
        this.lUid = lUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
    }

    public BLACKINFO(long lUid, String strNickname, long uTimeStamp, Map<Integer, String> mapAuth) {
        this.lUid = lUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.lUid = inputStream.f(this.lUid, 0, true);
        this.strNickname = inputStream.y(1, true);
        this.uTimeStamp = inputStream.f(this.uTimeStamp, 2, true);
        // Unlike tags 0 to 2, this read passes false, which matches writeTo skipping tag 3 when
        // mapAuth is null. For example, an entry built with three arguments writes only tags 0, 1
        // and 2.
        this.mapAuth = (Map)inputStream.h(cache_mapAuth, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lUid, 0);
        outputStream.m(this.strNickname, 1);
        outputStream.j(this.uTimeStamp, 2);
        if (this.mapAuth != null) {
            outputStream.o(this.mapAuth, 3);
        }
    }

    static {
        cache_mapAuth = new HashMap();
        cache_mapAuth.put(0, "");
    }
}
