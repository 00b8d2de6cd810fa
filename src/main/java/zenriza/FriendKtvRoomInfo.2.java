package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

/**
 * Plain data holder whose fields are all public and can be read or replaced directly. The
 * constructors form a chain. Each one takes the first N fields in declaration order, from ten up
 * to eighteen, and gives every later field a fixed default. Strings default to "", numbers to 0,
 * the boolean to false and object fields to null.
 */
public class FriendKtvRoomInfo extends JceStruct {
    /**
     * Constructor parameters follow this declaration order. A caller who wants to set a later
     * field, such as iRoomStatus, must also pass every field declared above it.
     */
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
    /**
     * No constructor takes a value for uiTotalStar or any field declared after it. These fields
     * always start at their defaults and can only be changed by assigning the public field after
     * construction.
     */
    public long uiTotalStar;
    public long uiTotalFlower;
    public long uiMikeNum;
    public int iPVNum;
    public int iUsePVNum;
    public String strNum;
    public int iFirstEmptyAdminTime;
    public int iImType;
    public String strKGroupId;
    public String strCmd;
    public int iForceIm;
    public String strForceImMsg;
    public int iKtvThemeId;
    /**
     * stOwnerInfo and stAnchorInfo start as null in every constructor, unlike the string fields,
     * which start as "". Code reading these two must check for null first.
     */
    public UserInfo stOwnerInfo;
    public int iMikeTriggerType;
    public UserInfo stAnchorInfo;
    public int iAudienceAutoMikeType;
    public String strLang;
    public String strPrivateMapKey;
    public long uGameType;
    public boolean bOpenLbs;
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
     * vctRoomExtend starts as null rather than an empty list in every constructor. Readers must
     * handle null before iterating.
     */
    public ArrayList<ExtendInfo> vctRoomExtend;
    public int eApplyMikeType;

    /**
     * Shortest constructor; the first ten fields are required here and in every other form.
     * Defaults are written first and the caller's values after. Each field is written only once,
     * so swapping the two blocks would change nothing. A new field needs a default line here and
     * in every other constructor. Otherwise it keeps Java's own default, which is null for a
     * String instead of "".
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId) {
        // Neither iShowStartTime nor iShowEndTime is a parameter of this form, so both start at 0.
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRoomStatus = 0;
        this.iEnterRoomAuthorityType = 0;
        this.iStatus = 0;
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
        this.vctRoomExtend = null;
        this.eApplyMikeType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iKTVRoomType = iKTVRoomType;
        // The caller's list is stored by reference, not copied, so later changes to that list show
        // up in this object. No constructor gives vecInviteUids a default, so passing null leaves
        // it null rather than empty.
        this.vecInviteUids = vecInviteUids;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.iMemberNum = iMemberNum;
        this.lRightMask = lRightMask;
        this.iRelationId = iRelationId;
    }

    /**
     * Adds iShowStartTime. iShowEndTime and everything after it keep their defaults.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime) {
        this.iShowEndTime = 0;
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRoomStatus = 0;
        this.iEnterRoomAuthorityType = 0;
        this.iStatus = 0;
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }

    /**
     * Adds iShowEndTime. Nothing here compares it with iShowStartTime, so an end earlier than the
     * start is stored as given.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime) {
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRoomStatus = 0;
        this.iEnterRoomAuthorityType = 0;
        this.iStatus = 0;
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }

    /**
     * Adds strGroupId. strGroupType still defaults to "" even when a group id is passed, so a
     * caller needing both must use the next form.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId) {
        this.strGroupType = "";
        this.iRoomStatus = 0;
        this.iEnterRoomAuthorityType = 0;
        this.iStatus = 0;
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }

    /**
     * Adds strGroupType. iRoomStatus and later fields keep their defaults.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType) {
        this.iRoomStatus = 0;
        this.iEnterRoomAuthorityType = 0;
        this.iStatus = 0;
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }

    /**
     * Adds iRoomStatus. iStatus is a separate field and stays 0 with this form.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus) {
        this.iEnterRoomAuthorityType = 0;
        this.iStatus = 0;
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }

    /**
     * Adds iEnterRoomAuthorityType. strEnterRoomPassword still defaults to "" with this form,
     * whatever type is passed.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType) {
        this.iStatus = 0;
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }

    /**
     * Adds iStatus, independent of the iRoomStatus value passed just before it.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus) {
        this.strEnterRoomPassword = "";
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }

    /**
     * Longest constructor, eighteen arguments ending with strEnterRoomPassword. That value is
     * stored exactly as passed, null included, and is not checked against iEnterRoomAuthorityType.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword) {
        // Every field after strEnterRoomPassword keeps its default even in this longest form. That
        // includes the counters, owner and anchor info and the token and id strings. No
        // constructor sets all fields at once.
        this.uiTotalStar = 0L;
        this.uiTotalFlower = 0L;
        this.uiMikeNum = 0L;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.iFirstEmptyAdminTime = 0;
        this.iImType = 0;
        this.strKGroupId = "";
        this.strCmd = "";
        this.iForceIm = 0;
        this.strForceImMsg = "";
        this.iKtvThemeId = 0;
        this.stOwnerInfo = null;
        this.iMikeTriggerType = 0;
        this.stAnchorInfo = null;
        this.iAudienceAutoMikeType = 0;
        this.strLang = "";
        this.strPrivateMapKey = "";
        this.uGameType = 0L;
        this.bOpenLbs = false;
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
    }
}
