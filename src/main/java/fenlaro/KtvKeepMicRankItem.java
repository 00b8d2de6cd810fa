/*
 * Carries one ranking entry as a JCE struct: a user id, nickname, timestamp, level, count and an
 * Integer-to-String map. Constructors fill a leading run of fields in the order uUid, strNickname,
 * uTimeStamp, uLevel, uKeepMicNum, mapAuth, and leave the rest at their defaults. readFrom and
 * writeTo give each field the same tag number, 0 through 5, so the two methods must be edited
 * together.
 */
package fenlaro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class KtvKeepMicRankItem extends JceStruct {
    /**
     * Static and shared by every instance. The static block fills it once, with the single entry 0
     * mapped to an empty string, before any readFrom runs, and readFrom passes it to the reader
     * along with tag 5.
     */
    public static Map<Integer, String> cache_mapAuth;
    private static final long serialVersionUID = 0L;
    /**
     * Starts null, unlike the string field, so writeTo leaves out tag 5 until a map is set.
     */
    public Map<Integer, String> mapAuth = null;
    public long uKeepMicNum = 0;
    public long uLevel = 0;
    public long uTimeStamp = 0;
    public long uUid = 0;
    public String strNickname = "";

    public KtvKeepMicRankItem() {
    }

    /**
     * For example, new KtvKeepMicRankItem(7, "a") leaves uTimeStamp, uLevel and uKeepMicNum at 0
     * and mapAuth null.
     */
    public KtvKeepMicRankItem(long uUid) {
        this.uUid = uUid;
    }

    public KtvKeepMicRankItem(long uUid, String strNickname) {
        this.uUid = uUid;
        this.strNickname = strNickname;
    }

    public KtvKeepMicRankItem(long uUid, String strNickname, long uTimeStamp) {
        this.uUid = uUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
    }

    public KtvKeepMicRankItem(long uUid, String strNickname, long uTimeStamp, long uLevel) {
        this.uUid = uUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
    }

    public KtvKeepMicRankItem(long uUid, String strNickname, long uTimeStamp, long uLevel, long uKeepMicNum) {
        this.uUid = uUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
        this.uKeepMicNum = uKeepMicNum;
    }

    public KtvKeepMicRankItem(long uUid, String strNickname, long uTimeStamp, long uLevel, long uKeepMicNum, Map<Integer, String> mapAuth) {
        this.uUid = uUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
        this.uKeepMicNum = uKeepMicNum;
        this.mapAuth = mapAuth;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strNickname = jceInputStream.y(1, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 2, false);
        this.uLevel = jceInputStream.f(this.uLevel, 3, false);
        this.uKeepMicNum = jceInputStream.f(this.uKeepMicNum, 4, false);
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strNickname = this.strNickname;
        if (strNickname != null) {
            jceOutputStream.m(strNickname, 1);
        }
        jceOutputStream.j(this.uTimeStamp, 2);
        jceOutputStream.j(this.uLevel, 3);
        jceOutputStream.j(this.uKeepMicNum, 4);
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            jceOutputStream.o(mapAuth, 5);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapAuth = hashMap;
        hashMap.put(0, "");
    }
}
