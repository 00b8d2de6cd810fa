/*
 * Holds one song entry with numeric counters and timestamps, strings, int flags and two lists of
 * duet user entries, and converts it to and from the tagged form used by the JCE struct base
 * class. writeTo hands each field to the output object with its own tag, 0 to 25 in declaration
 * order, and readFrom asks the input object for the same tags in the same order, assigning each
 * result back to its field. The static cache_ fields are shared prototypes passed into the reads
 * of the nested song struct and both duet lists. The constructors only assign a leading run of
 * fields in tag order and leave the rest at their declared defaults.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralvibex.SongInfo;

/**
 * A plain data holder with public mutable fields and no validation. Any caller can set any field,
 * including a string or list to null, and that directly changes which tags writeTo emits.
 */
public class FriendKtvSongInfo extends JceStruct {
    /**
     * Fixed at zero; writeTo does not write it, so it plays no part in the tagged form.
     */
    private static final long serialVersionUID = 0L;
    /**
     * A single SongInfo, created once when the class loads and passed to the reader for tag 0 on
     * every readFrom call of every instance. Any code that mutates it affects all later reads.
     * stSongInfo never points to it through this class directly; it gets whatever the read call
     * returns, cast to SongInfo.
     */
    public static SongInfo cache_stSongInfo = new SongInfo();
    /**
     * Tag 0. It starts null, so a default-constructed instance writes nothing for tag 0 until a
     * SongInfo is supplied.
     */
    public SongInfo stSongInfo = null;
    /**
     * Tag 1. It is written on every writeTo call because a primitive cannot be null, and the same
     * holds for each long and int field below.
     */
    public long uState = 0;
    /**
     * Tag 2. Like the other long fields it uses the same write and read calls as uState, and on
     * read its current value is passed in as the first argument.
     */
    public long uUpdateTimeStamp = 0;
    public long uBanzouTimeStamp = 0;
    public long uSongTimeLong = 0;
    /**
     * Tags 5 and 6 (uTotalStar and uTotalFlower) complete the first run of longs; nothing in this
     * class relates their values to each other.
     */
    public long uTotalStar = 0;

    public long uTotalFlower = 0;

    /**
     * Tag 7. It defaults to the empty string, not null, so it is written even when never set. Only
     * an explicit null makes writeTo skip tag 7.
     */
    public String strMikeId = "";

    /**
     * Tag 8. It is written even when strMikeId before it is skipped, so the tags emitted are not
     * always contiguous; for example, tags 6, 8 and 9 with no 7.
     */
    public long uUid = 0;

    /**
     * Tag 9, the same null rule as strMikeId.
     */
    public String strMikeSongId = "";

    /**
     * Tags 10 and 11 (uPosition and uNickTimeStamp) are longs placed between the string fields.
     */
    public long uPosition = 0;

    public long uNickTimeStamp = 0;

    /**
     * Tags 12 to 15 (strNick, strMikeDesc, strMuid and avatarUrl) are strings, each defaulting to
     * empty and each null-checked on its own in writeTo.
     */
    public String strNick = "";

    public String strMikeDesc = "";

    public String strMuid = "";

    public String avatarUrl = "";


    /**
     * Tag 16, the first int field. Ints use a different write call (i) and read call (e) from the
     * longs, so changing a field between int and long means changing both methods.
     */
    public int iScore = 0;

    public int iBroadcastType = 0;

    /**
     * Tag 18. It is a long set among int fields, so it goes through the long calls j and f, not i
     * and e.
     */
    public long lRightMask = 0;

    /**
     * Tags 19 to 22 are ints, always written.
     */
    public int iSetTopFlag = 0;

    public int iIsAirborne = 0;

    public int iIsDuet = 0;

    public int iHasApply = 0;

