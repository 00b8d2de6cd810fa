package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

/**
 * Room record for a friend KTV room, built on JceStruct. Its five public constructors form a
 * chain: each one takes the parameters of the one before it plus one more trailing argument, in
 * this order: strMemberLogo, uMemberNeedKbNum, uCurMemberNum, strExplicitRoomId, iRtcSdkType. A
 * field that a constructor does not take gets a fixed default. Strings default to "", numbers to
 * 0, and vctRoomExtend to null.
 */
public class FriendKtvRoomInfo extends JceStruct {
    public String strRoomId;
    public String strShowId;
    public int iKTVRoomType;
    public ArrayList<Long> vecInviteUids;
    public String strFaceUrl;
    public String strName;
    public String strNotification;
    public int iMemberNum;
    public long lRightMask;
    public int iRelationId;
    public int iShowStartTime;
    public int iShowEndTime;
    public String strGroupId;
    public String strGroupType;
    public int iRoomStatus;
    public int iEnterRoomAuthorityType;
    public int iStatus;
    public String strEnterRoomPassword;
    public long uiTotalStar;
    public long uiTotalFlower;
    public long uiMikeNum;
    public int iPVNum;
    public int iUsePVNum;
    public String strNum;
    public int iFirstEmptyAdminTime;
    public String strMemberLogo;
    public long uMemberNeedKbNum;
    public long uCurMemberNum;
    public String strExplicitRoomId;
    public int iRtcSdkType;
    public String strJoinAgoraToken;
    public String strAgoraChannelName;
    public int iAgoraUserid;
    public String strRtcAppId;
    public String strZegoSign;
    public String strZegoToken;
    public String strZegoUserId;
    public String strZegoRoomId;
    public String strMuid;
    public String strTRTCUserSig;
    /**
     * No constructor here ever fills this list. It is always null after construction, so code that
     * reads it must check for null before iterating.
     */
    public ArrayList<ExtendInfo> vctRoomExtend;
    /**
     * This field and every RTC token, signature and user-id field above it are never constructor
     * parameters. They always start at "" or 0 and can only be set by assigning the public field
     * afterwards.
     */
    public int eApplyMikeType;
    public int iImType;
    public String strKGroupId;
    public String strCmd;
    public int iForceIm;
    public String strForceImMsg;
    public int iKtvThemeId;
    public UserInfo stOwnerInfo;
    public int iMikeTriggerType;
    public UserInfo stAnchorInfo;
    public int iAudienceAutoMikeType;
    public String strLang;
    public String strPrivateMapKey;
    public long uGameType;
    public boolean bOpenLbs;

