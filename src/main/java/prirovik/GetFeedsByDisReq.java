/*
 * Carries a distance-limited feed query as a JCE struct. A caller fills the public fields,
 * directly or through the telescoping constructors, and writeTo emits them as tags 0 to 6;
 * readFrom decodes the same tags back. The static cache_ objects are type templates the reader
 * needs for the nested GPS structs and the passback map, and every instance shares them. The tag
 * numbers are the wire contract with the peer, so renumbering them breaks compatibility.
 */
package prirovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import pelvinix.GPS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFeedsByDisReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public double fMaxDis = 0.0;
    public GPS stGpsCurUser = null;
    public GPS stLastGps = null;
    public Map<Integer, byte[]> mapPassBack = null;
    public int iMaxNum = 0;
    /**
     * Defaults to true, so a request built with any constructor that lacks this parameter still
     * sends true at tag 6.
     */
    public boolean bExcludeUid = true;
    public static GPS cache_stGpsCurUser = new GPS();
    public static GPS cache_stLastGps = new GPS();
    public static Map<Integer, byte[]> cache_mapPassBack = new HashMap();

    public GetFeedsByDisReq() {
    }

    public GetFeedsByDisReq(long uUid) {
        this.uUid = uUid;
    }

    public GetFeedsByDisReq(long uUid, double fMaxDis) {
        this.uUid = uUid;
        this.fMaxDis = fMaxDis;
    }

    public GetFeedsByDisReq(long uUid, double fMaxDis, GPS stGpsCurUser) {
        this.uUid = uUid;
        this.fMaxDis = fMaxDis;
        this.stGpsCurUser = stGpsCurUser;
    }

    public GetFeedsByDisReq(long uUid, double fMaxDis, GPS stGpsCurUser, GPS stLastGps) {
        this.uUid = uUid;
        this.fMaxDis = fMaxDis;
        this.stGpsCurUser = stGpsCurUser;
        this.stLastGps = stLastGps;
    }

    public GetFeedsByDisReq(long uUid, double fMaxDis, GPS stGpsCurUser, GPS stLastGps, Map<Integer, byte[]> mapPassBack) {
        this.uUid = uUid;
        this.fMaxDis = fMaxDis;
        this.stGpsCurUser = stGpsCurUser;
        this.stLastGps = stLastGps;
        this.mapPassBack = mapPassBack;
    }

    public GetFeedsByDisReq(long uUid, double fMaxDis, GPS stGpsCurUser, GPS stLastGps, Map<Integer, byte[]> mapPassBack, int iMaxNum) {
        this.uUid = uUid;
        this.fMaxDis = fMaxDis;
        this.stGpsCurUser = stGpsCurUser;
        this.stLastGps = stLastGps;
        this.mapPassBack = mapPassBack;
        this.iMaxNum = iMaxNum;
    }

    public GetFeedsByDisReq(long uUid, double fMaxDis, GPS stGpsCurUser, GPS stLastGps, Map<Integer, byte[]> mapPassBack, int iMaxNum, boolean bExcludeUid) {
        this.uUid = uUid;
        this.fMaxDis = fMaxDis;
        this.stGpsCurUser = stGpsCurUser;
        this.stLastGps = stLastGps;
        this.mapPassBack = mapPassBack;
        this.iMaxNum = iMaxNum;
        this.bExcludeUid = bExcludeUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value, which the stream returns when that
        // optional tag is absent, so a missing tag leaves the default in place.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.fMaxDis = jceInputStream.read(this.fMaxDis, 1, false);
        // The struct and map reads use the static templates only to learn which types to decode;
        // the decoded result is a new object, not the template.
        this.stGpsCurUser = (GPS) jceInputStream.read(cache_stGpsCurUser, 2, false);
        this.stLastGps = (GPS) jceInputStream.read(cache_stLastGps, 3, false);
        this.mapPassBack = (Map) jceInputStream.read(cache_mapPassBack, 4, false);
        this.iMaxNum = jceInputStream.read(this.iMaxNum, 5, false);
        this.bExcludeUid = jceInputStream.read(this.bExcludeUid, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.fMaxDis, 1);
        // Object fields are written only when non-null, so a null GPS or map has no tag on the
        // wire, while tags 0, 1, 5 and 6 are always written.
        GPS gps = this.stGpsCurUser;
        if (gps != null) {
            jceOutputStream.write(gps, 2);
        }

        gps = this.stLastGps;
        if (gps != null) {
            jceOutputStream.write(gps, 3);
        }

        Map<Integer, byte[]> passBack = this.mapPassBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 4);
        }

        jceOutputStream.write(this.iMaxNum, 5);
        jceOutputStream.write(this.bExcludeUid, 6);
    }

    static {
        // Gives the map template one Integer-to-byte[] entry so the reader can tell the key and
        // value types at tag 4.
        byte[] bytes = new byte[]{0};
        cache_mapPassBack.put(0, bytes);
    }
}
