package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

/**
 * A flat holder of room fields built on JceStruct. No constructor checks ranges, nulls or
 * consistency between fields, so every argument is kept exactly as passed.
 */
public class FriendKtvRoomInfo extends JceStruct {
	/**
	 * Fields from here through iMikeTriggerType have no initializer, but every constructor assigns
	 * all of them. A null or 0 passed in is stored exactly as given.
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
	public UserInfo stOwnerInfo;
	public int iMikeTriggerType;
	/**
	 * Field initializers run before any constructor body, so an argument passed for one of these
	 * fields replaces the value here. A shorter constructor that omits the field leaves this value
	 * in place. For example, the 33-argument form leaves stAnchorInfo null, strLang and
	 * strPrivateMapKey "", and uGameType 0.
	 */
	public UserInfo stAnchorInfo = null;
	public int iAudienceAutoMikeType = 0;
	public String strLang = "";
	public String strPrivateMapKey = "";
	public long uGameType = 0L;
	/**
	 * No constructor takes this field or any declared after it, so they keep these initial values
	 * (false, 0, "" or null) until assigned directly after construction. The 38-argument
	 * constructor still leaves bOpenLbs false and eApplyMikeType 0.
	 */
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
	public ArrayList<ExtendInfo> vctRoomExtend = null;
	public int eApplyMikeType = 0;

	/**
	 * Each constructor takes its parameters in field declaration order and adds one trailing field
	 * over the previous one, from 33 up to 38 parameters. None of them delegates to another, so
	 * any change to how a shared field is assigned must be repeated in all six.
	 */
	public FriendKtvRoomInfo(String strRoomId_, String strShowId_, int iKTVRoomType_, ArrayList<Long> vecInviteUids_, String strFaceUrl_, String strName_, String strNotification_, int iMemberNum_, long lRightMask_, int iRelationId_, int iShowStartTime_, int iShowEndTime_, String strGroupId_, String strGroupType_, int iRoomStatus_, int iEnterRoomAuthorityType_, int iStatus_, String strEnterRoomPassword_, long uiTotalStar_, long uiTotalFlower_, long uiMikeNum_, int iPVNum_, int iUsePVNum_, String strNum_, int iFirstEmptyAdminTime_, int iImType_, String strKGroupId_, String strCmd_, int iForceIm_, String strForceImMsg_, int iKtvThemeId_, UserInfo stOwnerInfo_, int iMikeTriggerType_) {
		this.strRoomId = strRoomId_;
		this.strShowId = strShowId_;
		this.iKTVRoomType = iKTVRoomType_;
		// Only the reference is stored, with no copy. Later changes the caller makes to that list
		// show through this object, and a null argument leaves the field null.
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
		// Only the reference is stored, the same as for vecInviteUids. Changes to the passed
		// UserInfo after construction are visible here.
		this.stOwnerInfo = stOwnerInfo_;
		this.iMikeTriggerType = iMikeTriggerType_;
	}
	/**
	 * Adds stAnchorInfo. Passing null gives the same object as the 33-argument form.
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
	 * Adds iAudienceAutoMikeType. Passing 0 gives the same object as the 34-argument form.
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
	 * Adds strLang. Passing "" matches the shorter form, but passing null leaves the field null
	 * instead of the "" the shorter form would leave.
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
	 * Adds strPrivateMapKey. As with strLang, "" matches the shorter form while null does not.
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
	 * The longest form, with 38 parameters ending in uGameType. The fields declared after
	 * uGameType are not parameters and keep their initial values.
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

}