    /**
     * A list filled by the static block below with a single default FriendKtvDuetUserInfo and
     * passed into the read of tag 23. Being public, static and mutable, it is the same object for
     * every instance and every readFrom call, so adding or removing elements affects all reads.
     */
    public static ArrayList<FriendKtvDuetUserInfo> cache_vctDuetUserInfo = new ArrayList<>();
    static {
        // The one element is a default-constructed entry. writeTo never touches this prototype
        // list.
        FriendKtvDuetUserInfo v0 = new FriendKtvDuetUserInfo();
        cache_vctDuetUserInfo.add(v0);
    }
    /**
     * 本次演唱如果是合唱 合唱用户信息
     */
    public ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo = null;

    /**
     * Tag 24. It sits between the two list tags and is always written.
     */
    public int iIndex = 0;


    /**
     * A second shared prototype with the same shape as cache_vctDuetUserInfo but a separate list
     * object. It is used only for the tag 25 read.
     */
    public static ArrayList<FriendKtvDuetUserInfo> cache_vctDuetApplyList;

    static {
        // Static initializers run in textual order during class initialization, so both prototype
        // lists already hold their element before any instance exists to call readFrom.
        cache_vctDuetApplyList = new ArrayList<>();
        FriendKtvDuetUserInfo v0 = new FriendKtvDuetUserInfo();
        cache_vctDuetApplyList.add(v0);

    }
    /**
     * Tag 25, the last tag. It is null by default, so writeTo omits it until a list is assigned.
     */
    public ArrayList<FriendKtvDuetUserInfo> vctDuetApplyList = null;

    /**
     * Leaves every field at its declared default: null song and lists, zero numbers and empty
     * strings. Calling writeTo on this instance passes tags 1 to 22 and 24, and skips 0, 23 and
     * 25.
     */
    public FriendKtvSongInfo() {

    }

    /**
     * Each overload from here on takes one more field than the one before, always a leading run in
     * tag order. This one sets tag 0 only, and a null argument keeps tag 0 out of writeTo.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo) {
        this.stSongInfo = stSongInfo;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
    }

    /**
     * Sets tags 0 to 2. Everything from uBanzouTimeStamp onward keeps its default.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
    }

    /**
     * The first overload that takes a String. Passing null stores null, which makes writeTo skip
     * tag 7 instead of writing an empty string.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
    }

    /**
     * Sets tags 0 to 8. Every string parameter in this and the longer overloads is stored as
     * given, null included.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
    }

    /**
     * Sets tags 0 to 15, covering all the string fields. Any of them left null here disappears
     * from the written form.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Adds the first int field, tag 16. Tags 17 to 25 keep their defaults of zero or null.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
    }

    /**
     * Adds lRightMask as a long parameter, matching the long type it is written and read with.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask, int iSetTopFlag) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
        this.iSetTopFlag = iSetTopFlag;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask, int iSetTopFlag, int iIsAirborne) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
        this.iSetTopFlag = iSetTopFlag;
        this.iIsAirborne = iIsAirborne;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask, int iSetTopFlag, int iIsAirborne, int iIsDuet) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
        this.iSetTopFlag = iSetTopFlag;
        this.iIsAirborne = iIsAirborne;
        this.iIsDuet = iIsDuet;
    }

    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask, int iSetTopFlag, int iIsAirborne, int iIsDuet, int iHasApply) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
        this.iSetTopFlag = iSetTopFlag;
        this.iIsAirborne = iIsAirborne;
        this.iIsDuet = iIsDuet;
        this.iHasApply = iHasApply;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes the caller makes to
     * that list show up in this instance and in what writeTo emits.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask, int iSetTopFlag, int iIsAirborne, int iIsDuet, int iHasApply, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
        this.iSetTopFlag = iSetTopFlag;
        this.iIsAirborne = iIsAirborne;
        this.iIsDuet = iIsDuet;
        this.iHasApply = iHasApply;
        this.vctDuetUserInfo = vctDuetUserInfo;
    }

    /**
     * Adds iIndex, tag 24. vctDuetApplyList stays null, so tag 25 is still omitted on write.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask, int iSetTopFlag, int iIsAirborne, int iIsDuet, int iHasApply, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, int iIndex) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
        this.iSetTopFlag = iSetTopFlag;
        this.iIsAirborne = iIsAirborne;
        this.iIsDuet = iIsDuet;
        this.iHasApply = iHasApply;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.iIndex = iIndex;
    }

    /**
     * Sets every instance field, tags 0 to 25. Both lists are kept by reference, and any null
     * reference argument removes its tag from the written form.
     */
    public FriendKtvSongInfo(SongInfo stSongInfo, long uState, long uUpdateTimeStamp, long uBanzouTimeStamp, long uSongTimeLong, long uTotalStar, long uTotalFlower, String strMikeId, long uUid, String strMikeSongId, long uPosition, long uNickTimeStamp, String strNick, String strMikeDesc, String strMuid, String avatarUrl, int iScore, int iBroadcastType, long lRightMask, int iSetTopFlag, int iIsAirborne, int iIsDuet, int iHasApply, ArrayList<FriendKtvDuetUserInfo> vctDuetUserInfo, int iIndex, ArrayList<FriendKtvDuetUserInfo> vctDuetApplyList) {
        this.stSongInfo = stSongInfo;
        this.uState = uState;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.strMikeSongId = strMikeSongId;
        this.uPosition = uPosition;
        this.uNickTimeStamp = uNickTimeStamp;
        this.strNick = strNick;
        this.strMikeDesc = strMikeDesc;
        this.strMuid = strMuid;
        this.avatarUrl = avatarUrl;
        this.iScore = iScore;
        this.iBroadcastType = iBroadcastType;
        this.lRightMask = lRightMask;
        this.iSetTopFlag = iSetTopFlag;
        this.iIsAirborne = iIsAirborne;
        this.iIsDuet = iIsDuet;
        this.iHasApply = iHasApply;
        this.vctDuetUserInfo = vctDuetUserInfo;
        this.iIndex = iIndex;
        this.vctDuetApplyList = vctDuetApplyList;
    }

