/*
 * Holds one room record as a Jce struct and converts it to and from the tagged binary Jce stream
 * through writeTo and readFrom. writeTo emits the fields in ascending tag order from 0 to 62. It
 * leaves out any string, list or nested struct that is null, while every number and the one
 * boolean are always written. readFrom reads the same tags back with each one marked optional, and
 * decodes the invite list, the two nested user records and the extension list against shared
 * static templates built once in the static block. The many constructors each take a leading run
 * of the fields in declaration order and leave the rest at their empty values.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct, whose readFrom and writeTo it overrides below. Every field is public and
 * mutable, so anything holding an instance can change what the next writeTo emits without going
 * through a constructor.
 */
public class FriendKtvRoomInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Builds an empty record: strings become the empty string, numbers zero, the boolean false,
	 * and the two lists and two nested user records null. Java has already applied the field
	 * initializers by the time this body runs, so these assignments store the same values again.
	 * Written straight away, such a record sends every number as zero and every string as empty,
	 * but omits tags 3, 38, 40 and 61 because those four fields are null.
	 */
	public FriendKtvRoomInfo() {
		this.strRoomId = "";
		this.strShowId = "";
		this.iKTVRoomType = 0;
		// Left null rather than an empty list, so writeTo skips tag 3 until a caller assigns a
		// list.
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
	 * Sets only strRoomId. The body first gives every field its empty value and then overwrites
	 * strRoomId, so the result equals the no-argument form except at tag 0; for example new
	 * FriendKtvRoomInfo("r1") writes "r1" at tag 0 and an empty string at tag 1.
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
		// A null argument is stored as null, and writeTo then leaves tag 0 out of the stream
		// instead of writing an empty string.
		this.strRoomId = strRoomId;
	}

	/**
	 * Two-argument form: strRoomId and strShowId, written as tags 0 and 1, come from the caller
	 * and every other field takes its empty value from the reset block.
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
		// Assigned after the full reset, so this value is the one that stays; moving the parameter
		// assignments above the reset block would blank them again.
		this.strShowId = strShowId;
	}

	/**
	 * Adds iKTVRoomType, tag 2, to the two ids. For example, new FriendKtvRoomInfo("a", "b", 3)
	 * writes tags 0, 1 and 2 with values a, b and 3, and still omits tag 3 because vecInviteUids
	 * stays null.
	 */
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
	 * Adds the invite list, tag 3. The list is stored by reference, not copied, so later changes
	 * the caller makes to it show up in the next writeTo of this struct.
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
		// Passing null keeps the field null, so writeTo leaves tag 3 out; an empty list is not
		// null and is still written as tag 3 with no elements.
		this.vecInviteUids = vecInviteUids;
	}

	/**
	 * Five-argument form ending with strFaceUrl, tag 4; everything from strName onward stays at
	 * the empty value set in the reset block.
	 */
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

	/**
	 * Six-argument form ending with strName, tag 5. Like the shorter forms, it clears all fields
	 * first and then assigns the six parameters in declaration order.
	 */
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

	/**
	 * Seven-argument form ending with strNotification, tag 6, the last string before the run of
	 * numeric tags 7 to 11.
	 */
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

	/**
	 * Adds iMemberNum, tag 7. Being an int, it is always written by writeTo, so a value of 0 is
	 * sent rather than omitted, unlike a null string.
	 */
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
		// A negative count is accepted as given; nothing in this class checks the range.
		this.iMemberNum = iMemberNum;
	}

	/**
	 * Adds lRightMask as a long, tag 8; an int argument widens to long at the call site. This is
	 * the last form whose body resets every one of the 56 fields before assigning its own.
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
		// Kept as the full 64-bit value, and writeTo passes it to the long overload of write.
		this.lRightMask = lRightMask;
	}

    /**
     * Ten-argument form ending with iRelationId, tag 9. From this form on, the body resets only
     * the fields past its last parameter, here iShowStartTime onward, and assigns the ten leading
     * fields directly.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId) {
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
        // The ten leading fields were not reset in this body; the field initializers, which Java
        // runs first, had already given them empty values, and these assignments replace those
        // values.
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
    }

    /**
     * Eleven-argument form ending with iShowStartTime, tag 10; the reset block starts one field
     * later than in the ten-argument form.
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
     * Twelve-argument form ending with iShowEndTime, tag 11. Nothing relates the two show times
     * here, so an end value below the start value is stored exactly as given.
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
     * Thirteen-argument form ending with strGroupId, tag 12; strGroupType and every later field
     * are reset to empty or zero first.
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
     * Fourteen-argument form ending with strGroupType, tag 13, the last tag before a gap: no field
     * in this struct uses tags 14 to 16.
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
     * Fifteen-argument form ending with iRoomStatus, which goes out as tag 17, not 14, because of
     * that gap.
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
     * Sixteen-argument form ending with iEnterRoomAuthorityType, tag 19; tag 18 is not used by any
     * field.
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
     * Seventeen-argument form ending with iStatus, tag 20, a value kept apart from iRoomStatus at
     * tag 17.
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
     * Eighteen-argument form ending with strEnterRoomPassword, tag 21. It is the last form in this
     * run whose body clears the trailing fields itself.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword) {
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
        // A null value here drops tag 21 from the next write, while an empty string still writes
        // tag 21 with no characters.
        this.strEnterRoomPassword = strEnterRoomPassword;
    }

	/**
	 * Nineteen-argument form ending with uiTotalStar, tag 22. Its body has no reset block, so
	 * every field after uiTotalStar keeps the value from its field initializer, which Java applies
	 * before the body: empty strings, zeros, false, and null for the two lists and two user
	 * records.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar) {
		// Assignment starts at once with the first parameter; the nineteen parameters map one to
		// one onto the first nineteen fields.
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
		// Held as a Java long and written with the long overload, so values above the int range
		// are kept intact.
		this.uiTotalStar = uiTotalStar;
	}

	/**
	 * Twenty-argument form ending with uiTotalFlower, tag 23; every later field comes from its
	 * initializer.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower) {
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
	}

	/**
	 * Twenty-one-argument form ending with uiMikeNum, tag 24, the third long in a row after tags
	 * 22 and 23.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower,
			long uiMikeNum) {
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
	}

	/**
	 * Twenty-two-argument form ending with iPVNum, tag 25, back to an int after the three longs.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower,
			long uiMikeNum, int iPVNum) {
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
	}

	/**
	 * Twenty-three-argument form ending with iUsePVNum, tag 26. The two counts at tags 25 and 26
	 * are stored independently; nothing keeps one below the other.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower,
			long uiMikeNum, int iPVNum, int iUsePVNum) {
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
	}

	/**
	 * Twenty-four-argument form ending with strNum, tag 27. Although the name ends in Num, this
	 * field is a String and writeTo null-checks it like the other strings.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower,
			long uiMikeNum, int iPVNum, int iUsePVNum, String strNum) {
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
	}

	/**
	 * Twenty-five-argument form ending with iFirstEmptyAdminTime, tag 28; no field uses tag 29.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower,
			long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime) {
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
	}

    /**
     * Twenty-six-argument form ending with iImType, which goes out as tag 30 because tag 29 is
     * unused.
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
     * Twenty-seven-argument form ending with strKGroupId, tag 31. It is a separate field from
     * strGroupId at tag 12, and this class never keeps the two consistent.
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
     * Twenty-eight-argument form ending with strCmd, tag 32; later fields keep their initializer
     * values.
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
     * Twenty-nine-argument form ending with iForceIm, tag 33, an int that writeTo always writes.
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
     * Thirty-argument form ending with strForceImMsg, tag 34. It is stored whatever iForceIm
     * holds; the two values are not checked against each other.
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
     * Thirty-one-argument form ending with iKtvThemeId, tag 35, the last tag before the next gap:
     * tags 36 and 37 are unused.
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
     * Thirty-two-argument form ending with stOwnerInfo, a nested UserInfo written as tag 38. The
     * object is stored by reference, so the struct and the caller share it; passing null makes
     * writeTo skip tag 38.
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

	/**
	 * Thirty-three-argument form ending with iMikeTriggerType, tag 39. Its parameters carry a
	 * trailing underscore; the assignments are the same as in the forms whose parameters share the
	 * field names.
	 */
	public FriendKtvRoomInfo(String strRoomId_, String strShowId_, int iKTVRoomType_, ArrayList<Long> vecInviteUids_, String strFaceUrl_, String strName_, String strNotification_, int iMemberNum_, long lRightMask_, int iRelationId_, int iShowStartTime_, int iShowEndTime_, String strGroupId_, String strGroupType_, int iRoomStatus_, int iEnterRoomAuthorityType_, int iStatus_, String strEnterRoomPassword_, long uiTotalStar_, long uiTotalFlower_, long uiMikeNum_, int iPVNum_, int iUsePVNum_, String strNum_, int iFirstEmptyAdminTime_, int iImType_, String strKGroupId_, String strCmd_, int iForceIm_, String strForceImMsg_, int iKtvThemeId_, UserInfo stOwnerInfo_, int iMikeTriggerType_) {
		this.strRoomId = strRoomId_;
		this.strShowId = strShowId_;
		this.iKTVRoomType = iKTVRoomType_;
		this.vecInviteUids = vecInviteUids_;
		this.strFaceUrl = strFaceUrl_;
		this.strName = strName_;
		this.strNotification = strNotification_;
		this.iMemberNum = iMemberNum_;
		this.lRightMask = lRightMask_;
		this.iRelationId = iRelationId_;
		this.iShowStartTime = iShowStartTime_;
		this.iShowEndTime = iShowEndTime_;
		this.strGroupId = strGroupId_;
		this.strGroupType = strGroupType_;
		this.iRoomStatus = iRoomStatus_;
		this.iEnterRoomAuthorityType = iEnterRoomAuthorityType_;
		this.iStatus = iStatus_;
		this.strEnterRoomPassword = strEnterRoomPassword_;
		this.uiTotalStar = uiTotalStar_;
		this.uiTotalFlower = uiTotalFlower_;
		this.uiMikeNum = uiMikeNum_;
		this.iPVNum = iPVNum_;
		this.iUsePVNum = iUsePVNum_;
		this.strNum = strNum_;
		this.iFirstEmptyAdminTime = iFirstEmptyAdminTime_;
		this.iImType = iImType_;
		this.strKGroupId = strKGroupId_;
		this.strCmd = strCmd_;
		this.iForceIm = iForceIm_;
		this.strForceImMsg = strForceImMsg_;
		this.iKtvThemeId = iKtvThemeId_;
		this.stOwnerInfo = stOwnerInfo_;
		this.iMikeTriggerType = iMikeTriggerType_;
	}

	/**
	 * Thirty-four-argument form ending with stAnchorInfo, tag 40, a second UserInfo held apart
	 * from stOwnerInfo. Passing the same object for both makes the two fields share one instance,
	 * so a change through one shows in both tags.
	 */
	public FriendKtvRoomInfo(String strRoomId_, String strShowId_, int iKTVRoomType_, ArrayList<Long> vecInviteUids_, String strFaceUrl_, String strName_, String strNotification_, int iMemberNum_, long lRightMask_, int iRelationId_, int iShowStartTime_, int iShowEndTime_, String strGroupId_, String strGroupType_, int iRoomStatus_, int iEnterRoomAuthorityType_, int iStatus_, String strEnterRoomPassword_, long uiTotalStar_, long uiTotalFlower_, long uiMikeNum_, int iPVNum_, int iUsePVNum_, String strNum_, int iFirstEmptyAdminTime_, int iImType_, String strKGroupId_, String strCmd_, int iForceIm_, String strForceImMsg_, int iKtvThemeId_, UserInfo stOwnerInfo_, int iMikeTriggerType_, UserInfo stAnchorInfo_) {
		this.strRoomId = strRoomId_;
		this.strShowId = strShowId_;
		this.iKTVRoomType = iKTVRoomType_;
		this.vecInviteUids = vecInviteUids_;
		this.strFaceUrl = strFaceUrl_;
		this.strName = strName_;
		this.strNotification = strNotification_;
		this.iMemberNum = iMemberNum_;
		this.lRightMask = lRightMask_;
		this.iRelationId = iRelationId_;
		this.iShowStartTime = iShowStartTime_;
		this.iShowEndTime = iShowEndTime_;
		this.strGroupId = strGroupId_;
		this.strGroupType = strGroupType_;
		this.iRoomStatus = iRoomStatus_;
		this.iEnterRoomAuthorityType = iEnterRoomAuthorityType_;
		this.iStatus = iStatus_;
		this.strEnterRoomPassword = strEnterRoomPassword_;
		this.uiTotalStar = uiTotalStar_;
		this.uiTotalFlower = uiTotalFlower_;
		this.uiMikeNum = uiMikeNum_;
		this.iPVNum = iPVNum_;
		this.iUsePVNum = iUsePVNum_;
		this.strNum = strNum_;
		this.iFirstEmptyAdminTime = iFirstEmptyAdminTime_;
		this.iImType = iImType_;
		this.strKGroupId = strKGroupId_;
		this.strCmd = strCmd_;
		this.iForceIm = iForceIm_;
		this.strForceImMsg = strForceImMsg_;
		this.iKtvThemeId = iKtvThemeId_;
		this.stOwnerInfo = stOwnerInfo_;
		this.iMikeTriggerType = iMikeTriggerType_;
		this.stAnchorInfo = stAnchorInfo_;
	}

	/**
	 * Thirty-five-argument form ending with iAudienceAutoMikeType, tag 41; later fields keep their
	 * initializer values.
	 */
	public FriendKtvRoomInfo(String strRoomId_, String strShowId_, int iKTVRoomType_, ArrayList<Long> vecInviteUids_, String strFaceUrl_, String strName_, String strNotification_, int iMemberNum_, long lRightMask_, int iRelationId_, int iShowStartTime_, int iShowEndTime_, String strGroupId_, String strGroupType_, int iRoomStatus_, int iEnterRoomAuthorityType_, int iStatus_, String strEnterRoomPassword_, long uiTotalStar_, long uiTotalFlower_, long uiMikeNum_, int iPVNum_, int iUsePVNum_, String strNum_, int iFirstEmptyAdminTime_, int iImType_, String strKGroupId_, String strCmd_, int iForceIm_, String strForceImMsg_, int iKtvThemeId_, UserInfo stOwnerInfo_, int iMikeTriggerType_, UserInfo stAnchorInfo_, int iAudienceAutoMikeType_) {
		this.strRoomId = strRoomId_;
		this.strShowId = strShowId_;
		this.iKTVRoomType = iKTVRoomType_;
		this.vecInviteUids = vecInviteUids_;
		this.strFaceUrl = strFaceUrl_;
		this.strName = strName_;
		this.strNotification = strNotification_;
		this.iMemberNum = iMemberNum_;
		this.lRightMask = lRightMask_;
		this.iRelationId = iRelationId_;
		this.iShowStartTime = iShowStartTime_;
		this.iShowEndTime = iShowEndTime_;
		this.strGroupId = strGroupId_;
		this.strGroupType = strGroupType_;
		this.iRoomStatus = iRoomStatus_;
		this.iEnterRoomAuthorityType = iEnterRoomAuthorityType_;
		this.iStatus = iStatus_;
		this.strEnterRoomPassword = strEnterRoomPassword_;
		this.uiTotalStar = uiTotalStar_;
		this.uiTotalFlower = uiTotalFlower_;
		this.uiMikeNum = uiMikeNum_;
		this.iPVNum = iPVNum_;
		this.iUsePVNum = iUsePVNum_;
		this.strNum = strNum_;
		this.iFirstEmptyAdminTime = iFirstEmptyAdminTime_;
		this.iImType = iImType_;
		this.strKGroupId = strKGroupId_;
		this.strCmd = strCmd_;
		this.iForceIm = iForceIm_;
		this.strForceImMsg = strForceImMsg_;
		this.iKtvThemeId = iKtvThemeId_;
		this.stOwnerInfo = stOwnerInfo_;
		this.iMikeTriggerType = iMikeTriggerType_;
		this.stAnchorInfo = stAnchorInfo_;
		this.iAudienceAutoMikeType = iAudienceAutoMikeType_;
	}

	/**
	 * Thirty-six-argument form ending with strLang, tag 42. Any string is accepted; no format is
	 * checked.
	 */
	public FriendKtvRoomInfo(String strRoomId_, String strShowId_, int iKTVRoomType_, ArrayList<Long> vecInviteUids_, String strFaceUrl_, String strName_, String strNotification_, int iMemberNum_, long lRightMask_, int iRelationId_, int iShowStartTime_, int iShowEndTime_, String strGroupId_, String strGroupType_, int iRoomStatus_, int iEnterRoomAuthorityType_, int iStatus_, String strEnterRoomPassword_, long uiTotalStar_, long uiTotalFlower_, long uiMikeNum_, int iPVNum_, int iUsePVNum_, String strNum_, int iFirstEmptyAdminTime_, int iImType_, String strKGroupId_, String strCmd_, int iForceIm_, String strForceImMsg_, int iKtvThemeId_, UserInfo stOwnerInfo_, int iMikeTriggerType_, UserInfo stAnchorInfo_, int iAudienceAutoMikeType_, String strLang_) {
		this.strRoomId = strRoomId_;
		this.strShowId = strShowId_;
		this.iKTVRoomType = iKTVRoomType_;
		this.vecInviteUids = vecInviteUids_;
		this.strFaceUrl = strFaceUrl_;
		this.strName = strName_;
		this.strNotification = strNotification_;
		this.iMemberNum = iMemberNum_;
		this.lRightMask = lRightMask_;
		this.iRelationId = iRelationId_;
		this.iShowStartTime = iShowStartTime_;
		this.iShowEndTime = iShowEndTime_;
		this.strGroupId = strGroupId_;
		this.strGroupType = strGroupType_;
		this.iRoomStatus = iRoomStatus_;
		this.iEnterRoomAuthorityType = iEnterRoomAuthorityType_;
		this.iStatus = iStatus_;
		this.strEnterRoomPassword = strEnterRoomPassword_;
		this.uiTotalStar = uiTotalStar_;
		this.uiTotalFlower = uiTotalFlower_;
		this.uiMikeNum = uiMikeNum_;
		this.iPVNum = iPVNum_;
		this.iUsePVNum = iUsePVNum_;
		this.strNum = strNum_;
		this.iFirstEmptyAdminTime = iFirstEmptyAdminTime_;
		this.iImType = iImType_;
		this.strKGroupId = strKGroupId_;
		this.strCmd = strCmd_;
		this.iForceIm = iForceIm_;
		this.strForceImMsg = strForceImMsg_;
		this.iKtvThemeId = iKtvThemeId_;
		this.stOwnerInfo = stOwnerInfo_;
		this.iMikeTriggerType = iMikeTriggerType_;
		this.stAnchorInfo = stAnchorInfo_;
		this.iAudienceAutoMikeType = iAudienceAutoMikeType_;
		this.strLang = strLang_;
	}

	/**
	 * Thirty-seven-argument form ending with strPrivateMapKey, tag 43.
	 */
	public FriendKtvRoomInfo(String strRoomId_, String strShowId_, int iKTVRoomType_, ArrayList<Long> vecInviteUids_, String strFaceUrl_, String strName_, String strNotification_, int iMemberNum_, long lRightMask_, int iRelationId_, int iShowStartTime_, int iShowEndTime_, String strGroupId_, String strGroupType_, int iRoomStatus_, int iEnterRoomAuthorityType_, int iStatus_, String strEnterRoomPassword_, long uiTotalStar_, long uiTotalFlower_, long uiMikeNum_, int iPVNum_, int iUsePVNum_, String strNum_, int iFirstEmptyAdminTime_, int iImType_, String strKGroupId_, String strCmd_, int iForceIm_, String strForceImMsg_, int iKtvThemeId_, UserInfo stOwnerInfo_, int iMikeTriggerType_, UserInfo stAnchorInfo_, int iAudienceAutoMikeType_, String strLang_, String strPrivateMapKey_) {
		this.strRoomId = strRoomId_;
		this.strShowId = strShowId_;
		this.iKTVRoomType = iKTVRoomType_;
		this.vecInviteUids = vecInviteUids_;
		this.strFaceUrl = strFaceUrl_;
		this.strName = strName_;
		this.strNotification = strNotification_;
		this.iMemberNum = iMemberNum_;
		this.lRightMask = lRightMask_;
		this.iRelationId = iRelationId_;
		this.iShowStartTime = iShowStartTime_;
		this.iShowEndTime = iShowEndTime_;
		this.strGroupId = strGroupId_;
		this.strGroupType = strGroupType_;
		this.iRoomStatus = iRoomStatus_;
		this.iEnterRoomAuthorityType = iEnterRoomAuthorityType_;
		this.iStatus = iStatus_;
		this.strEnterRoomPassword = strEnterRoomPassword_;
		this.uiTotalStar = uiTotalStar_;
		this.uiTotalFlower = uiTotalFlower_;
		this.uiMikeNum = uiMikeNum_;
		this.iPVNum = iPVNum_;
		this.iUsePVNum = iUsePVNum_;
		this.strNum = strNum_;
		this.iFirstEmptyAdminTime = iFirstEmptyAdminTime_;
		this.iImType = iImType_;
		this.strKGroupId = strKGroupId_;
		this.strCmd = strCmd_;
		this.iForceIm = iForceIm_;
		this.strForceImMsg = strForceImMsg_;
		this.iKtvThemeId = iKtvThemeId_;
		this.stOwnerInfo = stOwnerInfo_;
		this.iMikeTriggerType = iMikeTriggerType_;
		this.stAnchorInfo = stAnchorInfo_;
		this.iAudienceAutoMikeType = iAudienceAutoMikeType_;
		this.strLang = strLang_;
		this.strPrivateMapKey = strPrivateMapKey_;
	}

	/**
	 * Thirty-eight-argument form ending with uGameType, a long at tag 44. It is the last form with
	 * underscore-suffixed parameters and no reset block.
	 */
	public FriendKtvRoomInfo(String strRoomId_, String strShowId_, int iKTVRoomType_, ArrayList<Long> vecInviteUids_, String strFaceUrl_, String strName_, String strNotification_, int iMemberNum_, long lRightMask_, int iRelationId_, int iShowStartTime_, int iShowEndTime_, String strGroupId_, String strGroupType_, int iRoomStatus_, int iEnterRoomAuthorityType_, int iStatus_, String strEnterRoomPassword_, long uiTotalStar_, long uiTotalFlower_, long uiMikeNum_, int iPVNum_, int iUsePVNum_, String strNum_, int iFirstEmptyAdminTime_, int iImType_, String strKGroupId_, String strCmd_, int iForceIm_, String strForceImMsg_, int iKtvThemeId_, UserInfo stOwnerInfo_, int iMikeTriggerType_, UserInfo stAnchorInfo_, int iAudienceAutoMikeType_, String strLang_, String strPrivateMapKey_, long uGameType_) {
		this.strRoomId = strRoomId_;
		this.strShowId = strShowId_;
		this.iKTVRoomType = iKTVRoomType_;
		this.vecInviteUids = vecInviteUids_;
		this.strFaceUrl = strFaceUrl_;
		this.strName = strName_;
		this.strNotification = strNotification_;
		this.iMemberNum = iMemberNum_;
		this.lRightMask = lRightMask_;
		this.iRelationId = iRelationId_;
		this.iShowStartTime = iShowStartTime_;
		this.iShowEndTime = iShowEndTime_;
		this.strGroupId = strGroupId_;
		this.strGroupType = strGroupType_;
		this.iRoomStatus = iRoomStatus_;
		this.iEnterRoomAuthorityType = iEnterRoomAuthorityType_;
		this.iStatus = iStatus_;
		this.strEnterRoomPassword = strEnterRoomPassword_;
		this.uiTotalStar = uiTotalStar_;
		this.uiTotalFlower = uiTotalFlower_;
		this.uiMikeNum = uiMikeNum_;
		this.iPVNum = iPVNum_;
		this.iUsePVNum = iUsePVNum_;
		this.strNum = strNum_;
		this.iFirstEmptyAdminTime = iFirstEmptyAdminTime_;
		this.iImType = iImType_;
		this.strKGroupId = strKGroupId_;
		this.strCmd = strCmd_;
		this.iForceIm = iForceIm_;
		this.strForceImMsg = strForceImMsg_;
		this.iKtvThemeId = iKtvThemeId_;
		this.stOwnerInfo = stOwnerInfo_;
		this.iMikeTriggerType = iMikeTriggerType_;
		this.stAnchorInfo = stAnchorInfo_;
		this.iAudienceAutoMikeType = iAudienceAutoMikeType_;
		this.strLang = strLang_;
		this.strPrivateMapKey = strPrivateMapKey_;
		this.uGameType = uGameType_;
	}

    /**
     * Thirty-nine-argument form ending with bOpenLbs, tag 45, the only boolean field. Its body
     * resets the seventeen fields after bOpenLbs before assigning its own, giving the same values
     * their initializers already gave.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs) {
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
        // A boolean is always written at tag 45, so false is sent explicitly rather than omitted.
        this.bOpenLbs = bOpenLbs;
    }

    /**
     * Forty-argument form ending with strMemberLogo, tag 46; the sixteen fields after it are reset
     * first.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo) {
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
     * Forty-one-argument form ending with uMemberNeedKbNum, a long at tag 47.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum) {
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
     * Forty-two-argument form ending with uCurMemberNum, tag 48. It is kept apart from iMemberNum
     * at tag 7, and the two counts are not synchronised by this class.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum) {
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
     * Forty-three-argument form ending with strExplicitRoomId, tag 49, a room id string that is
     * independent of strRoomId at tag 0.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId) {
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
     * Forty-four-argument form ending with iRtcSdkType, tag 50. The next form steps from 44 to 50
     * parameters rather than adding one field at a time.
     */
    public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType) {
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
        this.iRtcSdkType = iRtcSdkType;
    }

	/**
	 * Fifty-argument form. After iRtcSdkType it takes six fields together, strJoinAgoraToken,
	 * strAgoraChannelName, iAgoraUserid, strRtcAppId, strZegoSign and strZegoToken, at tags 51 to
	 * 56. No reset block runs, so strZegoUserId and every later field keep their initializer
	 * values, with vctRoomExtend null.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign ,String strZegoToken) {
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
		this.iRtcSdkType = iRtcSdkType;
		this.strJoinAgoraToken = strJoinAgoraToken;
		this.strAgoraChannelName = strAgoraChannelName;
		// The only int among the six fields taken here, tag 53, written even when 0.
		this.iAgoraUserid = iAgoraUserid;
		this.strRtcAppId = strRtcAppId;
		this.strZegoSign = strZegoSign;
		this.strZegoToken = strZegoToken;
	}

	/**
	 * Fifty-one-argument form ending with strZegoUserId, tag 57.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign ,String strZegoToken, String strZegoUserId) {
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
		this.iRtcSdkType = iRtcSdkType;
		this.strJoinAgoraToken = strJoinAgoraToken;
		this.strAgoraChannelName = strAgoraChannelName;
		this.iAgoraUserid = iAgoraUserid;
		this.strRtcAppId = strRtcAppId;
		this.strZegoSign = strZegoSign;
		this.strZegoToken = strZegoToken;
		this.strZegoUserId = strZegoUserId;
	}

	/**
	 * Fifty-two-argument form ending with strZegoRoomId, tag 58, separate from both strRoomId and
	 * strExplicitRoomId.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign ,String strZegoToken, String strZegoUserId, String strZegoRoomId) {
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
		this.iRtcSdkType = iRtcSdkType;
		this.strJoinAgoraToken = strJoinAgoraToken;
		this.strAgoraChannelName = strAgoraChannelName;
		this.iAgoraUserid = iAgoraUserid;
		this.strRtcAppId = strRtcAppId;
		this.strZegoSign = strZegoSign;
		this.strZegoToken = strZegoToken;
		this.strZegoUserId = strZegoUserId;
		this.strZegoRoomId = strZegoRoomId;
	}

	/**
	 * Fifty-three-argument form ending with strMuid, tag 59.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId, String strMuid) {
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
		this.iRtcSdkType = iRtcSdkType;
		this.strJoinAgoraToken = strJoinAgoraToken;
		this.strAgoraChannelName = strAgoraChannelName;
		this.iAgoraUserid = iAgoraUserid;
		this.strRtcAppId = strRtcAppId;
		this.strZegoSign = strZegoSign;
		this.strZegoToken = strZegoToken;
		this.strZegoUserId = strZegoUserId;
		this.strZegoRoomId = strZegoRoomId;
		this.strMuid = strMuid;
	}

	/**
	 * Fifty-four-argument form ending with strTRTCUserSig, tag 60, the last string field in the
	 * tag order.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId, String strMuid, String strTRTCUserSig){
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
		this.iRtcSdkType = iRtcSdkType;
		this.strJoinAgoraToken = strJoinAgoraToken;
		this.strAgoraChannelName = strAgoraChannelName;
		this.iAgoraUserid = iAgoraUserid;
		this.strRtcAppId = strRtcAppId;
		this.strZegoSign = strZegoSign;
		this.strZegoToken = strZegoToken;
		this.strZegoUserId = strZegoUserId;
		this.strZegoRoomId = strZegoRoomId;
		this.strMuid = strMuid;
		this.strTRTCUserSig = strTRTCUserSig;
	}

	/**
	 * Fifty-five-argument form ending with the extension list, tag 61. Only eApplyMikeType is
	 * reset, to 0, before the assignments.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId, String strMuid, String strTRTCUserSig, ArrayList<ExtendInfo> vctRoomExtend) {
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
		this.iRtcSdkType = iRtcSdkType;
		this.strJoinAgoraToken = strJoinAgoraToken;
		this.strAgoraChannelName = strAgoraChannelName;
		this.iAgoraUserid = iAgoraUserid;
		this.strRtcAppId = strRtcAppId;
		this.strZegoSign = strZegoSign;
		this.strZegoToken = strZegoToken;
		this.strZegoUserId = strZegoUserId;
		this.strZegoRoomId = strZegoRoomId;
		this.strMuid = strMuid;
		this.strTRTCUserSig = strTRTCUserSig;
		// Stored by reference like vecInviteUids; a null value leaves tag 61 out of the next
		// write.
		this.vctRoomExtend = vctRoomExtend;
	}

	/**
	 * Full form taking all 56 fields in declaration order, so every field of the built record
	 * comes from the caller. Argument order must match the field order exactly: swapping two
	 * arguments of the same type, such as two Strings, still compiles and stores the values in the
	 * wrong fields.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId, String strMuid, String strTRTCUserSig, ArrayList<ExtendInfo> vctRoomExtend, int eApplyMikeType) {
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
		this.iRtcSdkType = iRtcSdkType;
		this.strJoinAgoraToken = strJoinAgoraToken;
		this.strAgoraChannelName = strAgoraChannelName;
		this.iAgoraUserid = iAgoraUserid;
		this.strRtcAppId = strRtcAppId;
		this.strZegoSign = strZegoSign;
		this.strZegoToken = strZegoToken;
		this.strZegoUserId = strZegoUserId;
		this.strZegoRoomId = strZegoRoomId;
		this.strMuid = strMuid;
		this.strTRTCUserSig = strTRTCUserSig;
		this.vctRoomExtend = vctRoomExtend;
		// The final field, tag 62, which writeTo writes on every call.
		this.eApplyMikeType = eApplyMikeType;
	}

	/**
	 * Shared templates handed to readFrom so the Jce reader knows what type to decode. They belong
	 * to the class, not to any instance, and are public and mutable, so changing them changes how
	 * every instance decodes.
	 */
	public static ArrayList<Long> cache_vecInviteUids;
	/**
	 * Template for the owner record at tag 38; one instance serves every read.
	 */
	public static UserInfo cache_stOwnerInfo;
	/**
	 * Template for the anchor record at tag 40, a different UserInfo object from the owner
	 * template.
	 */
	public static UserInfo cache_stAnchorInfo;
	/**
	 * Template for the extension list at tag 61.
	 */
	public static ArrayList<ExtendInfo> cache_vctRoomExtend;
	public static int cache_eApplyMikeType;

	static {
		// Runs once at class load, so the templates exist before any readFrom call uses them.
		cache_vecInviteUids = new ArrayList<Long>();
		// The single 0L element gives the reader a Long sample for the list at tag 3; an empty
		// list would carry no element to take the type from.
		cache_vecInviteUids.add(0L);
		// Default UserInfo instances serve only as type samples for tags 38 and 40.
		cache_stOwnerInfo = new UserInfo();
		cache_stAnchorInfo = new UserInfo();
		cache_vctRoomExtend = new ArrayList<ExtendInfo>();
		// One default ExtendInfo element serves as the element sample for tag 61.
		cache_vctRoomExtend.add(new ExtendInfo());
		cache_eApplyMikeType = 0;
	}

	/**
	 * Tag 0, the first field written; writeTo skips it when null.
	 */
	public String strRoomId = "";

	/**
	 * Tag 1, string, null-checked before writing like every string field.
	 */
	public String strShowId = "";

	/**
	 * Tag 2; as an int it is written on every call, even when 0.
	 */
	public int iKTVRoomType = 0;

	/**
	 * Tag 3, a list of Long; null by default, so it is absent from the stream until set.
	 */
	public ArrayList<Long> vecInviteUids = null;

	/**
	 * Tag 4; the empty default is still sent, since writeTo skips only null.
	 */
	public String strFaceUrl = "";

	/**
	 * Tag 5, string, null-checked on write.
	 */
	public String strName = "";

	/**
	 * Tag 6, string; readFrom replaces it with whatever readString returns for tag 6.
	 */
	public String strNotification = "";

	/**
	 * Tag 7, int, always written.
	 */
	public int iMemberNum = 0;

	/**
	 * Tag 8, a 64-bit long; the initializer 0 is an int literal widened to long.
	 */
	public long lRightMask = 0;

	/**
	 * Tag 9, int, stored with no range check.
	 */
	public int iRelationId = 0;

	/**
	 * Tag 10, int, stored as given with no range check.
	 */
	public int iShowStartTime = 0;

	/**
	 * Tag 11, int, independent of tag 10.
	 */
	public int iShowEndTime = 0;

	/**
	 * Tag 12, string.
	 */
	public String strGroupId = "";

	/**
	 * Tag 13, string; the next field in the stream jumps to tag 17.
	 */
	public String strGroupType = "";

	/**
	 * Tag 17, int.
	 */
	public int iRoomStatus = 0;

	/**
	 * Tag 19, int; tag 18 is unused.
	 */
	public int iEnterRoomAuthorityType = 0;

	/**
	 * Tag 20, int, separate from iRoomStatus at tag 17.
	 */
	public int iStatus = 0;

	/**
	 * Tag 21, string; written whenever non-null, including when empty.
	 */
	public String strEnterRoomPassword = "";

	/**
	 * Tag 22, long.
	 */
	public long uiTotalStar = 0;

	/**
	 * Tag 23, long.
	 */
	public long uiTotalFlower = 0;

	/**
	 * Tag 24, long, the last of three consecutive long tags.
	 */
	public long uiMikeNum = 0;

	/**
	 * Tag 25, int.
	 */
	public int iPVNum = 0;

	/**
	 * Tag 26, int.
	 */
	public int iUsePVNum = 0;

	/**
	 * Tag 27, a String despite its name, so it can be null and then goes unwritten.
	 */
	public String strNum = "";

	/**
	 * Tag 28, int; tag 29 after it is unused.
	 */
	public int iFirstEmptyAdminTime = 0;

	/**
	 * Tag 30, int.
	 */
	public int iImType = 0;

	/**
	 * Tag 31, string.
	 */
	public String strKGroupId = "";

	/**
	 * Tag 32, string.
	 */
	public String strCmd = "";

	/**
	 * Tag 33, int.
	 */
	public int iForceIm = 0;

	/**
	 * Tag 34, string.
	 */
	public String strForceImMsg = "";

	/**
	 * Tag 35, int; tags 36 and 37 are unused.
	 */
	public int iKtvThemeId = 0;

	/**
	 * Tag 38, nested UserInfo; null by default and then omitted from the stream.
	 */
	public UserInfo stOwnerInfo = null;

	/**
	 * Tag 39, int.
	 */
	public int iMikeTriggerType = 0;

	/**
	 * Tag 40, nested UserInfo decoded against cache_stAnchorInfo.
	 */
	public UserInfo stAnchorInfo = null;

	/**
	 * Tag 41, int.
	 */
	public int iAudienceAutoMikeType = 0;

	/**
	 * Tag 42, string.
	 */
	public String strLang = "";

	/**
	 * Tag 43, string.
	 */
	public String strPrivateMapKey = "";

	/**
	 * Tag 44, long.
	 */
	public long uGameType = 0L;

	/**
	 * Tag 45, the only boolean; false by default and always written.
	 */
	public boolean bOpenLbs = false;

	/**
	 * Tag 46, string.
	 */
	public String strMemberLogo = "";

	/**
	 * Tag 47, long.
	 */
	public long uMemberNeedKbNum = 0;

	/**
	 * Tag 48, long, separate from the int at tag 7.
	 */
	public long uCurMemberNum = 0;

	/**
	 * Tag 49, string.
	 */
	public String strExplicitRoomId = "";

	/**
	 * Tag 50, int.
	 */
	public int iRtcSdkType = 0;

	/**
	 * Tag 51, string.
	 */
	public String strJoinAgoraToken = "";

	/**
	 * Tag 52, string.
	 */
	public String strAgoraChannelName = "";

	/**
	 * Tag 53, int, always written.
	 */
	public int iAgoraUserid = 0;

	/**
	 * Tag 54, string.
	 */
	public String strRtcAppId = "";

	/**
	 * Tag 55, string.
	 */
	public String strZegoSign = "";

	/**
	 * Tag 56, string.
	 */
	public String strZegoToken = "";

	/**
	 * Tag 57, string.
	 */
	public String strZegoUserId = "";

	/**
	 * Tag 58, string.
	 */
	public String strZegoRoomId = "";

	/**
	 * Tag 59, string.
	 */
	public String strMuid = "";

	/**
	 * Tag 60, string, the last string in the tag order.
	 */
	public String strTRTCUserSig = "";

	/**
	 * Tag 61, a list of ExtendInfo; null by default and skipped on write while null.
	 */
	public ArrayList<ExtendInfo> vctRoomExtend = null;

	/**
	 * Tag 62, int, the highest tag in use.
	 */
	public int eApplyMikeType = 0;

	/**
	 * Fills this struct from a Jce stream, one tag per field, in the same ascending order writeTo
	 * uses. Every read passes false, so no tag is required and a stream that stops early still
	 * decodes. Numeric and boolean reads pass the field's current value in as the fallback for an
	 * absent tag, so a reused instance keeps its old numbers. String and object reads do not take
	 * the old value and always replace the field.
	 */
	@Override
	public void readFrom(final JceInputStream _input) {
		// Strings are read by tag alone; what comes back replaces the field even when tag 0 is
		// absent.
		this.strRoomId = _input.readString(0, false);
		this.strShowId = _input.readString(1, false);
		// The current value doubles as the default: if tag 2 is missing, iKTVRoomType keeps
		// whatever it held, so a 3 stays 3 on a reused instance.
		this.iKTVRoomType = _input.read(this.iKTVRoomType, 2, false);
		// Decoded against the shared template and cast to ArrayList<Long>; the cast is unchecked,
		// so the element type rests on the Long sample in the template.
		this.vecInviteUids = (ArrayList<Long>)_input.read(cache_vecInviteUids, 3, false);
		this.strFaceUrl = _input.readString(4, false);
		this.strName = _input.readString(5, false);
		this.strNotification = _input.readString(6, false);
		this.iMemberNum = _input.read(this.iMemberNum, 7, false);
		// Read through the long overload because the fallback passed in is a long, matching the
		// long written at tag 8.
		this.lRightMask = _input.read(this.lRightMask, 8, false);
		this.iRelationId = _input.read(this.iRelationId, 9, false);
		this.iShowStartTime = _input.read(this.iShowStartTime, 10, false);
		this.iShowEndTime = _input.read(this.iShowEndTime, 11, false);
		this.strGroupId = _input.readString(12, false);
		this.strGroupType = _input.readString(13, false);
		// Tag 17 follows 13 directly, because no field here reads tags 14 to 16.
		this.iRoomStatus = _input.read(this.iRoomStatus, 17, false);
		// Tag 19 follows 17; tag 18 is not read.
		this.iEnterRoomAuthorityType = _input.read(this.iEnterRoomAuthorityType, 19, false);
		this.iStatus = _input.read(this.iStatus, 20, false);
		this.strEnterRoomPassword = _input.readString(21, false);
		// Three long reads in a row, tags 22 to 24, each with its current value as fallback.
		this.uiTotalStar = _input.read(this.uiTotalStar, 22, false);
		this.uiTotalFlower = _input.read(this.uiTotalFlower, 23, false);
		this.uiMikeNum = _input.read(this.uiMikeNum, 24, false);
		this.iPVNum = _input.read(this.iPVNum, 25, false);
		this.iUsePVNum = _input.read(this.iUsePVNum, 26, false);
		this.strNum = _input.readString(27, false);
		this.iFirstEmptyAdminTime = _input.read(this.iFirstEmptyAdminTime, 28, false);
		// Tag 30 follows 28; tag 29 is not read.
		this.iImType = _input.read(this.iImType, 30, false);
		this.strKGroupId = _input.readString(31, false);
		this.strCmd = _input.readString(32, false);
		this.iForceIm = _input.read(this.iForceIm, 33, false);
		this.strForceImMsg = _input.readString(34, false);
		this.iKtvThemeId = _input.read(this.iKtvThemeId, 35, false);
		// Decoded against cache_stOwnerInfo and cast to UserInfo; the owner and anchor fields use
		// separate templates.
		this.stOwnerInfo = (UserInfo)_input.read(cache_stOwnerInfo, 38, false);
		this.iMikeTriggerType = _input.read(this.iMikeTriggerType, 39, false);
		// Same pattern as tag 38, using the anchor template.
		this.stAnchorInfo = (UserInfo)_input.read(cache_stAnchorInfo, 40, false);
		this.iAudienceAutoMikeType = _input.read(this.iAudienceAutoMikeType, 41, false);
		this.strLang = _input.readString(42, false);
		this.strPrivateMapKey = _input.readString(43, false);
		this.uGameType = _input.read(this.uGameType, 44, false);
		// The boolean overload keeps the current flag when tag 45 is absent.
		this.bOpenLbs = _input.read(this.bOpenLbs, 45, false);
		this.strMemberLogo = _input.readString(46, false);
		this.uMemberNeedKbNum = _input.read(this.uMemberNeedKbNum, 47, false);
		this.uCurMemberNum = _input.read(this.uCurMemberNum, 48, false);
		this.strExplicitRoomId = _input.readString(49, false);
		this.iRtcSdkType = _input.read(this.iRtcSdkType, 50, false);
		this.strJoinAgoraToken = _input.readString(51, false);
		this.strAgoraChannelName = _input.readString(52, false);
		this.iAgoraUserid = _input.read(this.iAgoraUserid, 53, false);
		this.strRtcAppId = _input.readString(54, false);
		this.strZegoSign = _input.readString(55, false);
		this.strZegoToken = _input.readString(56, false);
		this.strZegoUserId = _input.readString(57, false);
		this.strZegoRoomId = _input.readString(58, false);
		this.strMuid = _input.readString(59, false);
		this.strTRTCUserSig = _input.readString(60, false);
		// Decoded against the one-element ExtendInfo template, with an unchecked cast.
		this.vctRoomExtend = (ArrayList<ExtendInfo>)_input.read(cache_vctRoomExtend, 61, false);
		// Last read, tag 62; a stream ending earlier leaves eApplyMikeType at its prior value.
		this.eApplyMikeType = _input.read(this.eApplyMikeType, 62, false);
	}

	/**
	 * Serialises the struct to a Jce stream as tagged fields in ascending tag order from 0 to 62.
	 * Each String, list and nested UserInfo is written only when non-null, so a null value drops
	 * its tag entirely, while every int, long and the boolean is written unconditionally. For
	 * example, a fresh no-argument instance writes 52 tags, all except 3, 38, 40 and 61.
	 */
	@Override
	public void writeTo(final JceOutputStream _os) {
		// The null guard keeps a null string out of the stream; an empty string still takes tag 0.
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 0);
		}
		if (this.strShowId != null) {
			_os.write(this.strShowId, 1);
		}
		// Primitive, so no guard: a 0 here is written, not skipped.
		_os.write(this.iKTVRoomType, 2);
		// A null list leaves tag 3 absent; an empty list still writes tag 3 with no elements.
		if (this.vecInviteUids != null) {
			_os.write(this.vecInviteUids, 3);
		}
		if (this.strFaceUrl != null) {
			_os.write(this.strFaceUrl, 4);
		}
		if (this.strName != null) {
			_os.write(this.strName, 5);
		}
		if (this.strNotification != null) {
			_os.write(this.strNotification, 6);
		}
		_os.write(this.iMemberNum, 7);
		// Written through the long overload since lRightMask is a long.
		_os.write(this.lRightMask, 8);
		_os.write(this.iRelationId, 9);
		_os.write(this.iShowStartTime, 10);
		_os.write(this.iShowEndTime, 11);
		if (this.strGroupId != null) {
			_os.write(this.strGroupId, 12);
		}
		if (this.strGroupType != null) {
			_os.write(this.strGroupType, 13);
		}
		// Jumps from 13 to 17, the same gap readFrom expects.
		_os.write(this.iRoomStatus, 17);
		// Tag 19; like the reader, the writer uses nothing at 18.
		_os.write(this.iEnterRoomAuthorityType, 19);
		_os.write(this.iStatus, 20);
		if (this.strEnterRoomPassword != null) {
			_os.write(this.strEnterRoomPassword, 21);
		}
		// Tags 22 to 24 are longs, so values beyond the int range survive the round trip.
		_os.write(this.uiTotalStar, 22);
		_os.write(this.uiTotalFlower, 23);
		_os.write(this.uiMikeNum, 24);
		_os.write(this.iPVNum, 25);
		_os.write(this.iUsePVNum, 26);
		if (this.strNum != null) {
			_os.write(this.strNum, 27);
		}
		_os.write(this.iFirstEmptyAdminTime, 28);
		// Tag 30 after 28, the same gap as in readFrom.
		_os.write(this.iImType, 30);
		if (this.strKGroupId != null) {
			_os.write(this.strKGroupId, 31);
		}
		if (this.strCmd != null) {
			_os.write(this.strCmd, 32);
		}
		_os.write(this.iForceIm, 33);
		if (this.strForceImMsg != null) {
			_os.write(this.strForceImMsg, 34);
		}
		_os.write(this.iKtvThemeId, 35);
		// Nested struct at tag 38, written only when an owner record is set.
		if (this.stOwnerInfo != null) {
			_os.write(this.stOwnerInfo, 38);
		}
		_os.write(this.iMikeTriggerType, 39);
		// Tag 40 for the anchor record, independent of tag 38; both, either or neither may be
		// present.
		if (this.stAnchorInfo != null) {
			_os.write(this.stAnchorInfo, 40);
		}
		_os.write(this.iAudienceAutoMikeType, 41);
		if (this.strLang != null) {
			_os.write(this.strLang, 42);
		}
		if (this.strPrivateMapKey != null) {
			_os.write(this.strPrivateMapKey, 43);
		}
		_os.write(this.uGameType, 44);
		// The boolean at tag 45 is always written.
		_os.write(this.bOpenLbs, 45);
		if (this.strMemberLogo != null) {
			_os.write(this.strMemberLogo, 46);
		}
		_os.write(this.uMemberNeedKbNum, 47);
		_os.write(this.uCurMemberNum, 48);
		if (this.strExplicitRoomId != null) {
			_os.write(this.strExplicitRoomId, 49);
		}
		_os.write(this.iRtcSdkType, 50);
		if (this.strJoinAgoraToken != null) {
			_os.write(this.strJoinAgoraToken, 51);
		}
		if (this.strAgoraChannelName != null) {
			_os.write(this.strAgoraChannelName, 52);
		}
		_os.write(this.iAgoraUserid, 53);
		if (this.strRtcAppId != null) {
			_os.write(this.strRtcAppId, 54);
		}
		if (this.strZegoSign != null) {
			_os.write(this.strZegoSign, 55);
		}
		if (this.strZegoToken != null) {
			_os.write(this.strZegoToken, 56);
		}
		if (this.strZegoUserId != null) {
			_os.write(this.strZegoUserId, 57);
		}
		if (this.strZegoRoomId != null) {
			_os.write(this.strZegoRoomId, 58);
		}
		if (this.strMuid != null) {
			_os.write(this.strMuid, 59);
		}
		if (this.strTRTCUserSig != null) {
			_os.write(this.strTRTCUserSig, 60);
		}
		// The extension list at tag 61 is skipped when null.
		if (this.vctRoomExtend != null) {
			_os.write(this.vctRoomExtend, 61);
		}
		// Always written last, as tag 62, the highest tag in use.
		_os.write(this.eApplyMikeType, 62);
	}
}
