/*
 * Defines a JceStruct record of 23 fields, each bound to a fixed tag number from 0 to 22. readFrom
 * fills the fields from a JceInputStream and writeTo emits them to a JceOutputStream, both in
 * ascending tag order. Twenty-four constructors each set a leading run of fields in tag order and
 * give the rest the same defaults as the no-arg constructor: zero for numbers, empty string for
 * strings, null for the two lists. writeTo emits every numeric field but skips any string or list
 * that is null. The two static one-element lists from the static block are passed to readFrom's
 * reads for tags 10 and 20 and are shared by all instances.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.UserInfo;

/**
 * Fields are declared in the same order as their tag numbers. Constructor parameters follow that
 * order too, so the n-th parameter of any constructor always lands in the field with tag n-1.
 */
public class SoloktvGameInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and built once in the static block, so every instance's readFrom passes this same
     * list for tag 10. The field is public and not final, so replacing it from elsewhere changes
     * what all later tag-10 reads receive.
     */
    public static ArrayList<UserInfo> cache_vctPartySinger;
    /**
     * Counterpart of cache_vctPartySinger for tag 20. It holds one default FriendKtvDuetUserInfo
     * and is likewise shared by all instances and replaceable from outside.
     */
    public static ArrayList<FriendKtvDuetUserInfo> cache_vctDuetUserInfo;
    /**
     * Tag 0. This is the only field the one-argument constructor sets, and writeTo emits it first,
     * with no condition.
     */
    public long uSongState;
    /**
     * Tag 1. The default is "" rather than null, so a default instance still writes this tag; only
     * an explicit null makes writeTo skip it.
     */
    public String strSongMid;
    /**
     * Tag 2. Written unconditionally, so a zero value is emitted rather than omitted.
     */
    public long uUpdateTimeStamp;
    /**
     * Tag 3. This string and strMikeSongId (tag 4) are adjacent, and writeTo checks each for null
     * separately.
     */
    public String strCurSongMikeId;
    public String strMikeSongId;
    /**
     * Tag 5, the first numeric field after the run of three strings.
     */
    public long uUid;
    /**
     * Tag 6, skipped by writeTo when null.
     */
    public String strMuid;
    /**
     * Tag 7, written unconditionally.
     */
    public long uTotalScore;
    /**
     * Tag 8, skipped by writeTo when null.
     */
    public String strSongName;
    /**
     * Tag 9, the last field before the first list.
     */
    public long uTotalSongNum;
    /**
     * Tag 10. This is null under the no-arg constructor and under every constructor with fewer
     * than eleven parameters, so writeTo leaves tag 10 out until a caller or readFrom supplies a
     * list.
     */
    public ArrayList<UserInfo> vctPartySinger;
    /**
     * Tags 11 through 14 are four consecutive longs that writeTo emits back to back with no null
     * checks.
     */
    public long uBanzouTimeStamp;
    public long uSongTimeLong;
    public long uVideoTimeStamp;
    public long uHeadTimeStamp;
    /**
     * Tag 15, the last string field, skipped by writeTo when null.
     */
    public String strNick;
    /**
     * Tags 16 and 17 are the first int fields. Both readFrom and writeTo use a different call for
     * them than for the long fields.
     */
    public int iIsDuet;
    public int iDuetStatus;
    /**
     * Tag 18, a long placed between the int fields of tags 17 and 19.
     */
    public long uDuetStatusTimestamp;
    /**
     * Tag 19, an int field.
     */
    public int iDuetStatusContinueSec;
    /**
     * Tag 20. This is null unless a constructor with 21 or more parameters, or readFrom, sets it.
     * While it is null, writeTo omits tag 20.
     */
    public ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo;
    /**
     * Tag 21, an int field.
     */
    public int iPreDuetStatus;
    /**
     * Tag 22, the highest tag. Only the 23-parameter constructor sets it from an argument.
     */
    public long uCurSongNum;

    static {
        // Runs once when the class is initialized, so both caches exist before any instance can
        // call readFrom. Each list receives exactly one default-constructed element.
        cache_vctPartySinger = new ArrayList<>();
        cache_vctPartySinger.add(new UserInfo());
        cache_vctDuetUserInfo = new ArrayList<>();
        cache_vctDuetUserInfo.add(new FriendKtvDuetUserInfo());
    }

    /**
     * Sets all 23 fields explicitly. Numbers and lists get the values Java would give anyway, but
     * the strings must be assigned "" here, because their Java default of null would make writeTo
     * drop tags 1, 3, 4, 6, 8 and 15.
     */
    public SoloktvGameInfo() {
        uSongState = 0L;
        strSongMid = "";
        uUpdateTimeStamp = 0L;
        strCurSongMikeId = "";
        strMikeSongId = "";
        uUid = 0L;
        strMuid = "";
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
    }

    /**
     * Sets tag 0 from the argument; the other 22 fields take the no-arg defaults. For example, new
     * SoloktvGameInfo(3L) yields uSongState 3, all strings "", all other numbers 0 and both lists
     * null.
     */
    public SoloktvGameInfo(long uSongState) {
        // Unqualified names in this body refer to fields, because only uSongState is shadowed by a
        // parameter. That is why the final assignment needs the this. prefix.
        strSongMid = "";
        uUpdateTimeStamp = 0L;
        strCurSongMikeId = "";
        strMikeSongId = "";
        uUid = 0L;
        strMuid = "";
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
    }

    /**
     * Sets tags 0 and 1 from the arguments and leaves 21 fields at their defaults. A null
     * strSongMid passed here is stored as is, and writeTo then omits tag 1.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid) {
        uUpdateTimeStamp = 0L;
        strCurSongMikeId = "";
        strMikeSongId = "";
        uUid = 0L;
        strMuid = "";
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
    }

    /**
     * Sets tags 0 to 2. For example, (1L, "a", 9L) gives uSongState 1, strSongMid "a" and
     * uUpdateTimeStamp 9, with the other 20 fields at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp) {
        strCurSongMikeId = "";
        strMikeSongId = "";
        uUid = 0L;
        strMuid = "";
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
    }

    /**
     * Sets tags 0 to 3 from the arguments; the 19 later fields keep their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId) {
        strMikeSongId = "";
        uUid = 0L;
        strMuid = "";
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
    }

    /**
     * Sets tags 0 to 4, adding strMikeSongId as tag 4; 18 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId) {
        uUid = 0L;
        strMuid = "";
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
    }

    /**
     * Sets tags 0 to 5, adding uUid as tag 5; 17 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid) {
        strMuid = "";
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
    }

    /**
     * Sets tags 0 to 6, adding strMuid as tag 6; 16 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid) {
        uTotalScore = 0L;
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
    }

    /**
     * Sets tags 0 to 7, adding uTotalScore as tag 7; 15 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore) {
        strSongName = "";
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
    }

    /**
     * Sets tags 0 to 8, adding strSongName as tag 8; 14 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName) {
        uTotalSongNum = 0L;
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
    }

    /**
     * Sets tags 0 to 9, adding uTotalSongNum as tag 9. vctPartySinger is still null here, so
     * writeTo omits tag 10 for objects built this way.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum) {
        vctPartySinger = null;
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
    }

    /**
     * Sets tags 0 to 10 and is the shortest constructor that can supply vctPartySinger. The field
     * keeps a reference to the caller's own list, so later changes the caller makes to that list
     * appear in writeTo's output.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger) {
        uBanzouTimeStamp = 0L;
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
    }

    /**
     * Sets tags 0 to 11, adding uBanzouTimeStamp as tag 11; 11 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp) {
        uSongTimeLong = 0L;
        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
    }

    /**
     * Sets tags 0 to 12, adding uSongTimeLong as tag 12; 10 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong) {

        uVideoTimeStamp = 0L;
        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
    }

    /**
     * Sets tags 0 to 13, adding uVideoTimeStamp as tag 13; 9 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp) {

        uHeadTimeStamp = 0L;
        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
    }

    /**
     * Sets tags 0 to 14, adding uHeadTimeStamp as tag 14; 8 fields stay at their defaults,
     * including strNick as "".
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp) {

        strNick = "";
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
    }

    /**
     * Sets tags 0 to 15, adding strNick as tag 15. After this point every remaining default is
     * numeric or the tag-20 list.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick) {
        iIsDuet = 0;
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
    }

    /**
     * Sets tags 0 to 16, adding the first int field, iIsDuet; 6 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick, int iIsDuet) {
        iDuetStatus = 0;
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
        this.iIsDuet = iIsDuet;
    }

    /**
     * Sets tags 0 to 17, adding iDuetStatus as tag 17; 5 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick, int iIsDuet, int iDuetStatus) {
        uDuetStatusTimestamp = 0L;
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
    }

    /**
     * Sets tags 0 to 18, adding uDuetStatusTimestamp as tag 18; 4 fields stay at their defaults.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp) {
        iDuetStatusContinueSec = 0;
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
    }

    /**
     * Sets tags 0 to 19, adding iDuetStatusContinueSec as tag 19. vctDuetUserInfo is still null,
     * so tag 20 is left out on write.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec) {
        vctDuetUserInfo = null;
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
    }

    /**
     * Sets tags 0 to 20 and is the shortest constructor that can supply vctDuetUserInfo. Like the
     * tag-10 list, it stores the caller's list reference directly.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo) {
        iPreDuetStatus = 0;
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
    }

    /**
     * Sets tags 0 to 21; only uCurSongNum (tag 22) keeps its default of 0.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, int iPreDuetStatus) {
        uCurSongNum = 0L;
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.iPreDuetStatus = iPreDuetStatus;
    }

    /**
     * Sets every field from its argument, so no defaults apply. Strings or lists passed as null
     * stay null and are skipped by writeTo.
     */
    public SoloktvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, String strCurSongMikeId, String strMikeSongId, long uUid, String strMuid, long uTotalScore, String strSongName, long uTotalSongNum, ArrayList<UserInfo> vctPartySinger, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, long uHeadTimeStamp, String strNick, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, int iPreDuetStatus, long uCurSongNum) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strCurSongMikeId = strCurSongMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strSongName = strSongName;
        this.uTotalSongNum = uTotalSongNum;
        this.vctPartySinger = vctPartySinger;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strNick = strNick;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.iPreDuetStatus = iPreDuetStatus;
        this.uCurSongNum = uCurSongNum;
    }

    /**
     * Overwrites all 23 fields in ascending tag order 0 to 22, the same order writeTo emits them.
     * Every call passes its field's tag number and false. The numeric reads also pass the field's
     * current value, the list reads pass the static cache, and the string reads pass only the tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Long fields (tags 0, 2, 5, 7, 9, 11 to 14, 18, 22) all follow this pattern: current
        // value, tag, false.
        this.uSongState = jceInputStream.f(this.uSongState, 0, false);
        // String reads take no current value, unlike the numeric reads, so whatever the field held
        // before does not enter the call.
        this.strSongMid = jceInputStream.y(1, false);
        this.uUpdateTimeStamp = jceInputStream.f(this.uUpdateTimeStamp, 2, false);
        this.strCurSongMikeId = jceInputStream.y(3, false);
        this.strMikeSongId = jceInputStream.y(4, false);
        this.uUid = jceInputStream.f(this.uUid, 5, false);
        this.strMuid = jceInputStream.y(6, false);
        this.uTotalScore = jceInputStream.f(this.uTotalScore, 7, false);
        this.strSongName = jceInputStream.y(8, false);
        this.uTotalSongNum = jceInputStream.f(this.uTotalSongNum, 9, false);
        // The call result is cast to a raw ArrayList and assigned to a typed field. The cast
        // itself does not check element types, so a mismatch would surface only when an element is
        // used as a UserInfo.
        this.vctPartySinger = (java.util.ArrayList) jceInputStream.h(cache_vctPartySinger, 10, false);
        this.uBanzouTimeStamp = jceInputStream.f(this.uBanzouTimeStamp, 11, false);
        this.uSongTimeLong = jceInputStream.f(this.uSongTimeLong, 12, false);
        this.uVideoTimeStamp = jceInputStream.f(this.uVideoTimeStamp, 13, false);
        this.uHeadTimeStamp = jceInputStream.f(this.uHeadTimeStamp, 14, false);
        this.strNick = jceInputStream.y(15, false);
        // Int fields (tags 16, 17, 19, 21) go through e, while long fields go through f. Moving a
        // field between int and long means changing this call as well as the matching one in
        // writeTo.
        this.iIsDuet = jceInputStream.e(this.iIsDuet, 16, false);
        this.iDuetStatus = jceInputStream.e(this.iDuetStatus, 17, false);
        this.uDuetStatusTimestamp = jceInputStream.f(this.uDuetStatusTimestamp, 18, false);
        this.iDuetStatusContinueSec = jceInputStream.e(this.iDuetStatusContinueSec, 19, false);
        // Same raw-cast pattern as tag 10, with the tag-20 cache. Its elements are only checked as
        // FriendKtvDuetUserInfo when they are used.
        this.vctDuetUserInfo = (java.util.ArrayList) jceInputStream.h(cache_vctDuetUserInfo, 20, false);
        this.iPreDuetStatus = jceInputStream.e(this.iPreDuetStatus, 21, false);
        // The last read, for tag 22, mirrors the last write in writeTo.
        this.uCurSongNum = jceInputStream.f(this.uCurSongNum, 22, false);
    }

    /**
     * Emits fields in ascending tag order. All 15 numeric fields are always written, while the six
     * strings and two lists are written only when non-null. For example, an instance from the
     * no-arg constructor writes 15 zeros and six empty strings and omits tags 10 and 20.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields need no null check because they are primitives, so zero values are
        // emitted too.
        jceOutputStream.j(this.uSongState, 0);
        // Reading the field into a local once means the null check and the write use the same
        // reference. The same pattern repeats for every string and list below.
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.m(strSongMid, 1);
        }
        jceOutputStream.j(this.uUpdateTimeStamp, 2);
        String strCurSongMikeId = this.strCurSongMikeId;
        if (strCurSongMikeId != null) {
            jceOutputStream.m(strCurSongMikeId, 3);
        }
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 4);
        }
        jceOutputStream.j(this.uUid, 5);
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.m(strMuid, 6);
        }
        jceOutputStream.j(this.uTotalScore, 7);
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.m(strSongName, 8);
        }
        jceOutputStream.j(this.uTotalSongNum, 9);
        // A null list skips tag 10 entirely; an empty list is still passed to n.
        java.util.ArrayList<UserInfo> vctPartySinger = this.vctPartySinger;
        if (vctPartySinger != null) {
            jceOutputStream.n(vctPartySinger, 10);
        }
        // Tags 11 to 14 are written in a row with no conditions.
        jceOutputStream.j(this.uBanzouTimeStamp, 11);
        jceOutputStream.j(this.uSongTimeLong, 12);
        jceOutputStream.j(this.uVideoTimeStamp, 13);
        jceOutputStream.j(this.uHeadTimeStamp, 14);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.m(strNick, 15);
        }
        // The int fields for tags 16, 17, 19 and 21 are passed to i, while the long fields are
        // passed to j, matching the e and f split in readFrom.
        jceOutputStream.i(this.iIsDuet, 16);
        jceOutputStream.i(this.iDuetStatus, 17);
        jceOutputStream.j(this.uDuetStatusTimestamp, 18);
        jceOutputStream.i(this.iDuetStatusContinueSec, 19);
        // Same null check as tag 10. An object whose vctDuetUserInfo was never set writes nothing
        // for tag 20.
        java.util.ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo = this.vctDuetUserInfo;
        if (vctDuetUserInfo != null) {
            jceOutputStream.n(vctDuetUserInfo, 20);
        }
        jceOutputStream.i(this.iPreDuetStatus, 21);
        // Tag 22 is the last thing written, so nothing follows uCurSongNum in the output.
        jceOutputStream.j(this.uCurSongNum, 22);
    }
}
