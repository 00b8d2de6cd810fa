/*
 * Holds one record of 24 public fields and moves it between Java objects and the stream objects
 * passed to readFrom and writeTo, by overriding those two JceStruct methods. Constructors fill the
 * fields in declaration order, setting the first N from their arguments and giving every remaining
 * field the same fixed default. writeTo passes each field with its own index from 0 to 23 in
 * ascending order, and skips any reference field that is null. readFrom reassigns each field from
 * the stream, using the same index for the same field. For the byte array and the map it passes
 * the shared static cache objects, which the static initializer builds when the class is loaded.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class FriendKtvMikeInfo extends JceStruct {
    /**
     * Declares the Java serialization version as 0.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared one-element array that the static initializer sets to {0}. At index 2, readFrom
     * passes this array instead of the instance field mike_game_info. It is public, static and
     * non-final, so reassigning it changes what every later readFrom call passes.
     */
    public static byte[] cache_mike_game_info;
    /**
     * Shared map that the static initializer creates with the single entry 0 -> "". At index 15,
     * readFrom passes this map instead of mapAuth. Like cache_mike_game_info, it is shared by all
     * instances and can be reassigned from outside the class.
     */
    public static Map<Integer, String> cache_mapAuth;
    /**
     * Index 0 in both readFrom and writeTo. It defaults to the empty string, and the one-argument
     * constructor sets only this field.
     */
    public String strMikeId;
    /**
     * Index 1. It defaults to 0, and writeTo writes it every time because primitives have no null
     * check.
     */
    public long uUid;
    /**
     * Index 2. It is null unless a constructor taking three or more arguments supplies it, and
     * writeTo leaves index 2 out while it is null.
     */
    public byte[] mike_game_info;
    /**
     * Index 3. It defaults to the empty string, so writeTo includes it unless it is set to null.
     */
    public String strNick;//麦位用户昵称
    /**
     * Index 4. It is a short, so it goes through the short calls: i in readFrom and p in writeTo.
     */
    public short uMikeState;
    /**
     * Index 5. It is a short with default 0.
     */
    public short uOnMikePosition;
    /**
     * Index 6. It is an int, so it is read with e and written with i.
     */
    public int iScore;// 得分
    /**
     * Index 7. It is a string with default "", and writeTo skips it when null.
     */
    public String strMuid;// 麦位用户id string类型
    /**
     * Index 8. It is a long with default 0, read with f and written with j.
     */
    public long nick_timestamp;
    /**
     * Index 9. It is a short with default 0.
     */
    public short iMikeStatus;
    /**
     * Index 10. It is a short with default 0.
     */
    public short iMikeSetTopStat;
    /**
     * Index 11. It is an int with default 0.
     */
    public int iMikeType;
    /**
     * Index 12. It is a long with default 0.
     */
    public long lRightMask;
    /**
     * Index 13. It is an int with default 0.
     */
    public int iSex;
    /**
     * Index 14. It is a short with default 0.
     */
    public short iRichRank;
    /**
     * Index 15. It is null by default, so writeTo omits it until a map is assigned. readFrom
     * replaces it with the cast result of the map call.
     */
    public Map<Integer, String> mapAuth;
    /**
     * Index 16. It is a short with default 0.
     */
    public short uScoreLevel;
    /**
     * Index 17. It is an int with default 0.
     */
    public int iMainVer;
    /**
     * Index 18. Every constructor that does not take this field sets it to true, not false.
     * readFrom passes its current value into the read call, so a default instance supplies true
     * there.
     */
    public boolean bCurGameSupport;//当前版本是否支持该游戏
    /**
     * Index 19. Like bCurGameSupport, it defaults to true and its current value is handed to the
     * read call.
     */
    public boolean bCanPullStream;// 是否支持拉流
    /**
     * Index 20. It is an int with default 0.
     */
    public int iAgoraUserid; // 声网sdk的id
    /**
     * Index 21. It is a string with default "".
     */
    public String strZegoUserId; // 即构sdk的id
    /**
     * Index 22. It is a long with default 0.
     */
    public long iMikeStatusUpdateTime; // 麦序状态修改时间
    /**
     * Index 23, the highest index used. It is a string with default "".
     */
    public String strWebrtcUrl;


    /**
     * Gives every field its default. Strings become "", numbers become 0, mike_game_info and
     * mapAuth become null, and both booleans become true. Every other constructor uses these same
     * defaults for the fields it does not take.
     */
    public FriendKtvMikeInfo() {
        this.strMikeId = "";
        this.uUid = 0L;
        this.mike_game_info = null;
        this.strNick = "";
        this.uMikeState = 0;
        this.uOnMikePosition = 0;
        this.iScore = 0;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Sets strMikeId from the argument with no null check, so passing null makes writeTo skip
     * index 0. All other fields get the defaults listed for the no-argument constructor.
     */
    public FriendKtvMikeInfo(String strMikeId) {
        this.strMikeId = strMikeId;
        this.uUid = 0L;
        this.mike_game_info = null;
        this.strNick = "";
        this.uMikeState = 0;
        this.uOnMikePosition = 0;
        this.iScore = 0;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first two fields, strMikeId and uUid. The rest, starting at mike_game_info, stay
     * at their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = null;
        this.strNick = "";
        this.uMikeState = 0;
        this.uOnMikePosition = 0;
        this.iScore = 0;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first three fields. The array is stored as given and not copied, so later changes
     * the caller makes to it show up in what writeTo writes.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = "";
        this.uMikeState = 0;
        this.uOnMikePosition = 0;
        this.iScore = 0;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first four fields, ending at strNick. If strNick is null, writeTo leaves index 3
     * out.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = 0;
        this.uOnMikePosition = 0;
        this.iScore = 0;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first five fields, ending at uMikeState. From uOnMikePosition onward, fields keep
     * their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = 0;
        this.iScore = 0;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to uOnMikePosition. iScore and everything after it get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = 0;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to iScore. strMuid defaults to "", and the rest follow the usual defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = "";
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first eight fields, through strMuid. nick_timestamp and everything after it get
     * their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = 0L;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to nick_timestamp. The fields at index 9 and above get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = 0;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to iMikeStatus. iMikeSetTopStat and everything after it get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = 0;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to iMikeSetTopStat. iMikeType and everything after it get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = 0;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first twelve fields, through iMikeType. lRightMask and everything after it get
     * their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = 0L;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to lRightMask. iSex and everything after it get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = 0;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to iSex. iRichRank and everything after it get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = 0;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to iRichRank. mapAuth stays null, so writeTo skips index 15 for objects
     * built this way.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = null;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first sixteen fields, including mapAuth. The map is stored by reference, so later
     * changes to the caller's map reach writeTo.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = 0;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to uScoreLevel. iMainVer and everything after it get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = 0;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to iMainVer. Both booleans still default to true.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel, int iMainVer) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = iMainVer;
        this.bCurGameSupport = true;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to bCurGameSupport. bCanPullStream is still set to true.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel, int iMainVer, boolean bCurGameSupport) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = iMainVer;
        this.bCurGameSupport = bCurGameSupport;
        this.bCanPullStream = true;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes the first twenty fields, through both booleans. iAgoraUserid and everything after it
     * get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel, int iMainVer, boolean bCurGameSupport, boolean bCanPullStream) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = iMainVer;
        this.bCurGameSupport = bCurGameSupport;
        this.bCanPullStream = bCanPullStream;
        this.iAgoraUserid = 0;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to iAgoraUserid. The last three fields get their defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel, int iMainVer, boolean bCurGameSupport, boolean bCanPullStream, int iAgoraUserid) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = iMainVer;
        this.bCurGameSupport = bCurGameSupport;
        this.bCanPullStream = bCanPullStream;
        this.iAgoraUserid = iAgoraUserid;
        this.strZegoUserId = "";
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes fields up to strZegoUserId. Only iMikeStatusUpdateTime and strWebrtcUrl get their
     * defaults.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel, int iMainVer, boolean bCurGameSupport, boolean bCanPullStream, int iAgoraUserid, String strZegoUserId) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = iMainVer;
        this.bCurGameSupport = bCurGameSupport;
        this.bCanPullStream = bCanPullStream;
        this.iAgoraUserid = iAgoraUserid;
        this.strZegoUserId = strZegoUserId;
        this.iMikeStatusUpdateTime = 0L;
        this.strWebrtcUrl = "";
    }

    /**
     * Takes every field except strWebrtcUrl, which is set to "".
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel, int iMainVer, boolean bCurGameSupport, boolean bCanPullStream, int iAgoraUserid, String strZegoUserId, long iMikeStatusUpdateTime) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = iMainVer;
        this.bCurGameSupport = bCurGameSupport;
        this.bCanPullStream = bCanPullStream;
        this.iAgoraUserid = iAgoraUserid;
        this.strZegoUserId = strZegoUserId;
        this.iMikeStatusUpdateTime = iMikeStatusUpdateTime;
        this.strWebrtcUrl = "";
    }

    /**
     * Sets all 24 fields from the arguments in declaration order. No defaults are applied, and no
     * argument is checked.
     */
    public FriendKtvMikeInfo(String strMikeId, long uUid, byte[] mike_game_info, String strNick, short uMikeState, short uOnMikePosition, int iScore, String strMuid, long nick_timestamp, short iMikeStatus, short iMikeSetTopStat, int iMikeType, long lRightMask, int iSex, short iRichRank, Map<Integer, String> mapAuth, short uScoreLevel, int iMainVer, boolean bCurGameSupport, boolean bCanPullStream, int iAgoraUserid, String strZegoUserId, long iMikeStatusUpdateTime, String strWebrtcUrl) {
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.mike_game_info = mike_game_info;
        this.strNick = strNick;
        this.uMikeState = uMikeState;
        this.uOnMikePosition = uOnMikePosition;
        this.iScore = iScore;
        this.strMuid = strMuid;
        this.nick_timestamp = nick_timestamp;
        this.iMikeStatus = iMikeStatus;
        this.iMikeSetTopStat = iMikeSetTopStat;
        this.iMikeType = iMikeType;
        this.lRightMask = lRightMask;
        this.iSex = iSex;
        this.iRichRank = iRichRank;
        this.mapAuth = mapAuth;
        this.uScoreLevel = uScoreLevel;
        this.iMainVer = iMainVer;
        this.bCurGameSupport = bCurGameSupport;
        this.bCanPullStream = bCanPullStream;
        this.iAgoraUserid = iAgoraUserid;
        this.strZegoUserId = strZegoUserId;
        this.iMikeStatusUpdateTime = iMikeStatusUpdateTime;
        this.strWebrtcUrl = strWebrtcUrl;
    }

    /**
     * Refills this object from the stream, assigning each field its index from 0 to 23. For
     * numeric and boolean fields, the current value goes into the read call. Strings get only the
     * index and the false flag. The byte array and the map get the shared caches. The same call
     * letter does not mean the same type here as in writeTo: i reads shorts here but writes ints
     * there.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Strings are passed no current value, so the field takes whatever the call returns and
        // its old value plays no part.
        this.strMikeId = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        // The static cache_mike_game_info is passed, not the field, and the field then takes the
        // returned array.
        this.mike_game_info = jceInputStream.k(cache_mike_game_info, 2, false);
        this.strNick = jceInputStream.y(3, false);
        this.uMikeState = jceInputStream.i(this.uMikeState, 4, false);
        this.uOnMikePosition = jceInputStream.i(this.uOnMikePosition, 5, false);
        this.iScore = jceInputStream.e(this.iScore, 6, false);
        this.strMuid = jceInputStream.y(7, false);
        this.nick_timestamp = jceInputStream.f(this.nick_timestamp, 8, false);
        this.iMikeStatus = jceInputStream.i(this.iMikeStatus, 9, false);
        this.iMikeSetTopStat = jceInputStream.i(this.iMikeSetTopStat, 10, false);
        this.iMikeType = jceInputStream.e(this.iMikeType, 11, false);
        this.lRightMask = jceInputStream.f(this.lRightMask, 12, false);
        this.iSex = jceInputStream.e(this.iSex, 13, false);
        this.iRichRank = jceInputStream.i(this.iRichRank, 14, false);
        // The returned object is cast to a raw Map and then assigned to a typed local. The cast is
        // unchecked, so its key and value types are not verified at this point.
        Map<Integer, String> map = (Map) jceInputStream.h(cache_mapAuth, 15, false);
        this.mapAuth = map;
        this.uScoreLevel = jceInputStream.i(this.uScoreLevel, 16, false);
        this.iMainVer = jceInputStream.e(this.iMainVer, 17, false);
        // Both booleans pass their current value, which is true on an object built without them,
        // into the read call.
        this.bCurGameSupport = jceInputStream.j(this.bCurGameSupport, 18, false);
        this.bCanPullStream = jceInputStream.j(this.bCanPullStream, 19, false);
        this.iAgoraUserid = jceInputStream.e(this.iAgoraUserid, 20, false);
        this.strZegoUserId = jceInputStream.y(21, false);
        this.iMikeStatusUpdateTime = jceInputStream.f(this.iMikeStatusUpdateTime, 22, false);
        // Index 23 is the highest index read, matching the last write in writeTo.
        this.strWebrtcUrl = jceInputStream.y(23, false);
    }

    /**
     * Writes the fields in ascending index order from 0 to 23, using the same index readFrom uses
     * for each field. Each Java type goes through one call throughout: m for strings, j for longs,
     * p for shorts, i for ints, q for booleans, r for the byte array and o for the map. Reference
     * fields are written only when non-null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The field is copied into a local before the null check, and the same local is then
        // passed, so the value tested is the value written.
        String str = this.strMikeId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        // Primitive fields have no guard, so they are written even when they hold the default 0.
        jceOutputStream.j(this.uUid, 1);
        // If mike_game_info is null, nothing is written for index 2.
        byte[] bArr = this.mike_game_info;
        if (bArr != null) {
            jceOutputStream.r(bArr, 2);
        }
        String str2 = this.strNick;
        if (str2 != null) {
            jceOutputStream.m(str2, 3);
        }
        // uMikeState and uOnMikePosition both go through p, the call every short field in writeTo
        // uses.
        jceOutputStream.p(this.uMikeState, 4);
        jceOutputStream.p(this.uOnMikePosition, 5);
        jceOutputStream.i(this.iScore, 6);
        String str3 = this.strMuid;
        if (str3 != null) {
            jceOutputStream.m(str3, 7);
        }
        jceOutputStream.j(this.nick_timestamp, 8);
        jceOutputStream.p(this.iMikeStatus, 9);
        jceOutputStream.p(this.iMikeSetTopStat, 10);
        jceOutputStream.i(this.iMikeType, 11);
        jceOutputStream.j(this.lRightMask, 12);
        jceOutputStream.i(this.iSex, 13);
        jceOutputStream.p(this.iRichRank, 14);
        // A null mapAuth is skipped entirely. This is the default on every constructor taking
        // fewer than sixteen arguments.
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.o(map, 15);
        }
        jceOutputStream.p(this.uScoreLevel, 16);
        jceOutputStream.i(this.iMainVer, 17);
        // The booleans at indexes 18 and 19 are always written, whether true or false.
        jceOutputStream.q(this.bCurGameSupport, 18);
        jceOutputStream.q(this.bCanPullStream, 19);
        jceOutputStream.i(this.iAgoraUserid, 20);
        String str4 = this.strZegoUserId;
        if (str4 != null) {
            jceOutputStream.m(str4, 21);
        }
        jceOutputStream.j(this.iMikeStatusUpdateTime, 22);
        // strWebrtcUrl is written last, at index 23, and only when it is non-null.
        String str5 = this.strWebrtcUrl;
        if (str5 != null) {
            jceOutputStream.m(str5, 23);
        }
    }

    static {
        // Runs once when the class is initialized, so both caches exist before any readFrom call
        // can pass them.
        byte[] bArr = new byte[1];
        cache_mike_game_info = bArr;
        bArr[0] = 0;
        HashMap hashMap = new HashMap();
        cache_mapAuth = hashMap;
        // The single entry 0 -> "" gives the shared map one Integer key and one String value.
        hashMap.put(0, "");
    }
}