    /**
     * Shortest constructor. Everything from strMemberLogo through eApplyMikeType is defaulted. The
     * parameter order does not follow the field order: iImType comes straight after
     * iFirstEmptyAdminTime here, while in the declarations a block of other fields sits between
     * them. Callers passing arguments by position must follow this list, not the declarations.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs) {
        // Defaults are written before any parameter is stored, so a parameter always wins if the
        // same field ever appears in both groups. Moving these lines below the parameter
        // assignments would let a stale default overwrite a value that was passed in.
        this.strMemberLogo = "";
        this.uMemberNeedKbNum = 0L;
        this.uCurMemberNum = 0L;
        this.strExplicitRoomId = "";
        this.iRtcSdkType = 0;
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strMuid = "";
        this.strTRTCUserSig = "";
        // An explicit null, not an empty list, so consumers can treat "never set" differently from
        // "set but empty".
        this.vctRoomExtend = null;
        this.eApplyMikeType = 0;
        // Parameters are stored exactly as given. A null String argument stays null; the ""
        // default applies only to fields this constructor does not take at all.
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iKTVRoomType = iKTVRoomType;
        // The caller's list is stored by reference, not copied. Later changes the caller makes to
        // that list show up in this object, and the reverse is also true.
        this.vecInviteUids = vecInviteUids;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        // Stored as received, with no masking or range check. A negative long passes through
        // unchanged.
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        // Start and end times are stored independently, with no check that start is before end or
        // that either is non-zero.
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRoomStatus = iRoomStatus;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.iStatus = iStatus;
        this.strEnterRoomPassword = strEnterRoomPassword;
        this.uiTotalStar = uiTotalStar;
        this.uiTotalFlower = uiTotalFlower;
        this.uiMikeNum = uiMikeNum;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        // iImType sits at this position in the parameter list, after iFirstEmptyAdminTime, even
        // though strMemberLogo through eApplyMikeType are declared between them.
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.iKtvThemeId = iKtvThemeId;
        this.stOwnerInfo = stOwnerInfo;
        this.iMikeTriggerType = iMikeTriggerType;
        this.stAnchorInfo = stAnchorInfo;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.strLang = strLang;
        this.strPrivateMapKey = strPrivateMapKey;
        this.uGameType = uGameType;
        this.bOpenLbs = bOpenLbs;
    }

    /**
     * Same as the first constructor plus a trailing strMemberLogo. The only change is that
     * strMemberLogo comes from the caller instead of defaulting to "". Null is kept as null.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo) {
        // Defaults begin at uMemberNeedKbNum, the first field this overload does not take.
        this.uMemberNeedKbNum = 0L;
        this.uCurMemberNum = 0L;
        this.strExplicitRoomId = "";
        this.iRtcSdkType = 0;
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strMuid = "";
        this.strTRTCUserSig = "";
        this.vctRoomExtend = null;
        this.eApplyMikeType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iKTVRoomType = iKTVRoomType;
        this.vecInviteUids = vecInviteUids;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRoomStatus = iRoomStatus;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.iStatus = iStatus;
        this.strEnterRoomPassword = strEnterRoomPassword;
        this.uiTotalStar = uiTotalStar;
        this.uiTotalFlower = uiTotalFlower;
        this.uiMikeNum = uiMikeNum;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.iKtvThemeId = iKtvThemeId;
        this.stOwnerInfo = stOwnerInfo;
        this.iMikeTriggerType = iMikeTriggerType;
        this.stAnchorInfo = stAnchorInfo;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.strLang = strLang;
        this.strPrivateMapKey = strPrivateMapKey;
        this.uGameType = uGameType;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
    }

    /**
     * Adds a trailing uMemberNeedKbNum to the previous overload. A caller that passes 0 ends up
     * with the same state as calling the shorter constructor.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum) {
        // Defaults begin at uCurMemberNum.
        this.uCurMemberNum = 0L;
        this.strExplicitRoomId = "";
        this.iRtcSdkType = 0;
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strMuid = "";
        this.strTRTCUserSig = "";
        this.vctRoomExtend = null;
        this.eApplyMikeType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iKTVRoomType = iKTVRoomType;
        this.vecInviteUids = vecInviteUids;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRoomStatus = iRoomStatus;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.iStatus = iStatus;
        this.strEnterRoomPassword = strEnterRoomPassword;
        this.uiTotalStar = uiTotalStar;
        this.uiTotalFlower = uiTotalFlower;
        this.uiMikeNum = uiMikeNum;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.iKtvThemeId = iKtvThemeId;
        this.stOwnerInfo = stOwnerInfo;
        this.iMikeTriggerType = iMikeTriggerType;
        this.stAnchorInfo = stAnchorInfo;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.strLang = strLang;
        this.strPrivateMapKey = strPrivateMapKey;
        this.uGameType = uGameType;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
        this.uMemberNeedKbNum = uMemberNeedKbNum;
    }

    /**
     * Adds a trailing uCurMemberNum. It is not compared with iMemberNum or uMemberNeedKbNum; all
     * three counts are stored independently.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum) {
        // Defaults begin at strExplicitRoomId.
        this.strExplicitRoomId = "";
        this.iRtcSdkType = 0;
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strMuid = "";
        this.strTRTCUserSig = "";
        this.vctRoomExtend = null;
        this.eApplyMikeType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iKTVRoomType = iKTVRoomType;
        this.vecInviteUids = vecInviteUids;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRoomStatus = iRoomStatus;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.iStatus = iStatus;
        this.strEnterRoomPassword = strEnterRoomPassword;
        this.uiTotalStar = uiTotalStar;
        this.uiTotalFlower = uiTotalFlower;
        this.uiMikeNum = uiMikeNum;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.iKtvThemeId = iKtvThemeId;
        this.stOwnerInfo = stOwnerInfo;
        this.iMikeTriggerType = iMikeTriggerType;
        this.stAnchorInfo = stAnchorInfo;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.strLang = strLang;
        this.strPrivateMapKey = strPrivateMapKey;
        this.uGameType = uGameType;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
        this.uMemberNeedKbNum = uMemberNeedKbNum;
        this.uCurMemberNum = uCurMemberNum;
    }

    /**
     * Adds a trailing strExplicitRoomId. It is kept separate from strRoomId, and nothing here
     * requires the two to match or either one to be non-empty.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId) {
        // Defaults begin at iRtcSdkType.
        this.iRtcSdkType = 0;
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strMuid = "";
        this.strTRTCUserSig = "";
        this.vctRoomExtend = null;
        this.eApplyMikeType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iKTVRoomType = iKTVRoomType;
        this.vecInviteUids = vecInviteUids;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRoomStatus = iRoomStatus;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.iStatus = iStatus;
        this.strEnterRoomPassword = strEnterRoomPassword;
        this.uiTotalStar = uiTotalStar;
        this.uiTotalFlower = uiTotalFlower;
        this.uiMikeNum = uiMikeNum;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.iKtvThemeId = iKtvThemeId;
        this.stOwnerInfo = stOwnerInfo;
        this.iMikeTriggerType = iMikeTriggerType;
        this.stAnchorInfo = stAnchorInfo;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.strLang = strLang;
        this.strPrivateMapKey = strPrivateMapKey;
        this.uGameType = uGameType;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
        this.uMemberNeedKbNum = uMemberNeedKbNum;
        this.uCurMemberNum = uCurMemberNum;
        this.strExplicitRoomId = strExplicitRoomId;
    }

    /**
     * Longest constructor; it adds iRtcSdkType. Even here the RTC token, signature and user-id
     * fields, vctRoomExtend and eApplyMikeType are still defaulted, so choosing an SDK type does
     * not fill in any of its credentials.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType) {
        // Every field from strJoinAgoraToken onward still starts empty, zero or null, whatever
        // iRtcSdkType is set to.
        this.strJoinAgoraToken = "";
        this.strAgoraChannelName = "";
        this.iAgoraUserid = 0;
        this.strRtcAppId = "";
        this.strZegoSign = "";
        this.strZegoToken = "";
        this.strZegoUserId = "";
        this.strZegoRoomId = "";
        this.strMuid = "";
        this.strTRTCUserSig = "";
        this.vctRoomExtend = null;
        this.eApplyMikeType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iKTVRoomType = iKTVRoomType;
        this.vecInviteUids = vecInviteUids;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRoomStatus = iRoomStatus;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.iStatus = iStatus;
        this.strEnterRoomPassword = strEnterRoomPassword;
        this.uiTotalStar = uiTotalStar;
        this.uiTotalFlower = uiTotalFlower;
        this.uiMikeNum = uiMikeNum;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
        this.iFirstEmptyAdminTime = iFirstEmptyAdminTime;
        this.iImType = iImType;
        this.strKGroupId = strKGroupId;
        this.strCmd = strCmd;
        this.iForceIm = iForceIm;
        this.strForceImMsg = strForceImMsg;
        this.iKtvThemeId = iKtvThemeId;
        this.stOwnerInfo = stOwnerInfo;
        this.iMikeTriggerType = iMikeTriggerType;
        this.stAnchorInfo = stAnchorInfo;
        this.iAudienceAutoMikeType = iAudienceAutoMikeType;
        this.strLang = strLang;
        this.strPrivateMapKey = strPrivateMapKey;
        this.uGameType = uGameType;
        this.bOpenLbs = bOpenLbs;
        this.strMemberLogo = strMemberLogo;
        this.uMemberNeedKbNum = uMemberNeedKbNum;
        this.uCurMemberNum = uCurMemberNum;
        this.strExplicitRoomId = strExplicitRoomId;
        // Last assignment. If a new trailing parameter is added, it belongs after this line, and
        // its default line must be removed from the block at the top.
        this.iRtcSdkType = iRtcSdkType;
    }
}
