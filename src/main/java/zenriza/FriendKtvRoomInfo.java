package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

/**
 * A room record with more than fifty public fields and no validation, so any code holding a
 * reference can read or overwrite any field. The nine constructors each set a longer prefix of the
 * first nine fields, from strRoomId through lRightMask. Every later field can only be set by
 * direct assignment after construction.
 */
public class FriendKtvRoomInfo extends JceStruct {

	/**
	 * Java serialization compares this value when reading, so changing it rejects data written
	 * while it was zero.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * Every String field starts as "", numbers start at 0 and bOpenLbs starts false. The four
	 * object fields (vecInviteUids, stOwnerInfo, stAnchorInfo and vctRoomExtend) start as null, so
	 * readers must null-check those four but can rely on the strings being non-null after this
	 * constructor.
	 */
	public FriendKtvRoomInfo() {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
	}

	/**
	 * All defaults are written first and the argument last, so the argument wins. A null argument
	 * is stored as null and replaces the "" default, so the non-null guarantee for strings holds
	 * only when callers pass non-null values.
	 */
	public FriendKtvRoomInfo(String strRoomId) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
	}

	/**
	 * Same order as the one-argument form: full defaults, then the given arguments. Every
	 * constructor below follows this pattern, so a field is either its default or exactly what the
	 * caller passed.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
	}

	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
	}

	/**
	 * The list is stored by reference, not copied. Later changes the caller makes to that list
	 * show up in this object, and changes made through this object show up for the caller. A null
	 * argument leaves the field null.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
		this.vecInviteUids = vecInviteUids;
	}

	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
		this.vecInviteUids = vecInviteUids;
		this.strFaceUrl = strFaceUrl;
	}

	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
		this.vecInviteUids = vecInviteUids;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
	}

	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
		this.vecInviteUids = vecInviteUids;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.strNotification = strNotification;
	}

	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
		this.vecInviteUids = vecInviteUids;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.strNotification = strNotification;
		this.iMemberNum = iMemberNum;
	}

	/**
	 * This is the longest constructor, and it still covers only the first nine fields. To set
	 * iRelationId or anything after it, construct with this and then assign the field. For
	 * example, new FriendKtvRoomInfo(id, show, 0, null, "", "", "", 0, 0L) followed by iRelationId
	 * = 5.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask) {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		this.vecInviteUids = null;
		this.strFaceUrl = "";
		this.strName = "";
		this.strNotification = "";
		this.iMemberNum = 0;
		this.lRightMask = 0;
		this.iRelationId = 0;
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
		this.vecInviteUids = vecInviteUids;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.strNotification = strNotification;
		this.iMemberNum = iMemberNum;
		this.lRightMask = lRightMask;
	}

	/**
	 * These statics are public, mutable and shared by every instance. Changing one changes it for
	 * all users of the class, not for a single room. Nothing here assigns them to the instance
	 * fields, which start out null instead.
	 */
	public static ArrayList<Long> cache_vecInviteUids;
	public static UserInfo cache_stOwnerInfo;
	public static UserInfo cache_stAnchorInfo;
	public static ArrayList<ExtendInfo> cache_vctRoomExtend;
	public static int cache_eApplyMikeType;

	static {
		// Each list gets exactly one element so that a sample of its element type exists at
		// runtime. Generic types are erased, so an empty list would show only a raw ArrayList with
		// no element type to inspect.
		cache_vecInviteUids = new ArrayList<Long>();
		cache_vecInviteUids.add(0L);
		// Owner and anchor get two separate UserInfo objects, so changing one sample does not
		// change the other.
		cache_stOwnerInfo = new UserInfo();
		cache_stAnchorInfo = new UserInfo();
		cache_vctRoomExtend = new ArrayList<ExtendInfo>();
		cache_vctRoomExtend.add(new ExtendInfo());
		// Zero matches the eApplyMikeType default that every constructor writes.
		cache_eApplyMikeType = 0;
	}

	public String strRoomId;

	public String strShowId;

	public int iKTVRoomType;

	/**
	 * Null by default in every constructor, unlike the String fields. An empty list and a null
	 * list are therefore two different states for this field.
	 */
	public ArrayList<Long> vecInviteUids;

	public String strFaceUrl;

	public String strName;

	public String strNotification;

	public int iMemberNum;

	/**
	 * A long, so the mask can use all 64 bits. The default 0 means no bit is set.
	 */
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

	public int iImType;

	public String strKGroupId;

	public String strCmd;

	public int iForceIm;

	public String strForceImMsg;

	public int iKtvThemeId;

	/**
	 * Null unless assigned. cache_stOwnerInfo is a separate shared object and is never copied into
	 * this field here.
	 */
	public UserInfo stOwnerInfo;

	public int iMikeTriggerType;

	/**
	 * Same as stOwnerInfo: null until assigned, and independent of cache_stAnchorInfo.
	 */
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
	 * Null by default like vecInviteUids, so an absent list and an empty list differ. When set, it
	 * holds ExtendInfo entries.
	 */
	public ArrayList<ExtendInfo> vctRoomExtend;

	/**
	 * Plain int with default 0, the same value as cache_eApplyMikeType. No range check is applied,
	 * so any int can be stored.
	 */
	public int eApplyMikeType;
}