    /**
     * Emits fields in ascending tag order from 0 to 25, each with the same tag number that
     * readFrom uses for that field. Reference fields are checked for null and skipped, while
     * primitives are always passed. Keeping the two methods' tags paired is what lets an instance
     * written here be read back field for field.
     */
    @Override
    public void writeTo(d_2 _os) {
        // Only the nested struct goes through k, and it is skipped when null.
        if (null != this.stSongInfo) {
            _os.k(this.stSongInfo, 0);
        }
        // Tags 1 to 6 are the long fields in declaration order, all written unconditionally.
        _os.j(this.uState, 1);
        _os.j(this.uUpdateTimeStamp, 2);
        _os.j(this.uBanzouTimeStamp, 3);
        _os.j(this.uSongTimeLong, 4);
        _os.j(this.uTotalStar, 5);
        _os.j(this.uTotalFlower, 6);
        // Each string is guarded on its own. An empty string passes this check and is still
        // written; only null is skipped.
        if (null != this.strMikeId) {
            _os.m(this.strMikeId, 7);
        }
        // The uUid long is written between two guarded strings whether or not either of them is
        // present.
        _os.j(this.uUid, 8);
        if (null != this.strMikeSongId) {
            _os.m(this.strMikeSongId, 9);
        }
        _os.j(this.uPosition, 10);
        _os.j(this.uNickTimeStamp, 11);
        if (null != this.strNick) {
            _os.m(this.strNick, 12);
        }
        if (null != this.strMikeDesc) {
            _os.m(this.strMikeDesc, 13);
        }
        if (null != this.strMuid) {
            _os.m(this.strMuid, 14);
        }
        if (null != this.avatarUrl) {
            _os.m(this.avatarUrl, 15);
        }
        // Tags 16 and 17 are the first ints and go through i; tag 18 just after uses j because
        // lRightMask is a long.
        _os.i(this.iScore, 16);
        _os.i(this.iBroadcastType, 17);
        _os.j(this.lRightMask, 18);
        // Tags 19 to 22 are the remaining int flags, all unconditional.
        _os.i(this.iSetTopFlag, 19);
        _os.i(this.iIsAirborne, 20);
        _os.i(this.iIsDuet, 21);
        _os.i(this.iHasApply, 22);
        // The list is passed as a whole. An empty but non-null list still gets tag 23, while null
        // skips it.
        if (null != this.vctDuetUserInfo) {
            _os.n(this.vctDuetUserInfo, 23);
        }
        // iIndex is always written, even when both lists around it are omitted.
        _os.i(this.iIndex, 24);
        // The last tag. Nothing follows, so a new field would need tag 26 here and a matching read
        // in readFrom.
        if (null != this.vctDuetApplyList) {
            _os.n(this.vctDuetApplyList, 25);
        }
    }

