/*
 * Moves a detailed record of sixteen fields to and from a JCE stream, pairing each field with a
 * fixed tag from 0 to 15 in declaration order. readFrom assigns every field from the stream and
 * hands the static cache_ objects in for the nested struct, list and map fields. writeTo emits the
 * same tags and skips any reference field that is null. The cache objects are built once in the
 * static block and shared by every instance.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryPKDetailRsp extends JceStruct {
    public String strPKId;
    public String strMikeId;
    public long uPKStatus;
    public long uPKRound;
    public PKGroupConf stGroupInfo;
    public ArrayList<PKUserItemDo> vctUser;
    public Map<Long, UnionPKRoundItem> mapRoundInfo;
    public long uCurRound;
    public long llInviteTs;
    public long llPKBeginTs;
    public long llPKEndTs;
    public long llCurTs;
    public Map<String, String> mapExtra;
    public long uPKType;
    public PKQualifySeasonInfo stQualifySeason;
    public Map<String, byte[]> mapByteExt;

    /**
     * Strings start empty and every struct, list and map starts null, so a fresh instance writes
     * the two empty strings, the eight long fields and nothing for the other six.
     */
    public QueryPKDetailRsp() {
        this.strPKId = "";
        this.strMikeId = "";
        this.uPKStatus = 0L;
        this.uPKRound = 0L;
        this.stGroupInfo = null;
        this.vctUser = null;
        this.mapRoundInfo = null;
        this.uCurRound = 0L;
        this.llInviteTs = 0L;
        this.llPKBeginTs = 0L;
        this.llPKEndTs = 0L;
        this.llCurTs = 0L;
        this.mapExtra = null;
        this.uPKType = 0L;
        this.stQualifySeason = null;
        this.mapByteExt = null;
    }

    /**
     * Stores every argument as given, including the list and map references, so the caller's
     * collections are shared with this instance rather than copied.
     */
    public QueryPKDetailRsp(String strPKId, String strMikeId, long uPKStatus, long uPKRound, PKGroupConf stGroupInfo, ArrayList<PKUserItemDo> vctUser, Map<Long, UnionPKRoundItem> mapRoundInfo, long uCurRound, long llInviteTs, long llPKBeginTs, long llPKEndTs, long llCurTs, Map<String, String> mapExtra, long uPKType, PKQualifySeasonInfo stQualifySeason, Map<String, byte[]> mapByteExt) {
        this.strPKId = strPKId;
        this.strMikeId = strMikeId;
        this.uPKStatus = uPKStatus;
        this.uPKRound = uPKRound;
        this.stGroupInfo = stGroupInfo;
        this.vctUser = vctUser;
        this.mapRoundInfo = mapRoundInfo;
        this.uCurRound = uCurRound;
        this.llInviteTs = llInviteTs;
        this.llPKBeginTs = llPKBeginTs;
        this.llPKEndTs = llPKEndTs;
        this.llCurTs = llCurTs;
        this.mapExtra = mapExtra;
        this.uPKType = uPKType;
        this.stQualifySeason = stQualifySeason;
        this.mapByteExt = mapByteExt;
    }

    /**
     * Each numeric field passes its own current value into its stream call, and every call passes
     * false as the last argument. A field's tag here must equal the one in writeTo, since the tag
     * alone pairs a written value with the field it is read back into.
     */
    @Override
    public void readFrom(JceInputStream in) {
        this.strPKId = in.y(0, false);
        this.strMikeId = in.y(1, false);
        this.uPKStatus = in.f(this.uPKStatus, 2, false);
        this.uPKRound = in.f(this.uPKRound, 3, false);
        this.stGroupInfo = (PKGroupConf) in.g(cache_stGroupInfo, 4, false);
        this.vctUser = (ArrayList) in.h(cache_vctUser, 5, false);
        this.mapRoundInfo = (Map) in.h(cache_mapRoundInfo, 6, false);
        this.uCurRound = in.f(this.uCurRound, 7, false);
        this.llInviteTs = in.f(this.llInviteTs, 8, false);
        this.llPKBeginTs = in.f(this.llPKBeginTs, 9, false);
        this.llPKEndTs = in.f(this.llPKEndTs, 10, false);
        this.llCurTs = in.f(this.llCurTs, 11, false);
        this.mapExtra = (Map) in.h(cache_mapExtra, 12, false);
        this.uPKType = in.f(this.uPKType, 13, false);
        this.stQualifySeason = (PKQualifySeasonInfo) in.g(cache_stQualifySeason, 14, false);
        this.mapByteExt = (Map) in.h(cache_mapByteExt, 15, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String str = this.strPKId;
        // Null checks guard only reference fields; the longs have no null state and are written
        // every time, zero included.
        if (str != null) {
            out.m(str, 0);
        }
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            out.m(mikeId, 1);
        }
        out.j(this.uPKStatus, 2);
        out.j(this.uPKRound, 3);
        PKGroupConf pKGroupConf = this.stGroupInfo;
        if (pKGroupConf != null) {
            out.k(pKGroupConf, 4);
        }
        ArrayList<PKUserItemDo> arrayList = this.vctUser;
        if (arrayList != null) {
            out.n(arrayList, 5);
        }
        Map<Long, UnionPKRoundItem> map = this.mapRoundInfo;
        if (map != null) {
            out.o(map, 6);
        }
        out.j(this.uCurRound, 7);
        out.j(this.llInviteTs, 8);
        out.j(this.llPKBeginTs, 9);
        out.j(this.llPKEndTs, 10);
        out.j(this.llCurTs, 11);
        Map<String, String> extraMap = this.mapExtra;
        if (extraMap != null) {
            out.o(extraMap, 12);
        }
        out.j(this.uPKType, 13);
        PKQualifySeasonInfo pKQualifySeasonInfo = this.stQualifySeason;
        if (pKQualifySeasonInfo != null) {
            out.k(pKQualifySeasonInfo, 14);
        }
        Map<String, byte[]> byteExtMap = this.mapByteExt;
        if (byteExtMap != null) {
            out.o(byteExtMap, 15);
        }
    }

    /**
     * Shared across all instances and given to the stream calls for tags 4, 5, 6, 12, 14 and 15 in
     * readFrom; writeTo never touches them.
     */
    public static PKGroupConf cache_stGroupInfo;
    public static ArrayList<PKUserItemDo> cache_vctUser;
    public static Map<Long, UnionPKRoundItem> cache_mapRoundInfo;
    public static Map<String, String> cache_mapExtra;
    public static PKQualifySeasonInfo cache_stQualifySeason;
    public static Map<String, byte[]> cache_mapByteExt;

    static {
        // Each collection cache gets exactly one element: a default PKUserItemDo in the list, one
        // UnionPKRoundItem under key 0L in the round map, one String pair in mapExtra and a
        // one-byte array in mapByteExt.
        cache_stGroupInfo = new PKGroupConf();
        cache_vctUser = new ArrayList<>();
        PKUserItemDo pKUserItemDo = new PKUserItemDo();
        cache_vctUser.add(pKUserItemDo);
        cache_mapRoundInfo = new HashMap<>();
        UnionPKRoundItem unionPKRoundItem = new UnionPKRoundItem();
        cache_mapRoundInfo.put(0L, unionPKRoundItem);
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
        cache_stQualifySeason = new PKQualifySeasonInfo();
        cache_mapByteExt = new HashMap<>();
        byte[] placeholderBytes = {0};
        cache_mapByteExt.put("", placeholderBytes);
    }
}
