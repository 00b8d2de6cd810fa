/*
 * Holds a room record as 41 public fields and converts it to and from the JCE tagged binary format
 * by overriding JceStruct's readFrom and writeTo. writeTo emits each field under a fixed numeric
 * tag, 0 through 41 with 20 left out. It writes every int and long, but only the strings and
 * nested structures that are non-null. readFrom asks for the same tags in the same ascending
 * order. The 42 constructors each take a leading run of the fields in declaration order and fill
 * the rest with empty strings, zeros or null. Two static instances, cache_stAnchorInfo and
 * cache_stPopInfo, are shared by every decode and passed to the stream when reading the nested
 * UserInfo and PopWindowInfo values.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Each field maps to one JCE tag, and readFrom and writeTo must agree on that pairing. Field
 * position and tag differ for the first 20 fields: strRoomId, the first field, is tag 0, and
 * strNum, the 20th, is tag 19. From iImType on, the tag equals the field's position, 21 up to 41.
 * All fields are public and mutable, and nothing in this class synchronizes access to them.
 */
public class RoomInfo extends JceStruct {
    /**
     * Fixed at 0 for this class, so any Java serialization of RoomInfo objects sees the same
     * version id.
     */
    private static final long serialVersionUID = 0;
    /**
     * One UserInfo instance shared by the whole class; readFrom passes it to the stream when
     * reading tag 10, and every RoomInfo decode in the process passes this same object.
     */
    public static UserInfo cache_stAnchorInfo = new UserInfo();
    /**
     * A class-wide int initialised to 0; being static, it holds one value for all RoomInfo objects
     * rather than one per instance.
     */
    public static int cache_emRtcSdkType = 0;
    /**
     * One PopWindowInfo instance shared by the whole class; readFrom passes it to the stream when
     * reading tag 33, the same object for every RoomInfo decode.
     */
    public static PopWindowInfo cache_stPopInfo = new PopWindowInfo();
    /**
     * Tag 0, the first value written and read. Written only when non-null; every constructor that
     * doesn't take it sets it to the empty string, which is non-null and so still written.
     */
    public String strRoomId;
    /**
     * Tag 1; written only when non-null.
     */
    public String strShowId;
    /**
     * Tag 2; written on every writeTo, even when 0. On read, an absent tag 2 leaves the value
     * already in the field.
     */
    public int iRoomType;
    /**
     * Tag 3; a null here drops tag 3 from the output entirely.
     */
    public String strGroupId;
    /**
     * Tag 4; written only when non-null.
     */
    public String strGroupType;
    /**
     * Tag 5; kept apart from strSmallFaceUrl (tag 16) and strGifFaceUrl (tag 40). Nothing here
     * copies one into another.
     */
    public String strFaceUrl;
    /**
     * Tag 6; written only when non-null.
     */
    public String strName;
    /**
     * Tag 7; a separate value from strRoomId at tag 0, and neither is derived from the other.
     */
    public String strID;
    /**
     * Tag 8; the last string before the first nested-structure and number group.
     */
    public String strNotification;
    /**
     * Tag 9; an int written on every writeTo. No range check is made, so a negative count is
     * stored and written as given.
     */
    public int iMemberNum;
    /**
     * Tag 10; null in every constructor that doesn't take it, so such an object writes nothing
     * under tag 10. readFrom replaces it with the object the stream returns for tag 10, decoded
     * with cache_stAnchorInfo.
     */
    public UserInfo stAnchorInfo;
    /**
     * Tag 11; the only long field. It is always written, and on read an absent tag keeps the
     * current value.
     */
    public long lRightMask;
    /**
     * Tag 12; always written.
     */
    public int iRelationId;
    /**
     * Tag 13; always written. It is stored independently of iShowEndTime, with no ordering check
     * between them.
     */
    public int iShowStartTime;
    /**
     * Tag 14; always written. An end smaller than iShowStartTime is accepted unchanged.
     */
    public int iShowEndTime;
    /**
     * Tag 15; always written. A reused instance keeps its old value if a later input lacks tag 15.
     */
    public int iStatus;
    /**
     * Tag 16; written only when non-null.
     */
    public String strSmallFaceUrl;
    /**
     * Tag 17; always written.
     */
    public int iPVNum;
    /**
     * Tag 18; always written, and set independently of iPVNum.
     */
    public int iUsePVNum;
    /**
     * Tag 19, the last tag before the unused 20. Written only when non-null.
     */
    public String strNum;
    /**
     * Tag 21, the first field after the skipped tag 20. Always written.
     */
    public int iImType;
    /**
     * Tag 22; written only when non-null. It is unrelated in code to strGroupId at tag 3.
     */
    public String strKGroupId;
    /**
     * Tag 23; written only when non-null.
     */
    public String strCmd;
    /**
     * Tag 24; always written, whether or not strForceImMsg is set.
     */
    public int iForceIm;
    /**
     * Tag 25; written only when non-null. Nothing ties it to iForceIm.
     */
    public String strForceImMsg;
    /**
     * Tag 26; written only when non-null.
     */
    public String strPrivateMapKey;
    /**
     * Tag 27; written only when non-null.
     */
    public String strTRTCUserSig;
    /**
     * Tag 28; written only when non-null. It is a separate field from strConnMicAgoraToken at tag
     * 34.
     */
    public String strJoinAgoraToken;
    /**
     * Tag 29; written only when non-null.
     */
    public String strAgoraChannelName;
    /**
     * Tag 30; an int, always written.
     */
    public int iAgoraUserid;
    /**
     * Tag 31; a plain int with no check against any fixed set of values, so any int round-trips.
     * Its default on read is its own current value.
     */
    public int emRtcSdkType;
    /**
     * Tag 32; written only when non-null.
     */
    public String strMuid;
    /**
     * Tag 33; null unless a constructor with 33 or more arguments sets it. A null value leaves tag
     * 33 out of the output. readFrom fills it using cache_stPopInfo.
     */
    public PopWindowInfo stPopInfo;
    /**
     * Tag 34; written only when non-null.
     */
    public String strConnMicAgoraToken;
    /**
     * Tag 35; written only when non-null.
     */
    public String strRtcAppId;
    /**
     * Tag 36; written only when non-null.
     */
    public String strZegoSign;
    /**
     * Tag 37; written only when non-null.
     */
    public String strZegoToken;
    /**
     * Tag 38; written only when non-null.
     */
    public String strZegoUserId;
    /**
     * Tag 39; a separate value from strRoomId at tag 0.
     */
    public String strZegoRoomId;
    /**
     * Tag 40; written only when non-null.
     */
    public String strGifFaceUrl;
    /**
     * Tag 41, the highest tag and the last one written and read. Only the 41-argument constructor
     * sets it from a caller; all others give it the empty string.
     */
    public String strPassword;