    /**
     * Reads tags 0 to 25 in the same order writeTo emits them and assigns each result straight
     * into its field, overwriting whatever this instance held. Every call passes false as its last
     * argument. Primitive reads pass the field's current value in, string reads pass only the tag,
     * and the struct and list reads pass the shared cache_ prototypes.
     */
    @Override
    public void readFrom(c_2 _is) {
        // The read receives cache_stSongInfo, not this.stSongInfo, so this instance's own nested
        // object is not handed to the reader. The returned object is cast to SongInfo.
        this.stSongInfo = (SongInfo) _is.g(cache_stSongInfo, 0, false);
        // On a freshly constructed instance, the value passed in here is 0, the declared default.
        this.uState = _is.f(this.uState, 1, false);
        this.uUpdateTimeStamp = _is.f(this.uUpdateTimeStamp, 2, false);
        this.uBanzouTimeStamp = _is.f(this.uBanzouTimeStamp, 3, false);
        this.uSongTimeLong = _is.f(this.uSongTimeLong, 4, false);
        this.uTotalStar = _is.f(this.uTotalStar, 5, false);
        this.uTotalFlower = _is.f(this.uTotalFlower, 6, false);
        // Unlike the numeric reads, the string read gets no current value, so strMikeId is
        // replaced by whatever the call returns.
        this.strMikeId = _is.y(7, false);
        // Long fields use f on read, paired with j on write; the pairs must stay in step when
        // types change.
        this.uUid = _is.f(this.uUid, 8, false);
        this.strMikeSongId = _is.y(9, false);
        this.uPosition = _is.f(this.uPosition, 10, false);
        this.uNickTimeStamp = _is.f(this.uNickTimeStamp, 11, false);
        this.strNick = _is.y(12, false);
        this.strMikeDesc = _is.y(13, false);
        this.strMuid = _is.y(14, false);
        this.avatarUrl = _is.y(15, false);
        // Int fields use e on read, paired with i on write.
        this.iScore = _is.e(this.iScore, 16, false);
        this.iBroadcastType = _is.e(this.iBroadcastType, 17, false);
        // lRightMask reads through f like the other longs, matching its j write.
        this.lRightMask = _is.f(this.lRightMask, 18, false);
        this.iSetTopFlag = _is.e(this.iSetTopFlag, 19, false);
        this.iIsAirborne = _is.e(this.iIsAirborne, 20, false);
        this.iIsDuet = _is.e(this.iIsDuet, 21, false);
        this.iHasApply = _is.e(this.iHasApply, 22, false);
        // An unchecked cast of the returned object to the duet list type. The prototype passed in
        // is the one-element cache list built in the static block, not this instance's list.
        this.vctDuetUserInfo = (ArrayList<FriendKtvDuetUserInfo>) _is.h(cache_vctDuetUserInfo, 23, false);
        // Tag 24, read between the two lists just as it is written between them.
        this.iIndex = _is.e(this.iIndex, 24, false);
        // Tag 25, the last read. It uses its own prototype list rather than the tag 23 one.
        this.vctDuetApplyList = (ArrayList<FriendKtvDuetUserInfo>) _is.h(cache_vctDuetApplyList, 25, false);
    }

}
