/*
 * A JCE struct for a room's full state, with sixteen fields at tags 0 to 15: room and group ids,
 * game type, status, timestamp, combine type, a user list, the current PK song, report and
 * settlement score maps, PK info, two version numbers, a settlement bill, and link and race ids.
 * It nests CkvPlusCurrPkSong and CkvPlusPkInfo from this package, so decoding a room decodes them
 * too. readFrom and writeTo walk the tags in the same ascending order. Every field is optional on
 * read; on write, reference fields are left out when null, while the six long fields are always
 * written.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CkvPlusRoom extends JceStruct {

    /**
     * Static templates used only as type prototypes for tags 6 to 13 during decoding; they are
     * shared by every instance.
     */
    public static ArrayList<CkvPlusRoomUser> cache_vecUser = new ArrayList<>();
    public static CkvPlusCurrPkSong cache_stCurrPkSong = new CkvPlusCurrPkSong();
    public static Map<Long,CkvPlusUserReportScore> cache_mapUserScore = new HashMap<>();

    static {
        // Each template map gets one 0L entry so the reader can see its key and value types.
        Long tKey = 0L;
        CkvPlusUserReportScore tValue = new CkvPlusUserReportScore();
        cache_mapUserScore.put(tKey, tValue);
    }

    public static Map<Long,CkvPlusSettlementScore> cache_mapSettlementScore = new HashMap<>();

    static {
        Long tKey = 0L;
        CkvPlusSettlementScore tValue = new CkvPlusSettlementScore();
        cache_mapSettlementScore.put(tKey, tValue);
    }

    public static CkvPlusPkInfo cache_stPkInfo = new CkvPlusPkInfo();
    public static PkSettlementBill cache_stPkSettlementBill = new PkSettlementBill();

    static {
        // The user-list template gets its element in a later static block; static initializers run
        // in textual order and finish before any instance exists, so all templates are filled
        // before any decode.
        CkvPlusRoomUser tRoomUser = new CkvPlusRoomUser();
        cache_vecUser.add(tRoomUser);
    }

    /**
     * Strings start empty and structs, lists and maps start null, so a fresh room writes the
     * strings and numbers but none of tags 6 to 10 or 13.
     */
    public CkvPlusRoom() {
        strRoomID = "";
        strGroupID = "";
        uGameType = 0L;
        uStatus = 0L;
        lLastModifyTs = 0L;
        uCombineType = 0L;
        vecUser = null;
        stCurrPkSong = null;
        mapUserScore = null;
        mapSettlementScore = null;
        stPkInfo = null;
        lRoomVer = 0L;
        lPickSongListVer = 0L;
        stPkSettlementBill = null;
        strLinkID = "";
        strRaceID = "";
    }

    /**
     * Stores every argument as given, with no null checks, so any null passed here simply drops
     * that tag on write.
     */
    public CkvPlusRoom(String strRoomID, String strGroupID, long uGameType, long uStatus, long lLastModifyTs, long uCombineType, ArrayList<CkvPlusRoomUser> vecUser, CkvPlusCurrPkSong stCurrPkSong, Map<Long,CkvPlusUserReportScore> mapUserScore, Map<Long,CkvPlusSettlementScore> mapSettlementScore, CkvPlusPkInfo stPkInfo, long lRoomVer, long lPickSongListVer, PkSettlementBill stPkSettlementBill, String strLinkID, String strRaceID) {
        this.strRoomID = strRoomID;
        this.strGroupID = strGroupID;
        this.uGameType = uGameType;
        this.uStatus = uStatus;
        this.lLastModifyTs = lLastModifyTs;
        this.uCombineType = uCombineType;
        this.vecUser = vecUser;
        this.stCurrPkSong = stCurrPkSong;
        this.mapUserScore = mapUserScore;
        this.mapSettlementScore = mapSettlementScore;
        this.stPkInfo = stPkInfo;
        this.lRoomVer = lRoomVer;
        this.lPickSongListVer = lPickSongListVer;
        this.stPkSettlementBill = stPkSettlementBill;
        this.strLinkID = strLinkID;
        this.strRaceID = strRaceID;
    }

    public String strRoomID;

    public String strGroupID;

    public long uGameType;

    public long uStatus;

    public long lLastModifyTs;

    public long uCombineType;

    public ArrayList<CkvPlusRoomUser> vecUser;

    public CkvPlusCurrPkSong stCurrPkSong;

    public Map<Long,CkvPlusUserReportScore> mapUserScore;

    public Map<Long,CkvPlusSettlementScore> mapSettlementScore;

    public CkvPlusPkInfo stPkInfo;

    public long lRoomVer;

    public long lPickSongListVer;

    public PkSettlementBill stPkSettlementBill;

    public String strLinkID;

    public String strRaceID;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 5 are scalars; numeric reads pass the current value as the default, so absent
        // tags keep it.
        this.strRoomID = jceInputStream.readString(0, false);
        this.strGroupID = jceInputStream.readString(1, false);
        this.uGameType = jceInputStream.read(this.uGameType, 2, false);
        this.uStatus = jceInputStream.read(this.uStatus, 3, false);
        this.lLastModifyTs = jceInputStream.read(this.lLastModifyTs, 4, false);
        this.uCombineType = jceInputStream.read(this.uCombineType, 5, false);
        // Tags 6 to 10 and 13 are decoded through the static templates, and each cast relies on
        // the decoded type matching its template.
        this.vecUser = (ArrayList<CkvPlusRoomUser>)jceInputStream.read(cache_vecUser, 6, false);
        this.stCurrPkSong = (CkvPlusCurrPkSong)jceInputStream.read(cache_stCurrPkSong, 7, false);
        this.mapUserScore = (Map<Long,CkvPlusUserReportScore>)jceInputStream.read(cache_mapUserScore, 8, false);
        this.mapSettlementScore = (Map<Long,CkvPlusSettlementScore>)jceInputStream.read(cache_mapSettlementScore, 9, false);
        this.stPkInfo = (CkvPlusPkInfo)jceInputStream.read(cache_stPkInfo, 10, false);
        // The two version numbers at tags 11 and 12 fall between the struct fields; reads stay in
        // ascending tag order, matching how writeTo lays them out.
        this.lRoomVer = jceInputStream.read(this.lRoomVer, 11, false);
        this.lPickSongListVer = jceInputStream.read(this.lPickSongListVer, 12, false);
        this.stPkSettlementBill = (PkSettlementBill)jceInputStream.read(cache_stPkSettlementBill, 13, false);
        this.strLinkID = jceInputStream.readString(14, false);
        this.strRaceID = jceInputStream.readString(15, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is null-guarded, so an omitted tag comes back on read as whatever
        // readFrom's default gives.
        if (this.strRoomID != null) {
            jceOutputStream.write(this.strRoomID, 0);
        }
        if (this.strGroupID != null) {
            jceOutputStream.write(this.strGroupID, 1);
        }
        // All four scalar longs at tags 2 to 5 are always written, even when 0.
        jceOutputStream.write(this.uGameType, 2);
        jceOutputStream.write(this.uStatus, 3);
        jceOutputStream.write(this.lLastModifyTs, 4);
        jceOutputStream.write(this.uCombineType, 5);
        if (this.vecUser != null) {
            jceOutputStream.write(this.vecUser, 6);
        }
        if (this.stCurrPkSong != null) {
            jceOutputStream.write(this.stCurrPkSong, 7);
        }
        if (this.mapUserScore != null) {
            jceOutputStream.write(this.mapUserScore, 8);
        }
        if (this.mapSettlementScore != null) {
            jceOutputStream.write(this.mapSettlementScore, 9);
        }
        if (this.stPkInfo != null) {
            jceOutputStream.write(this.stPkInfo, 10);
        }
        // Both version numbers are always written, including the default 0.
        jceOutputStream.write(this.lRoomVer, 11);
        jceOutputStream.write(this.lPickSongListVer, 12);
        if (this.stPkSettlementBill != null) {
            jceOutputStream.write(this.stPkSettlementBill, 13);
        }
        if (this.strLinkID != null) {
            jceOutputStream.write(this.strLinkID, 14);
        }
        if (this.strRaceID != null) {
            jceOutputStream.write(this.strRaceID, 15);
        }
    }
}
