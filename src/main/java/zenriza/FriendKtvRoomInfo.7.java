package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

/**
 * Holder whose fields are all public. Declaring these constructors removes Java's default one, so
 * the class has no no-argument constructor and every instance is built through one of the five
 * below. Any field a chosen constructor does not take keeps the initializer written on its
 * declaration.
 */
public class FriendKtvRoomInfo extends JceStruct {

	public String strRoomId = "";
	/**
	 * Fields declared without an initializer, like this one and the RTC fields further down, start
	 * as null or 0 rather than "". Every constructor overwrites them, so this only matters if a
	 * constructor stops assigning them.
	 */
	public String strShowId;
    public int iKTVRoomType = 0;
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
    public int iPVNum;
    public int iUsePVNum;
    public String strNum;
    public int iFirstEmptyAdminTime;
    public int iImType = 0;
    public String strKGroupId = "";
    public String strCmd = "";
    public int iForceIm = 0;
    public String strForceImMsg = "";
    public int iKtvThemeId;
    public UserInfo stOwnerInfo = null ;    //房主
    public int iMikeTriggerType = 0;
    public UserInfo stAnchorInfo = null;
    public int iAudienceAutoMikeType = 0 ;
    public String strLang = "";
    public String strPrivateMapKey = "";
    public long uGameType = 0;
    public boolean bOpenLbs = false;
    public String strMemberLogo = "";
    public long uMemberNeedKbNum = 0;
    public long uCurMemberNum = 0;
    public String strExplicitRoomId = "";
    public int iRtcSdkType;
    public String strJoinAgoraToken;
    public String strAgoraChannelName;
    public int iAgoraUserid;
    public String strRtcAppId;
    public String strZegoSign;
    public String strZegoToken;

	/**
	 * Shortest constructor, taking fields up to strZegoToken. strZegoUserId, strZegoRoomId,
	 * strMuid and strTRTCUserSig stay "", and vctRoomExtend stays null. Arguments are positional
	 * and many share a type. Swapping two neighbouring strings such as strZegoSign and
	 * strZegoToken still compiles and silently stores each in the other's field.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign ,String strZegoToken) {
		// Field initializers run before this body. Passing null for a String therefore replaces
		// its "" default with null.
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		// The list is stored by reference, not copied. Later changes the caller makes to it show
		// up here, and a null argument leaves the field null.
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
		// The UserInfo objects are stored as given, so the caller and this struct share them.
		// Either may be null.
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
	}

	/**
	 * Where a field is declared does not matter. Java runs all instance field initializers before
	 * any constructor body, so this "" default applies to every constructor, including the one
	 * above that never mentions it.
	 */
	public String strZegoUserId = "";
	/**
	 * Same as the constructor above plus a trailing strZegoUserId. Each overload adds exactly one
	 * trailing parameter, so Java tells them apart by argument count alone. A new overload must
	 * not repeat an existing parameter list, or it will not compile.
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

	public String strZegoRoomId = "";
	/**
	 * Adds strZegoRoomId. strMuid and strTRTCUserSig keep their "" defaults.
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

	public String strMuid = "";
	/**
	 * Adds strMuid. Of the trailing string fields, only strTRTCUserSig still keeps its "" default.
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
	 * No constructor sets vctRoomExtend or eApplyMikeType. They stay null and 0 until assigned
	 * directly, so code that reads vctRoomExtend must handle null.
	 */
	public String strTRTCUserSig = "";
	public ArrayList<ExtendInfo> vctRoomExtend = null;
	public int eApplyMikeType = 0;

	/**
	 * Longest constructor: every field except vctRoomExtend and eApplyMikeType comes from an
	 * argument. Each constructor repeats the whole assignment list instead of delegating. A field
	 * added here is not filled by the shorter constructors and keeps its declared default there.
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

}
