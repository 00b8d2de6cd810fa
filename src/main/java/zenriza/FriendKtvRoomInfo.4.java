package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

// Each constructor takes one more parameter than the one before it. It sets the fields it
// receives, and the remaining fields keep their defaults.
public class FriendKtvRoomInfo extends JceStruct {
    /**
     * String fields default to "" rather than null. A constructor given null overwrites that
     * default with null, so an instance built that way can hold null strings.
     */
    public String strRoomId = "";

    public String strShowId = "";

    public int iKTVRoomType = 0;
    /**
     * This defaults to null, not an empty list, so readers must null-check. Constructors store the
     * caller's list reference as-is, so later changes to that list through the caller's reference
     * show up here too.
     */
    public ArrayList<Long> vecInviteUids = null;

    public String strFaceUrl = "";
    public String strName = "";
    public String strNotification = "";
    public int iMemberNum = 0;
    public long lRightMask = 0;
    public int iRelationId = 0;
    public int iShowStartTime = 0;
    public int iShowEndTime = 0;
    public String strGroupId = "";
    public String strGroupType = "";
    public int iRoomStatus = 0;
    public int iEnterRoomAuthorityType = 0;
    public int iStatus = 0;
    public String strEnterRoomPassword = "";
    public long uiTotalStar = 0;
    public long uiTotalFlower = 0;
    public long uiMikeNum = 0;
    public int iPVNum = 0;
    public int iUsePVNum = 0;

    public String strNum = "";
    public int iFirstEmptyAdminTime = 0;
    public int iImType = 0;
    public String strKGroupId = "";
    public String strCmd = "";
    public int iForceIm = 0;
    public String strForceImMsg = "";
    public int iKtvThemeId = 0;

    /**
     * This defaults to null. Among the constructors, only the widest one sets it, and it keeps the
     * reference it is given.
     */
    public UserInfo stOwnerInfo = null;
    /**
     * No constructor takes this field or any field declared after it. They keep the defaults
     * written here until a caller assigns them directly, so no constructor can set them.
     */
    public int iMikeTriggerType = 0;
    /**
     * This defaults to null, and no constructor sets it.
     */
    public UserInfo stAnchorInfo = null;
    public int iAudienceAutoMikeType = 0;
    public String strLang = "";
    public String strPrivateMapKey = "";
    public long uGameType = 0;
    public boolean bOpenLbs = false;
    public String strMemberLogo = "";
    public long uMemberNeedKbNum = 0;
    public long uCurMemberNum = 0;
    public String strExplicitRoomId = "";
    public int iRtcSdkType = 0;
    public String strJoinAgoraToken = "";
    public String strAgoraChannelName = "";
    public int iAgoraUserid = 0;

    public String strRtcAppId = "";

    public String strZegoSign = "";

    public String strZegoToken = "";

    public String strZegoUserId = "";

    public String strZegoRoomId = "";

    public String strMuid = "";

    public String strTRTCUserSig = "";

    /**
     * This defaults to null rather than an empty list, and no constructor sets it.
     */
    public ArrayList<ExtendInfo> vctRoomExtend = null;

    public int eApplyMikeType = 0;

    /**
     * Parameter order follows field declaration order from strRoomId to iImType, 26 arguments in
     * all. Many neighbours share a type, such as iShowStartTime and iShowEndTime, or uiTotalStar,
     * uiTotalFlower and uiMikeNum. Swapping two of them still compiles and silently fills the
     * wrong fields. Nothing here checks ranges or start-before-end.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType) {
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
    }

    /**
     * This matches the 26-argument constructor and also sets strKGroupId, which that one leaves as
     * "".
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId) {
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
    }

    /**
     * This matches the 27-argument constructor and also sets strCmd.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd) {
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
    }

    /**
     * This matches the 28-argument constructor and also sets iForceIm. strForceImMsg stays "".
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm) {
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
    }

    /**
     * This matches the 29-argument constructor and also sets strForceImMsg.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg) {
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
    }

    /**
     * This matches the 30-argument constructor and also sets iKtvThemeId. stOwnerInfo stays null.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId) {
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
    }

    /**
     * This is the widest constructor, with 32 arguments: the 31 of the previous one plus
     * stOwnerInfo. Even this one leaves iMikeTriggerType and every later field at its default.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo) {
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
    }
}