    /**
     * Gives every string field the empty string, every int and the long zero, and both nested
     * structures null. A writeTo right after this emits 39 tags, every one from 0 to 41 except 10,
     * 20 and 33. This is the form to use before readFrom, since readFrom's numeric reads fall back
     * to these zeros.
     */
    public RoomInfo() {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.strGroupId = "";
        this.strGroupType = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
    }

    /**
     * Takes strRoomId for tag 0 and gives the other 40 fields the no-arg defaults. The argument is
     * stored as passed, so new RoomInfo(null) leaves tag 0 out of writeTo's output.
     */
    public RoomInfo(String strRoomId) {
        this.strShowId = "";
        this.iRoomType = 0;
        this.strGroupId = "";
        this.strGroupType = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
    }

    /**
     * Takes tags 0 and 1 from the caller. For example, new RoomInfo("r", "s") writes "r" under tag
     * 0, "s" under tag 1, 0 under tag 2 and empty strings under tags 3 to 8.
     */
    public RoomInfo(String strRoomId, String strShowId) {
        this.iRoomType = 0;
        this.strGroupId = "";
        this.strGroupType = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * Adds iRoomType for tag 2. Any int is accepted, negative or zero included, and writeTo emits
     * it unchanged.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType) {
        this.strGroupId = "";
        this.strGroupType = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }

    /**
     * Takes tags 0 to 3, ending with strGroupId. Every field from strGroupType on gets its
     * default, and the two nested structures stay null.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId) {
        this.strGroupType = "";
        this.strFaceUrl = "";
        this.strName = "";
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
    }

    /**
     * Takes tags 0 to 4, ending with strGroupType. The strings it does not take become empty
     * rather than null, so they are still written.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType) {
        this.strFaceUrl = "";
        this.strName = "";
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
    }

    /**
     * Takes tags 0 to 5, ending with strFaceUrl. strSmallFaceUrl and strGifFaceUrl stay empty;
     * neither is filled from the URL passed here.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl) {
        this.strName = "";
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
    }

    /**
     * Takes tags 0 to 6, ending with strName. The remaining 34 fields get defaults.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName) {
        this.strID = "";
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
    }

    /**
     * Takes tags 0 to 7, ending with strID. strRoomId and strID are both taken from the caller as
     * given, and nothing checks that they match.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID) {
        this.strNotification = "";
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
    }

    /**
     * Takes tags 0 to 8, every string before the first int group. iMemberNum and the later numbers
     * start at 0.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification) {
        this.iMemberNum = 0;
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
    }

    /**
     * Takes tags 0 to 9, ending with iMemberNum. stAnchorInfo remains null, so an object built
     * here writes no tag 10.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum) {
        this.stAnchorInfo = null;
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
    }

    /**
     * Takes tags 0 to 10 and stores the caller's UserInfo as the same reference. Later changes
     * made through that reference appear in this RoomInfo and in what writeTo emits. Passing null
     * keeps tag 10 out.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo) {
        this.lRightMask = 0L;
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
    }

    /**
     * Takes tags 0 to 11, adding lRightMask. An int argument widens to long without loss, so 5 is
     * stored as 5L.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask) {
        this.iRelationId = 0;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
    }

    /**
     * Takes tags 0 to 12, adding iRelationId; the fields from iShowStartTime on are zero or empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId) {
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
    }

    /**
     * Takes tags 0 to 13, adding iShowStartTime; iShowEndTime stays 0 even if the start is later.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime) {
        this.iShowEndTime = 0;
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
    }

    /**
     * Takes tags 0 to 14, adding iShowEndTime. The two times are stored as passed, so start 100
     * and end 50 are accepted and written as 100 and 50.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime) {
        this.iStatus = 0;
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
    }

    /**
     * Takes tags 0 to 15, adding iStatus; all fields from strSmallFaceUrl on get defaults.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus) {
        this.strSmallFaceUrl = "";
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
    }

    /**
     * Takes tags 0 to 16, adding strSmallFaceUrl. It is stored separately from strFaceUrl, so the
     * two can differ.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl) {
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
    }

    /**
     * Takes tags 0 to 17, adding iPVNum; iUsePVNum stays 0 whatever iPVNum holds.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum) {
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
    }

    /**
     * Takes tags 0 to 18, adding iUsePVNum. No comparison with iPVNum is made.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum) {
        this.strNum = "";
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
    }

    /**
     * Takes tags 0 to 19, adding strNum, the last field before the unused tag 20. All 21 fields
     * after it get defaults.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum) {
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
    }

    /**
     * The 21st argument, iImType, goes to tag 21, not 20. From this constructor on, each new
     * argument's position equals its tag number. Tags 22 to 41 get defaults.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType) {
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
    }

    /**
     * Takes up to tag 22, adding strKGroupId; strCmd and every later string start empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId) {
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
    }

    /**
     * Takes up to tag 23, adding strCmd; iForceIm and strForceImMsg get 0 and the empty string.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd) {
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
    }

    /**
     * Takes up to tag 24, adding iForceIm. strForceImMsg stays empty even when iForceIm is
     * non-zero, since no field is derived from another.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm) {
        this.strForceImMsg = "";
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
    }

    /**
     * Takes up to tag 25, adding strForceImMsg; the 16 fields from strPrivateMapKey on get
     * defaults.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg) {
        this.strPrivateMapKey = "";
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
    }

    /**
     * Takes up to tag 26, adding strPrivateMapKey; strTRTCUserSig and later strings are empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey) {
        this.strTRTCUserSig = "";
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
    }

    /**
     * Takes up to tag 27, adding strTRTCUserSig; the 14 fields from strJoinAgoraToken on get
     * defaults.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig) {
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
    }

    /**
     * Takes up to tag 28, adding strJoinAgoraToken. strConnMicAgoraToken at tag 34 is still empty,
     * since the two are set independently.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken) {
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
    }

    /**
     * Takes up to tag 29, adding strAgoraChannelName; iAgoraUserid and emRtcSdkType start at 0.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName) {
        this.iAgoraUserid = 0;
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
    }

    /**
     * Takes up to tag 30, adding iAgoraUserid. emRtcSdkType stays 0 and stPopInfo null.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid) {
        this.emRtcSdkType = 0;
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
    }

    /**
     * Takes up to tag 31, adding emRtcSdkType as a raw int with no validation. strMuid and later
     * fields get defaults.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType) {
        this.strMuid = "";
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
    }

    /**
     * Takes up to tag 32, adding strMuid. stPopInfo remains null, so tag 33 is not written.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid) {
        this.stPopInfo = null;
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
    }

    /**
     * Takes up to tag 33 and stores the caller's PopWindowInfo as the same reference; null keeps
     * tag 33 out of the output. The 8 string fields after it start empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo) {
        this.strConnMicAgoraToken = "";
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
    }

    /**
     * Takes up to tag 34, adding strConnMicAgoraToken; strRtcAppId and the later strings start
     * empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken) {
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
    }

    /**
     * Takes up to tag 35, adding strRtcAppId; the four strZego fields and the last two strings
     * start empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken, String strRtcAppId) {
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
        this.strRtcAppId = strRtcAppId;
    }

    /**
     * Takes up to tag 36, adding strZegoSign; strZegoToken, strZegoUserId and strZegoRoomId stay
     * empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken, String strRtcAppId, String strZegoSign) {
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
        this.strRtcAppId = strRtcAppId;
        this.strZegoSign = strZegoSign;
    }

    /**
     * Takes up to tag 37, adding strZegoToken; the last four fields get empty strings.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken, String strRtcAppId, String strZegoSign, String strZegoToken) {
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
        this.strRtcAppId = strRtcAppId;
        this.strZegoSign = strZegoSign;
        this.strZegoToken = strZegoToken;
    }

    /**
     * Takes up to tag 38, adding strZegoUserId; strZegoRoomId, strGifFaceUrl and strPassword stay
     * empty.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId) {
        this.strZegoRoomId = "";
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
        this.strRtcAppId = strRtcAppId;
        this.strZegoSign = strZegoSign;
        this.strZegoToken = strZegoToken;
        this.strZegoUserId = strZegoUserId;
    }

    /**
     * Takes up to tag 39, adding strZegoRoomId. It is not linked to strRoomId at tag 0, so the two
     * may hold different values.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId) {
        this.strGifFaceUrl = "";
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
        this.strRtcAppId = strRtcAppId;
        this.strZegoSign = strZegoSign;
        this.strZegoToken = strZegoToken;
        this.strZegoUserId = strZegoUserId;
        this.strZegoRoomId = strZegoRoomId;
    }

    /**
     * Takes up to tag 40, adding strGifFaceUrl. strPassword is the only field set by default here,
     * to the empty string.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId, String strGifFaceUrl) {
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
        this.strRtcAppId = strRtcAppId;
        this.strZegoSign = strZegoSign;
        this.strZegoToken = strZegoToken;
        this.strZegoUserId = strZegoUserId;
        this.strZegoRoomId = strZegoRoomId;
        this.strGifFaceUrl = strGifFaceUrl;
    }

    /**
     * Takes all 41 fields and applies no defaults at all. Any null string or structure passed in
     * stays null, and writeTo then skips that tag. For example, passing null for strName drops tag
     * 6 from the output.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strGroupId, String strGroupType, String strFaceUrl, String strName, String strID, String strNotification, int iMemberNum, UserInfo stAnchorInfo, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, int iStatus, String strSmallFaceUrl, int iPVNum, int iUsePVNum, String strNum, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, String strPrivateMapKey, String strTRTCUserSig, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, int emRtcSdkType, String strMuid, PopWindowInfo stPopInfo, String strConnMicAgoraToken, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId, String strGifFaceUrl, String strPassword) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strID = strID;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.stAnchorInfo = stAnchorInfo;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iStatus = iStatus;
        this.strSmallFaceUrl = strSmallFaceUrl;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.strPrivateMapKey = strPrivateMapKey;
        this.strTRTCUserSig = strTRTCUserSig;
        this.strJoinAgoraToken = strJoinAgoraToken;
        this.strAgoraChannelName = strAgoraChannelName;
        this.iAgoraUserid = iAgoraUserid;
        this.emRtcSdkType = emRtcSdkType;
        this.strMuid = strMuid;
        this.stPopInfo = stPopInfo;
        this.strConnMicAgoraToken = strConnMicAgoraToken;
        this.strRtcAppId = strRtcAppId;
        this.strZegoSign = strZegoSign;
        this.strZegoToken = strZegoToken;
        this.strZegoUserId = strZegoUserId;
        this.strZegoRoomId = strZegoRoomId;
        this.strGifFaceUrl = strGifFaceUrl;
        this.strPassword = strPassword;
    }

    /**
     * Fills this object from the stream, requesting tags 0 to 41 in ascending order with 20 left
     * out, matching writeTo. Fields are not cleared first. Every read passes false as the required
     * flag, so each tag is requested as optional. Numeric reads pass the field's current value as
     * the default, so they fall back to what the object held before. For example, a reused
     * instance with iStatus 5 keeps 5 when the input has no tag 15.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // String reads take no default argument, unlike the numeric reads. An absent string tag
        // therefore does not fall back to the constructor's empty string; the field gets whatever
        // readString returns for a missing tag.
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        // Passing this.iRoomType as the default makes an absent tag 2 leave the field unchanged,
        // for example 0 after the no-arg constructor.
        this.iRoomType = inputStream.read(this.iRoomType, 2, false);
        this.strGroupId = inputStream.readString(3, false);
        this.strGroupType = inputStream.readString(4, false);
        this.strFaceUrl = inputStream.readString(5, false);
        this.strName = inputStream.readString(6, false);
        this.strID = inputStream.readString(7, false);
        this.strNotification = inputStream.readString(8, false);
        // Same default-from-current-value pattern as tag 2. Decoding then moves on to the nested
        // structure at tag 10.
        this.iMemberNum = inputStream.read(this.iMemberNum, 9, false);
        // The shared static cache_stAnchorInfo tells the stream which JceStruct type to decode at
        // tag 10. The result is cast back to UserInfo and assigned, replacing whatever
        // stAnchorInfo held.
        this.stAnchorInfo = (UserInfo) inputStream.read(cache_stAnchorInfo, 10, false);
        // Java picks the long overload of read because the default passed in is the long
        // lRightMask, so the result is assigned without a cast.
        this.lRightMask = inputStream.read(this.lRightMask, 11, false);
        this.iRelationId = inputStream.read(this.iRelationId, 12, false);
        // Start and end times are read as separate tags 13 and 14, with no check of one against
        // the other.
        this.iShowStartTime = inputStream.read(this.iShowStartTime, 13, false);
        this.iShowEndTime = inputStream.read(this.iShowEndTime, 14, false);
        this.iStatus = inputStream.read(this.iStatus, 15, false);
        this.strSmallFaceUrl = inputStream.readString(16, false);
        this.iPVNum = inputStream.read(this.iPVNum, 17, false);
        this.iUsePVNum = inputStream.read(this.iUsePVNum, 18, false);
        // Tag 19 is the last tag before the gap; strNum is assigned straight from readString.
        this.strNum = inputStream.readString(19, false);
        // Tag 20 is skipped on both sides: iImType is read from 21, matching the write at 21 in
        // writeTo. A field placed at 20 would have to be added to both methods to round-trip.
        this.iImType = inputStream.read(this.iImType, 21, false);
        this.strKGroupId = inputStream.readString(22, false);
        this.strCmd = inputStream.readString(23, false);
        this.iForceIm = inputStream.read(this.iForceIm, 24, false);
        this.strForceImMsg = inputStream.readString(25, false);
        this.strPrivateMapKey = inputStream.readString(26, false);
        this.strTRTCUserSig = inputStream.readString(27, false);
        this.strJoinAgoraToken = inputStream.readString(28, false);
        this.strAgoraChannelName = inputStream.readString(29, false);
        this.iAgoraUserid = inputStream.read(this.iAgoraUserid, 30, false);
        // emRtcSdkType is decoded as a plain int, with its current value as the default. The
        // static cache_emRtcSdkType is not what is passed here.
        this.emRtcSdkType = inputStream.read(this.emRtcSdkType, 31, false);
        this.strMuid = inputStream.readString(32, false);
        // Like tag 10, the shared static cache_stPopInfo names the type to decode, and the result
        // is cast to PopWindowInfo and stored.
        this.stPopInfo = (PopWindowInfo) inputStream.read(cache_stPopInfo, 33, false);
        this.strConnMicAgoraToken = inputStream.readString(34, false);
        this.strRtcAppId = inputStream.readString(35, false);
        this.strZegoSign = inputStream.readString(36, false);
        this.strZegoToken = inputStream.readString(37, false);
        this.strZegoUserId = inputStream.readString(38, false);
        this.strZegoRoomId = inputStream.readString(39, false);
        this.strGifFaceUrl = inputStream.readString(40, false);
        // Tag 41 is the highest tag requested; no tag after it is read.
        this.strPassword = inputStream.readString(41, false);
    }

    /**
     * Writes the fields in ascending tag order 0 to 41, with 20 left out. Each string or
     * nested-structure field is copied to a local and written only when non-null, so a null
     * field's tag is absent from the output. Int and long fields are written every time, including
     * zero. An empty string is not null, so it is written. For example, after new RoomInfo("r"),
     * tag 0 carries "r", tags 1 to 9 carry empty strings or 0, and tags 10 and 33 are absent.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Reading the field once into a local means the null check and the write use the same
        // value.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            outputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            outputStream.write(strShowId, 1);
        }
        // Primitive fields have no null state, so tag 2 is emitted unconditionally.
        outputStream.write(this.iRoomType, 2);
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            outputStream.write(strGroupId, 3);
        }
        String strGroupType = this.strGroupType;
        if (strGroupType != null) {
            outputStream.write(strGroupType, 4);
        }
        String strFaceUrl = this.strFaceUrl;
        if (strFaceUrl != null) {
            outputStream.write(strFaceUrl, 5);
        }
        String strName = this.strName;
        if (strName != null) {
            outputStream.write(strName, 6);
        }
        String strID = this.strID;
        if (strID != null) {
            outputStream.write(strID, 7);
        }
        String strNotification = this.strNotification;
        if (strNotification != null) {
            outputStream.write(strNotification, 8);
        }
        // iMemberNum is written even when 0, so a reader always finds tag 9 in this output.
        outputStream.write(this.iMemberNum, 9);
        // The nested UserInfo goes under tag 10 only when present. Omitting it lets readFrom's
        // optional read of tag 10 find nothing.
        UserInfo stAnchorInfo = this.stAnchorInfo;
        if (stAnchorInfo != null) {
            outputStream.write(stAnchorInfo, 10);
        }
        // Written through the long overload of write, matching the long read of tag 11.
        outputStream.write(this.lRightMask, 11);
        outputStream.write(this.iRelationId, 12);
        outputStream.write(this.iShowStartTime, 13);
        outputStream.write(this.iShowEndTime, 14);
        // iStatus is written whatever its value, so tag 15 is always present in the output.
        outputStream.write(this.iStatus, 15);
        String strSmallFaceUrl = this.strSmallFaceUrl;
        if (strSmallFaceUrl != null) {
            outputStream.write(strSmallFaceUrl, 16);
        }
        outputStream.write(this.iPVNum, 17);
        outputStream.write(this.iUsePVNum, 18);
        String strNum = this.strNum;
        if (strNum != null) {
            outputStream.write(strNum, 19);
        }
        // The tag number jumps from 19 to 21 here, mirroring readFrom; tag 20 is never written.
        outputStream.write(this.iImType, 21);
        String strKGroupId = this.strKGroupId;
        if (strKGroupId != null) {
            outputStream.write(strKGroupId, 22);
        }
        String strCmd = this.strCmd;
        if (strCmd != null) {
            outputStream.write(strCmd, 23);
        }
        // iForceIm is written unconditionally, even when strForceImMsg below is null and skipped.
        outputStream.write(this.iForceIm, 24);
        String strForceImMsg = this.strForceImMsg;
        if (strForceImMsg != null) {
            outputStream.write(strForceImMsg, 25);
        }
        String strPrivateMapKey = this.strPrivateMapKey;
        if (strPrivateMapKey != null) {
            outputStream.write(strPrivateMapKey, 26);
        }
        String strTRTCUserSig = this.strTRTCUserSig;
        if (strTRTCUserSig != null) {
            outputStream.write(strTRTCUserSig, 27);
        }
        String strJoinAgoraToken = this.strJoinAgoraToken;
        if (strJoinAgoraToken != null) {
            outputStream.write(strJoinAgoraToken, 28);
        }
        String strAgoraChannelName = this.strAgoraChannelName;
        if (strAgoraChannelName != null) {
            outputStream.write(strAgoraChannelName, 29);
        }
        // iAgoraUserid and emRtcSdkType are both ints and are always written, tags 30 and 31.
        outputStream.write(this.iAgoraUserid, 30);
        outputStream.write(this.emRtcSdkType, 31);
        String strMuid = this.strMuid;
        if (strMuid != null) {
            outputStream.write(strMuid, 32);
        }
        // The nested PopWindowInfo goes under tag 33 only when present. Objects from constructors
        // with fewer than 33 arguments skip this tag.
        PopWindowInfo stPopInfo = this.stPopInfo;
        if (stPopInfo != null) {
            outputStream.write(stPopInfo, 33);
        }
        String strConnMicAgoraToken = this.strConnMicAgoraToken;
        if (strConnMicAgoraToken != null) {
            outputStream.write(strConnMicAgoraToken, 34);
        }
        String strRtcAppId = this.strRtcAppId;
        if (strRtcAppId != null) {
            outputStream.write(strRtcAppId, 35);
        }
        String strZegoSign = this.strZegoSign;
        if (strZegoSign != null) {
            outputStream.write(strZegoSign, 36);
        }
        String strZegoToken = this.strZegoToken;
        if (strZegoToken != null) {
            outputStream.write(strZegoToken, 37);
        }
        String strZegoUserId = this.strZegoUserId;
        if (strZegoUserId != null) {
            outputStream.write(strZegoUserId, 38);
        }
        String strZegoRoomId = this.strZegoRoomId;
        if (strZegoRoomId != null) {
            outputStream.write(strZegoRoomId, 39);
        }
        String strGifFaceUrl = this.strGifFaceUrl;
        if (strGifFaceUrl != null) {
            outputStream.write(strGifFaceUrl, 40);
        }
        // strPassword at tag 41 is the last tag written, and it is omitted when null, as with
        // every other string field.
        String strPassword = this.strPassword;
        if (strPassword != null) {
            outputStream.write(strPassword, 41);
        }
    }
}
