/*
 * Holds one PK record: two id strings, a status, four timestamps, round counts, group config,
 * per-round items keyed by a long, a user list, string and byte-array extras, a type, extra
 * parameters and qualify-season info. readFrom and writeTo walk all seventeen fields in the same
 * order at positions 0 through 16, so a new field must take position 17 in both methods. Strings,
 * structs, lists and maps are written only when non-null, while the eight long fields are always
 * written.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class CPUnionPKDetailRecord extends JceStruct {
    /**
     * Only this cache is built at its declaration. The other six are set in the static block
     * below, which runs once at class load before any instance exists.
     */
    public static PKGroupConf cache_stGroupInfo = new PKGroupConf();
    public static PKExtraParam cache_stExtraParam;
    public static PKQualifySeasonInfo cache_stQualifySeason;
    public static ArrayList<PKUserItemDo> cache_vctUser;
    public static Map<String, String> cache_mapExtra;
    public static Map<Long, UnionPKRoundItem> cache_mapRoundInfo;
    public static Map<String, byte[]> cache_mapByteExt;
    public String strPKId;
    public String strMikeId;
    public long uPKStatus;
    public long llInviteTs;
    public long llPKBeginTs;
    public long llPunishTs;
    public long llPKEndTs;
    public long uPKRound;
    public long uCurRound;
    public PKGroupConf stGroupInfo;
    public Map<Long, UnionPKRoundItem> mapRoundInfo;
    public ArrayList<PKUserItemDo> vctUser;
    public Map<String, String> mapExtra;
    public long uPKType;
    public PKExtraParam stExtraParam;
    public PKQualifySeasonInfo stQualifySeason;
    public Map<String, byte[]> mapByteExt;

    static {
        cache_mapRoundInfo = new HashMap<>();
        cache_mapRoundInfo.put(0L, new UnionPKRoundItem());
        cache_vctUser = new ArrayList<>();
        cache_vctUser.add(new PKUserItemDo());
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
        cache_stExtraParam = new PKExtraParam();
        cache_stQualifySeason = new PKQualifySeasonInfo();
        cache_mapByteExt = new HashMap<>();
        cache_mapByteExt.put("", new byte[]{0});
    }

    /**
     * Starts both strings empty, every long at zero and each struct, list and map as null. As a
     * result, writeTo on a fresh record writes the two strings and eight longs and nothing else.
     */
    public CPUnionPKDetailRecord() {
        this.strPKId = "";
        this.strMikeId = "";
        this.uPKStatus = 0L;
        this.llInviteTs = 0L;
        this.llPKBeginTs = 0L;
        this.llPunishTs = 0L;
        this.llPKEndTs = 0L;
        this.uPKRound = 0L;
        this.uCurRound = 0L;
        this.stGroupInfo = null;
        this.mapRoundInfo = null;
        this.vctUser = null;
        this.mapExtra = null;
        this.uPKType = 0L;
        this.stExtraParam = null;
        this.stQualifySeason = null;
        this.mapByteExt = null;
    }

    /**
     * Stores every argument as given, including null containers, which writeTo then skips.
     */
    public CPUnionPKDetailRecord(String strPKId, String strMikeId, long uPKStatus, long llInviteTs, long llPKBeginTs, long llPunishTs, long llPKEndTs, long uPKRound, long uCurRound, PKGroupConf stGroupInfo, Map<Long, UnionPKRoundItem> mapRoundInfo, ArrayList<PKUserItemDo> vctUser, Map<String, String> mapExtra, long uPKType, PKExtraParam stExtraParam, PKQualifySeasonInfo stQualifySeason, Map<String, byte[]> mapByteExt) {
        this.strPKId = strPKId;
        this.strMikeId = strMikeId;
        this.uPKStatus = uPKStatus;
        this.llInviteTs = llInviteTs;
        this.llPKBeginTs = llPKBeginTs;
        this.llPunishTs = llPunishTs;
        this.llPKEndTs = llPKEndTs;
        this.uPKRound = uPKRound;
        this.uCurRound = uCurRound;
        this.stGroupInfo = stGroupInfo;
        this.mapRoundInfo = mapRoundInfo;
        this.vctUser = vctUser;
        this.mapExtra = mapExtra;
        this.uPKType = uPKType;
        this.stExtraParam = stExtraParam;
        this.stQualifySeason = stQualifySeason;
        this.mapByteExt = mapByteExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Strings are read without a cache argument, unlike the struct and container fields
        // further down.
        this.strPKId = jceInputStream.y(0, false);
        this.strMikeId = jceInputStream.y(1, false);
        // Each long read passes in the field's current value, so the call receives the zeros set
        // by the no-arg constructor unless the field was changed.
        this.uPKStatus = jceInputStream.f(this.uPKStatus, 2, false);
        this.llInviteTs = jceInputStream.f(this.llInviteTs, 3, false);
        this.llPKBeginTs = jceInputStream.f(this.llPKBeginTs, 4, false);
        this.llPunishTs = jceInputStream.f(this.llPunishTs, 5, false);
        this.llPKEndTs = jceInputStream.f(this.llPKEndTs, 6, false);
        this.uPKRound = jceInputStream.f(this.uPKRound, 7, false);
        this.uCurRound = jceInputStream.f(this.uCurRound, 8, false);
        this.stGroupInfo = (PKGroupConf) jceInputStream.g(cache_stGroupInfo, 9, false);
        // The raw Map and ArrayList casts are unchecked; a wrong element type would surface only
        // later, as a ClassCastException when an entry is used.
        this.mapRoundInfo = (Map) jceInputStream.h(cache_mapRoundInfo, 10, false);
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 11, false);
        this.mapExtra = (Map) jceInputStream.h(cache_mapExtra, 12, false);
        this.uPKType = jceInputStream.f(this.uPKType, 13, false);
        this.stExtraParam = (PKExtraParam) jceInputStream.g(cache_stExtraParam, 14, false);
        this.stQualifySeason = (PKQualifySeasonInfo) jceInputStream.g(cache_stQualifySeason, 15, false);
        this.mapByteExt = (Map) jceInputStream.h(cache_mapByteExt, 16, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPKId = this.strPKId;
        if (strPKId != null) {
            jceOutputStream.m(strPKId, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 1);
        }
        // The seven longs at positions 2 through 8 are written unconditionally, zero included.
        jceOutputStream.j(this.uPKStatus, 2);
        jceOutputStream.j(this.llInviteTs, 3);
        jceOutputStream.j(this.llPKBeginTs, 4);
        jceOutputStream.j(this.llPunishTs, 5);
        jceOutputStream.j(this.llPKEndTs, 6);
        jceOutputStream.j(this.uPKRound, 7);
        jceOutputStream.j(this.uCurRound, 8);
        // Each reference field is copied to a local before its null check, the same pattern used
        // for every nullable field below.
        PKGroupConf stGroupInfo = this.stGroupInfo;
        if (stGroupInfo != null) {
            jceOutputStream.k(stGroupInfo, 9);
        }
        Map<Long, UnionPKRoundItem> mapRoundInfo = this.mapRoundInfo;
        if (mapRoundInfo != null) {
            jceOutputStream.o(mapRoundInfo, 10);
        }
        ArrayList<PKUserItemDo> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.n(vctUser, 11);
        }
        Map<String, String> mapExtra = this.mapExtra;
        if (mapExtra != null) {
            jceOutputStream.o(mapExtra, 12);
        }
        // uPKType at position 13 sits between nullable fields but is still always written, even
        // when the maps around it are null.
        jceOutputStream.j(this.uPKType, 13);
        PKExtraParam stExtraParam = this.stExtraParam;
        if (stExtraParam != null) {
            jceOutputStream.k(stExtraParam, 14);
        }
        PKQualifySeasonInfo stQualifySeason = this.stQualifySeason;
        if (stQualifySeason != null) {
            jceOutputStream.k(stQualifySeason, 15);
        }
        Map<String, byte[]> mapByteExt = this.mapByteExt;
        if (mapByteExt != null) {
            jceOutputStream.o(mapByteExt, 16);
        }
    }
}
