package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.UserInfo;

import ixriren.ExtendInfo;

/**
 * Holds one room's fields as public mutable state. Nothing in this class validates values or
 * guards concurrent access, so callers that share an instance must coordinate outside it.
 */
public class FriendKtvRoomInfo extends JceStruct {
	public String strRoomId = "";
	public String strShowId = "";
	public int iKTVRoomType = 0;
	/**
	 * This list has no initializer, unlike the fields above it, so it stays null unless a
	 * constructor receives one. Each constructor stores the caller's list itself rather than a
	 * copy, so later changes the caller makes to that list show up here.
	 */
	public ArrayList<Long> vecInviteUids;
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
	/**
	 * No constructor takes this field or any declared after it. From here down, each value keeps
	 * its initializer until a caller assigns it directly after construction.
	 */
	public int iImType = 0;
	public String strKGroupId = "";
	public String strCmd = "";
	public int iForceIm = 0;
	public String strForceImMsg = "";
	public int iKtvThemeId = 0;
	
	/**
	 * Both user records start as null and no constructor sets them, so code reading them must
	 * handle null.
	 */
	public UserInfo stOwnerInfo = null;
	public int iMikeTriggerType = 0;
	public UserInfo stAnchorInfo = null;
	public int iAudienceAutoMikeType = 0;
	public String strLang = "";
	
	public String strPrivateMapKey = "";//密钥key
	public long uGameType = 0;	//游戏类型
	public boolean bOpenLbs = false;
	public String strMemberLogo = "";
	public long uMemberNeedKbNum = 0;
    /**
     * Nothing in this class links this count to iMemberNum. The constructors set only iMemberNum,
     * so the two values can differ.
     */
    public long uCurMemberNum = 0;//房间当前人数

	//显式roomid
	public String strExplicitRoomId = "";
	//RTC SDK类型
	public int iRtcSdkType = 0;
	//声网相关
	public String strJoinAgoraToken = "";
	public String strAgoraChannelName = "";
	public int iAgoraUserid = 0;
	public String strRtcAppId = "";
	//ZEGO相关
	public String strZegoSign = "";
	public String strZegoToken = "";
	public String strZegoUserId = "";
	public String strZegoRoomId = "";	//不是房间id, 是zego的房间id
	//腾讯云相关
	public String strMuid = "";
    public String strTRTCUserSig = "";

	//扩展信息
	public ArrayList<ExtendInfo> vctRoomExtend = null;
    //麦位申请类型，默认为0
    public int eApplyMikeType = 0;

	/**
	 * The seven constructors form a chain. Each one takes every parameter of the one before it
	 * plus one more field, in declaration order. Any field left out keeps its declared default;
	 * this shortest form, for example, leaves uiTotalFlower, uiMikeNum and iPVNum at 0 and strNum
	 * at "".
	 */
	public FriendKtvRoomInfo(String strRoomId, String strShowId, int iKTVRoomType, ArrayList<Long> vecInviteUids,
			String strFaceUrl, String strName, String strNotification, int iMemberNum, long lRightMask,
			int iRelationId, int iShowStartTime, int iShowEndTime, String strGroupId, String strGroupType,
			int iRoomStatus, int iEnterRoomAuthorityType, int iStatus,
			String strEnterRoomPassword, long uiTotalStar) {
		// No argument is checked, so passing a null string replaces the "" default and readers can
		// no longer assume the field is non-null.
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
	}

	/**
	 * This is the previous form plus uiTotalFlower; every field declared after it stays at its
	 * default.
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
	 * This is the widest form. None of these constructors delegates to another, so adding a new
	 * trailing parameter means copying every existing assignment into a new overload.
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

}
