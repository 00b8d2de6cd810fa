package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

/**
 * Wire struct for one friend KTV room, serialised by JCE tag number. Tags run 0 to 62 with gaps at
 * 14-16, 18, 29 and 36-37. Fields keep their tags when Java fields are renamed or reordered, so a
 * tag must not be renumbered or reused for a different type.
 */
public class FriendKtvRoomInfo extends JceStruct {
	/**
	 * Static and shared by every instance. It is passed to the reader only as the template for the
	 * element type of tag 3, and readFrom never stores it in a field.
	 */
	public static ArrayList<Long> cache_vecInviteUids = new ArrayList<Long>();
	/**
	 * Static templates for tags 38, 40 and 61. They are shared across instances and passed to the
	 * reader in the same way as cache_vecInviteUids.
	 */
	public static UserInfo cache_stOwnerInfo;
	public static UserInfo cache_stAnchorInfo;
	public static ArrayList<ExtendInfo> cache_vctRoomExtend;
	public String strRoomId;
	public String strShowId;
	public int iKTVRoomType;
	public ArrayList<Long> vecInviteUids;
	public String strFaceUrl;
	public String strName;
	public int iMemberNum;
	public long lRightMask;
	public String strNotification;
	public int iRelationId;
	public int iShowStartTime;
	public int iShowEndTime;
	public String strGroupId;
	public String strGroupType;
	public int iRoomStatus;
	public int iEnterRoomAuthorityType;
	public int iStatus;
	public String strEnterRoomPassword;
	public String strNum;
	public int iPVNum;
	public int iImType;
	public String strKGroupId;
	public String strCmd;
	public int iForceIm;
	public String strForceImMsg;
	public int iKtvThemeId;
	public int iFirstEmptyAdminTime;
	public int iUsePVNum;
	public UserInfo stOwnerInfo;
	public UserInfo stAnchorInfo;
	public int iMikeTriggerType;
	public int iAudienceAutoMikeType;
	public String strLang;
	public String strPrivateMapKey;
	public long uGameType;
	public boolean bOpenLbs;
	public String strMemberLogo;
	public long uMemberNeedKbNum;
	public long uCurMemberNum;
	public long uiTotalStar;
	public long uiTotalFlower;
	public long uiMikeNum;
	public String strExplicitRoomId;
	public String strJoinAgoraToken;
	public String strAgoraChannelName;
	public int iAgoraUserid;
	public String strRtcAppId;
	public String strZegoSign;
	public String strZegoToken;
	public String strZegoUserId;
	public String strZegoRoomId;
	public int iRtcSdkType;
	public String strMuid;
	public String strTRTCUserSig;
	public ArrayList<ExtendInfo> vctRoomExtend;
	public int eApplyMikeType;
	/**
	 * Parameters follow tag order rather than field declaration order, so strNotification (tag 6)
	 * comes before iMemberNum (tag 7). Callers passing positional arguments must follow this
	 * order. Lists and UserInfo objects are stored by reference, not copied.
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask, int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType, int iRoomStatus, int iEnterRoomAuthorityType, int iStatus, String strEnterRoomPassword, long uiTotalStar, long uiTotalFlower, long uiMikeNum, int iPVNum, int iUsePVNum, String strNum, int iFirstEmptyAdminTime, int iImType, String strKGroupId, String strCmd, int iForceIm, String strForceImMsg, int iKtvThemeId, UserInfo stOwnerInfo, int iMikeTriggerType, UserInfo stAnchorInfo, int iAudienceAutoMikeType, String strLang, String strPrivateMapKey, long uGameType, boolean bOpenLbs, String strMemberLogo, long uMemberNeedKbNum, long uCurMemberNum, String strExplicitRoomId, int iRtcSdkType, String strJoinAgoraToken, String strAgoraChannelName, int iAgoraUserid, String strRtcAppId, String strZegoSign, String strZegoToken, String strZegoUserId, String strZegoRoomId, String strMuid, String strTRTCUserSig, ArrayList<ExtendInfo> vctRoomExtend) {
		// This overload has no eApplyMikeType parameter, so tag 62 is always written as 0 for
		// objects built with it.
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
		this.vctRoomExtend = vctRoomExtend;
	}
	/**
	 * Same as the overload above, plus eApplyMikeType for tag 62 as the last argument.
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
		this.eApplyMikeType = eApplyMikeType;
	}
	/**
	 * Every field is optional (false). Reads run in the same ascending tag order that writeTo
	 * emits, so a new field must go at the matching position in both methods.
	 */
	@Override
	public void readFrom(final JceInputStream _input) {
		this.strRoomId = _input.readString(0, false);
		this.strShowId = _input.readString(1, false);
		// The field's current value is passed as the fallback, so an absent tag leaves the
		// constructor's or the previous read's value in place. The field is not reset to 0.
		this.iKTVRoomType = _input.read(this.iKTVRoomType, 2, false);
		// Unchecked cast: the element type comes from the cache_vecInviteUids template, not from
		// the declared generic type.
		this.vecInviteUids = (ArrayList<Long>)_input.read(cache_vecInviteUids, 3, false);
		this.strFaceUrl = _input.readString(4, false);
		this.strName = _input.readString(5, false);
		this.strNotification = _input.readString(6, false);
		this.iMemberNum = _input.read(this.iMemberNum, 7, false);
		this.lRightMask = _input.read(this.lRightMask, 8, false);
		this.iRelationId = _input.read(this.iRelationId, 9, false);
		this.iShowStartTime = _input.read(this.iShowStartTime, 10, false);
		this.iShowEndTime = _input.read(this.iShowEndTime, 11, false);
		this.strGroupId = _input.readString(12, false);
		this.strGroupType = _input.readString(13, false);
		// Tags jump from 13 to 17 and from 17 to 19. The skipped numbers must stay unused here so
		// that other data with those tags is not misread.
		this.iRoomStatus = _input.read(this.iRoomStatus, 17, false);
		this.iEnterRoomAuthorityType = _input.read(this.iEnterRoomAuthorityType, 19, false);
		this.iStatus = _input.read(this.iStatus, 20, false);
		this.strEnterRoomPassword = _input.readString(21, false);
		this.uiTotalStar = _input.read(this.uiTotalStar, 22, false);
		this.uiTotalFlower = _input.read(this.uiTotalFlower, 23, false);
		this.uiMikeNum = _input.read(this.uiMikeNum, 24, false);
		this.iPVNum = _input.read(this.iPVNum, 25, false);
		this.iUsePVNum = _input.read(this.iUsePVNum, 26, false);
		this.strNum = _input.readString(27, false);
		this.iFirstEmptyAdminTime = _input.read(this.iFirstEmptyAdminTime, 28, false);
		// Tag 29 is skipped between iFirstEmptyAdminTime (28) and iImType (30).
		this.iImType = _input.read(this.iImType, 30, false);
		this.strKGroupId = _input.readString(31, false);
		this.strCmd = _input.readString(32, false);
		this.iForceIm = _input.read(this.iForceIm, 33, false);
		this.strForceImMsg = _input.readString(34, false);
		this.iKtvThemeId = _input.read(this.iKtvThemeId, 35, false);
		// Tags 36 and 37 are skipped. Owner and anchor are both UserInfo but use separate tags, 38
		// and 40, with separate templates.
		this.stOwnerInfo = (UserInfo)_input.read(cache_stOwnerInfo, 38, false);
		this.iMikeTriggerType = _input.read(this.iMikeTriggerType, 39, false);
		this.stAnchorInfo = (UserInfo)_input.read(cache_stAnchorInfo, 40, false);
		this.iAudienceAutoMikeType = _input.read(this.iAudienceAutoMikeType, 41, false);
		this.strLang = _input.readString(42, false);
		this.strPrivateMapKey = _input.readString(43, false);
		this.uGameType = _input.read(this.uGameType, 44, false);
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
		// Unchecked cast, as for tag 3. The element type comes from cache_vctRoomExtend.
		this.vctRoomExtend = (ArrayList<ExtendInfo>)_input.read(cache_vctRoomExtend, 61, false);
		// Highest tag and read last. Data that has no tag 62 keeps the value already in the field,
		// which is 0 after the shorter constructor.
		this.eApplyMikeType = _input.read(this.eApplyMikeType, 62, false);
	}
	/**
	 * Writes tags in ascending order, matching readFrom. Object fields are written only when
	 * non-null. Primitive fields are always written, so a 0 or false still appears on the wire.
	 */
	@Override
	public void writeTo(final JceOutputStream _os) {
		// A null string is left out rather than written as empty. On reading, the tag is then
		// absent and the field takes the reader's default for a missing string.
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 0);
		}
		if (this.strShowId != null) {
			_os.write(this.strShowId, 1);
		}
		// Always written, even when 0.
		_os.write(this.iKTVRoomType, 2);
		// When the list is null, tag 3 is omitted entirely. An empty list is still written and
		// reads back as a present, empty list.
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
		_os.write(this.iRoomStatus, 17);
		_os.write(this.iEnterRoomAuthorityType, 19);
		_os.write(this.iStatus, 20);
		if (this.strEnterRoomPassword != null) {
			_os.write(this.strEnterRoomPassword, 21);
		}
		_os.write(this.uiTotalStar, 22);
		_os.write(this.uiTotalFlower, 23);
		_os.write(this.uiMikeNum, 24);
		_os.write(this.iPVNum, 25);
		_os.write(this.iUsePVNum, 26);
		if (this.strNum != null) {
			_os.write(this.strNum, 27);
		}
		_os.write(this.iFirstEmptyAdminTime, 28);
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
		// A null owner omits tag 38, and tag 40 behaves the same way for the anchor. The reader
		// then cannot tell "no owner" from "field not sent".
		if (this.stOwnerInfo != null) {
			_os.write(this.stOwnerInfo, 38);
		}
		_os.write(this.iMikeTriggerType, 39);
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
		// Written unconditionally, so false is always sent explicitly and is never left to the
		// reader's fallback.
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
		if (this.vctRoomExtend != null) {
			_os.write(this.vctRoomExtend, 61);
		}
		// Written even when the shorter constructor was used, in which case 0 is sent.
		_os.write(this.eApplyMikeType, 62);
	}
}
