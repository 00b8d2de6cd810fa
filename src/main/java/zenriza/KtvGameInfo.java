/*
 * Models one record of 23 fields (ten longs, five ints, seven strings and one list of
 * FriendKtvDuetUserInfo) as a JceStruct that can be built in code, filled from a tag-numbered
 * input stream, or written to an output stream. Construction goes through 24 telescoping
 * constructors, each setting a leading run of fields in declaration order and leaving the rest at
 * their declared defaults. readFrom and writeTo walk the same fields in the same order under the
 * same tags, 0 through 22, so each field sits at one fixed tag on both sides. The only state
 * shared between instances is the static cache_vctDuetUserInfo list, which readFrom hands to the
 * stream for tag 18.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Every field is public and mutable, so callers may change any of them after any constructor;
 * readFrom and writeTo use the fields as they stand at the moment they run, not values captured at
 * construction.
 */
public class KtvGameInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, so one list is shared by every instance and filled once by the static block with a
     * single default element. readFrom passes this same object for tag 18 on every call of every
     * instance, so any change to its contents is seen by all of them. writeTo never uses it.
     */
    public static ArrayList<FriendKtvDuetUserInfo> cache_vctDuetUserInfo = new ArrayList<>();
    /**
     * Numeric fields start at 0, and writeTo sends all 15 of them even when still 0. An instance
     * that was never assigned still writes tags 0, 2, 3, 4, 6, 8, 9, 11, 14, 15, 16, 17, 19, 20
     * and 22.
     */
    public long uSongState = 0;
    /**
     * Strings start non-null, so a default instance writes all seven string tags (1, 5, 7, 10, 12,
     * 13, 21). A string tag is left out of writeTo only when the field has been set to null, by a
     * constructor argument or a direct assignment.
     */
    public String strSongMid = "";
    public long uUpdateTimeStamp = 0;
    public long uBanzouTimeStamp = 0;
    public long uSongTimeLong = 0;
    public String strCurSongMikeId = "";
    public long uVideoTimeStamp = 0;
    public String strMikeSongId = "";
    /**
     * The five int fields go through i in writeTo and e in readFrom, while the ten long fields use
     * j and f. Changing a field between int and long means changing its call in both methods, or
     * the two sides stop matching.
     */
    public int iMikeType = 0;
    public long uUid = 0;
    public String strMuid = "";
    public long uTotalScore = 0;
    public String strMikeDesc = "";
    public String strSongName = "";
    public int iIsDuet = 0;
    public int iDuetStatus = 0;
    public long uDuetStatusTimestamp = 0;
    public int iDuetStatusContinueSec = 0;
    /**
     * The only field that starts as null, so a default instance leaves tag 18 out of writeTo. It
     * holds whatever list object the constructor received or readFrom assigned; no copy is made in
     * this class.
     */
    public ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo = null;
    public long uHeadTimeStamp = 0;
    public int iPreDuetStatus = 0;
    public String strNick = "";
    public long uCurSongNum = 0;

    static {
        // Template element telling the reader which type the list holds
        cache_vctDuetUserInfo.add(new FriendKtvDuetUserInfo());
    }

    /**
     * Leaves every field at its declared default: all numbers 0, all seven strings non-null, and
     * vctDuetUserInfo null.
     */
    public KtvGameInfo() {
    }

    /**
     * Each constructor from here on sets the first n fields in declaration order, n being its
     * argument count, and leaves the rest at defaults. For example, new KtvGameInfo(2L, "m") sets
     * uSongState to 2 and strSongMid to "m", while uUpdateTimeStamp stays 0 and vctDuetUserInfo
     * stays null.
     */
    public KtvGameInfo(long uSongState) {
        this.uSongState = uSongState;
    }

    public KtvGameInfo(long uSongState, String strSongMid) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
    }

    /**
     * Three long arguments in a row (uUpdateTimeStamp, uBanzouTimeStamp, uSongTimeLong) are told
     * apart only by position, so swapping two of them compiles and puts each value under the
     * other's tag.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
    }

    /**
     * strCurSongMikeId and strMikeSongId are both String and are split only by one long, so their
     * order in a call is not checked by the compiler.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
    }

    /**
     * iMikeType is int and uUid is long. An int literal passed for uUid widens without complaint,
     * but a long passed for iMikeType fails to compile.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
    }

    /**
     * strMikeDesc and strSongName are adjacent String parameters; swapping them compiles silently
     * and sends each value out under the other's tag (12 versus 13).
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
    }

    /**
     * iIsDuet and iDuetStatus are adjacent ints, so a call that transposes them still compiles and
     * writes each value under tags 14 and 15 the wrong way round.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
    }

    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
    }

    /**
     * iDuetStatusContinueSec is int and follows the long uDuetStatusTimestamp; as before, only
     * passing a long where the int is expected is caught by the compiler.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
    }

    /**
     * First constructor that takes the list. It stores the caller's reference, so changes the
     * caller later makes to that list are what writeTo sends. Passing null keeps tag 18 out of the
     * output.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
    }

    /**
     * uHeadTimeStamp follows the list and maps to tag 19; the list argument is stored by reference
     * exactly as in the constructor above.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, long uHeadTimeStamp) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.uHeadTimeStamp = uHeadTimeStamp;
    }

    /**
     * iPreDuetStatus is an int at tag 20, separate from iDuetStatus at tag 15; this class does
     * nothing to keep the two related.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, long uHeadTimeStamp, int iPreDuetStatus) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.iPreDuetStatus = iPreDuetStatus;
    }

    /**
     * A null strNick here means tag 21 is skipped by writeTo, unlike the numeric arguments, which
     * are always written.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, long uHeadTimeStamp, int iPreDuetStatus, String strNick) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.iPreDuetStatus = iPreDuetStatus;
        this.strNick = strNick;
    }

    /**
     * Sets all 23 fields, one per tag 0 through 22, in the order readFrom and writeTo use. A new
     * field would need the next tag, 23, in both of those methods for the two to stay aligned.
     */
    public KtvGameInfo(long uSongState, String strSongMid, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, String strCurSongMikeId, long uVideoTimeStamp, String strMikeSongId, int iMikeType, long uUid, String strMuid, long uTotalScore, String strMikeDesc, String strSongName, int iIsDuet, int iDuetStatus, long uDuetStatusTimestamp, int iDuetStatusContinueSec, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, long uHeadTimeStamp, int iPreDuetStatus, String strNick, long uCurSongNum) {
        this.uSongState = uSongState;
        this.strSongMid = strSongMid;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.strCurSongMikeId = strCurSongMikeId;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strMikeSongId = strMikeSongId;
        this.iMikeType = iMikeType;
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.uTotalScore = uTotalScore;
        this.strMikeDesc = strMikeDesc;
        this.strSongName = strSongName;
        this.iIsDuet = iIsDuet;
        this.iDuetStatus = iDuetStatus;
        this.uDuetStatusTimestamp = uDuetStatusTimestamp;
        this.iDuetStatusContinueSec = iDuetStatusContinueSec;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.iPreDuetStatus = iPreDuetStatus;
        this.strNick = strNick;
        this.uCurSongNum = uCurSongNum;
    }

    /**
     * Assigns all 23 fields of this instance in tag order 0 to 22. Each value comes from one call
     * that receives the tag number and false; the numeric calls also receive the field's current
     * value as their first argument and the string calls do not. Every field is overwritten in
     * place with the call's result, so reading into an object that already holds data replaces
     * each field.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uSongState = jceInputStream.f(this.uSongState, 0, false);
        // The string reads take only the tag and false, so whatever strSongMid held before is not
        // passed to the stream.
        this.strSongMid = jceInputStream.y(1, false);
        this.uUpdateTimeStamp = jceInputStream.f(this.uUpdateTimeStamp, 2, false);
        this.uBanzouTimeStamp = jceInputStream.f(this.uBanzouTimeStamp, 3, false);
        this.uSongTimeLong = jceInputStream.f(this.uSongTimeLong, 4, false);
        this.strCurSongMikeId = jceInputStream.y(5, false);
        this.uVideoTimeStamp = jceInputStream.f(this.uVideoTimeStamp, 6, false);
        this.strMikeSongId = jceInputStream.y(7, false);
        // First int field: it is read with e rather than f, matching the i call used for it in
        // writeTo.
        this.iMikeType = jceInputStream.e(this.iMikeType, 8, false);
        this.uUid = jceInputStream.f(this.uUid, 9, false);
        this.strMuid = jceInputStream.y(10, false);
        this.uTotalScore = jceInputStream.f(this.uTotalScore, 11, false);
        this.strMikeDesc = jceInputStream.y(12, false);
        this.strSongName = jceInputStream.y(13, false);
        this.iIsDuet = jceInputStream.e(this.iIsDuet, 14, false);
        this.iDuetStatus = jceInputStream.e(this.iDuetStatus, 15, false);
        this.uDuetStatusTimestamp = jceInputStream.f(this.uDuetStatusTimestamp, 16, false);
        this.iDuetStatusContinueSec = jceInputStream.e(this.iDuetStatusContinueSec, 17, false);
        // The shared cache list goes in as the argument, and the result is cast to a raw ArrayList
        // before assignment, so the element type is not checked at this line.
        this.vctDuetUserInfo = (ArrayList) jceInputStream.h(cache_vctDuetUserInfo, 18, false);
        this.uHeadTimeStamp = jceInputStream.f(this.uHeadTimeStamp, 19, false);
        this.iPreDuetStatus = jceInputStream.e(this.iPreDuetStatus, 20, false);
        this.strNick = jceInputStream.y(21, false);
        // Tag 22 is the highest used and the last one read; writeTo also ends with it, and both
        // methods must list the same tags for the fields to line up.
        this.uCurSongNum = jceInputStream.f(this.uCurSongNum, 22, false);
    }

    /**
     * Emits fields in ascending tag order, 0 to 22. The 15 numeric fields are always written, zero
     * included; the seven strings and the list are written only when non-null. For example, with
     * strSongMid set to null the output carries tags 0, 2, 3 and onward with tag 1 absent.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Written with no check, so the output always starts with uSongState at tag 0, even for a
        // default instance.
        jceOutputStream.j(this.uSongState, 0);
        // Each nullable field is read once into a local, so the reference that passes the null
        // check is the same one handed to m.
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.m(strSongMid, 1);
        }
        jceOutputStream.j(this.uUpdateTimeStamp, 2);
        jceOutputStream.j(this.uBanzouTimeStamp, 3);
        jceOutputStream.j(this.uSongTimeLong, 4);
        String strCurSongMikeId = this.strCurSongMikeId;
        if (strCurSongMikeId != null) {
            jceOutputStream.m(strCurSongMikeId, 5);
        }
        jceOutputStream.j(this.uVideoTimeStamp, 6);
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 7);
        }
        // int fields use i here against e in readFrom; long fields use j against f.
        jceOutputStream.i(this.iMikeType, 8);
        jceOutputStream.j(this.uUid, 9);
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.m(strMuid, 10);
        }
        jceOutputStream.j(this.uTotalScore, 11);
        String strMikeDesc = this.strMikeDesc;
        if (strMikeDesc != null) {
            jceOutputStream.m(strMikeDesc, 12);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.m(strSongName, 13);
        }
        // Both duet int fields go out through i at consecutive tags 14 and 15, then the long
        // timestamp at 16 and the int duration at 17.
        jceOutputStream.i(this.iIsDuet, 14);
        jceOutputStream.i(this.iDuetStatus, 15);
        jceOutputStream.j(this.uDuetStatusTimestamp, 16);
        jceOutputStream.i(this.iDuetStatusContinueSec, 17);
        // Passed whole to n at tag 18 when non-null. An empty list is still non-null, so it is
        // still written, unlike a null list.
        ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo = this.vctDuetUserInfo;
        if (vctDuetUserInfo != null) {
            jceOutputStream.n(vctDuetUserInfo, 18);
        }
        jceOutputStream.j(this.uHeadTimeStamp, 19);
        jceOutputStream.i(this.iPreDuetStatus, 20);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.m(strNick, 21);
        }
        // Final tag 22, written unconditionally like every other numeric field, matching the last
        // read in readFrom.
        jceOutputStream.j(this.uCurSongNum, 22);
    }
}
