package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * Response struct holding a profile's fields as public members. The four constructors are
 * telescoping overloads: each takes the same leading 52 arguments and appends one more trailing
 * field. Callers that need a field no overload accepts must assign it directly after construction.
 */
public class ProfileGetRsp extends JceStruct {

	public long uUid;

	public PersonInfo stPersonInfo;

	public long lzLevel;

	public long uiMainLev;

	public long uiSubLev;

	public long uiScore;

	public long uiSubBegin;

	public long uiSubEnd;

	public String strLevlName;

	public long uifollowCount;

	public long uifansCount;

	public byte flag;

	public String strBannerPic;

	public String strBannerUrl;

	public long uFlowerNum;

	public short isPrepayment;

	public long uFriendNum;

	public long uGramoNum;

	public long uGiftNum;

	public String sAuthName;

	public byte is_super_lz;

	public Map<Integer, String> mapAuth;

	public LiveInfo liveInfo;

	public int visitorReport;

	public int iIsBlack;

	public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo;

	public long lMask;

	public ShowInfo showInfo;

	public ArrayList<UserTrackInfo> vecUserTrackList;

	public long uTrackTotal;

	public long uHcAndUserTrackNum;

	public int iHitedSongNum;

	public String strHomeTopPicUrl;

	public long uUgcNum;

	public long uAlbumNum;

	public int tips_mask;

	public KtvInfo stKtvInfo;

	public boolean bHasEditedProfile;

	public ArrayList<PromoteInfo> vctPromoteInfo;

	public StarInfo stStarInfo;

	public Map<Integer, String> mapAuth2Url;

	public LevelUpReward stLevelUpReward;

	public String strShareUid;

	public long uEffectMask;

	public Map<Integer, String> mapEffect;

	public ArrayList<KtvInfo> vctMemberRoomInfo;

	public long uMemberRoomNum;

	public String strRalrozaExplicitId;

	public String strRoomText;

	public long uAvatarShowStatus;

	public String strJumpRoomId;

	public ArrayList<String> vctGallery;

	/**
	 * Null only when built through the shortest overload. Every longer overload takes it as an
	 * argument.
	 */
	public ArrayList<GameInfo> vctCommonGames;

	/**
	 * Set only by the two longest overloads. The shorter ones leave it null.
	 */
	public ArrayList<GameInfo> vctRecentGames;

	/**
	 * Set only by the longest overload. Every shorter overload leaves it 0.
	 */
	public int eWidLevel;

	/**
	 * Not a parameter of any constructor. It starts null and is separate from vctMemberRoomInfo,
	 * which the constructors do set.
	 */
	public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo;

	/**
	 * Not a parameter of any constructor, so it starts null.
	 */
	public FanClubInfo stFanClub;

	/**
	 * Not a parameter of any constructor, so it starts null, unlike mapAuth and mapAuth2Url, which
	 * every overload takes.
	 */
	public Map<Integer, String> mapHostAuth;

	/**
	 * Never set by any constructor; it stays null until assigned directly. Readers must allow for
	 * null.
	 */
	public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo;
	
	/**
	 * Never set by any constructor, so it reads 0 until assigned directly.
	 */
	public int eAppid;

	/**
	 * Shortest overload: takes fields uUid through vctGallery. vctCommonGames, vctRecentGames,
	 * eWidLevel, vctMemberOrInterestRoomInfo, stFanClub, mapHostAuth, mapAssociatedAppUserInfo and
	 * eAppid start as null or 0.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery){
		// The defaults cover exactly the fields after this overload's last parameter. They match
		// Java's own field defaults, so the result is unchanged either way. A new trailing field
		// needs a default line in every shorter overload to keep this pattern.
		this.vctCommonGames = null;
		this.vctRecentGames = null;
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
		// Arguments are stored as given, with no null check and no copy. Lists and maps passed in
		// stay shared with the caller, so later changes on either side show on both.
		this.uUid =uUid;
		this.stPersonInfo =stPersonInfo;
		this.lzLevel =lzLevel;
		this.uiMainLev =uiMainLev;
		this.uiSubLev =uiSubLev;
		this.uiScore =uiScore;
		this.uiSubBegin =uiSubBegin;
		this.uiSubEnd =uiSubEnd;
		this.strLevlName =strLevlName;
		this.uifollowCount =uifollowCount;
		this.uifansCount =uifansCount;
		this.flag =flag;
		this.strBannerPic =strBannerPic;
		this.strBannerUrl =strBannerUrl;
		this.uFlowerNum =uFlowerNum;
		this.isPrepayment =isPrepayment;
		this.uFriendNum =uFriendNum;
		this.uGramoNum =uGramoNum;
		this.uGiftNum =uGiftNum;
		this.sAuthName =sAuthName;
		this.is_super_lz =is_super_lz;
		this.mapAuth =mapAuth;
		this.liveInfo =liveInfo;
		this.visitorReport =visitorReport;
		this.iIsBlack =iIsBlack;
		this.vecUserSoloAlbumInfo =vecUserSoloAlbumInfo;
		this.lMask =lMask;
		this.showInfo =showInfo;
		this.vecUserTrackList =vecUserTrackList;
		this.uTrackTotal =uTrackTotal;
		this.uHcAndUserTrackNum =uHcAndUserTrackNum;
		this.iHitedSongNum =iHitedSongNum;
		this.strHomeTopPicUrl =strHomeTopPicUrl;
		this.uUgcNum =uUgcNum;
		this.uAlbumNum =uAlbumNum;
		this.tips_mask =tips_mask;
		this.stKtvInfo =stKtvInfo;
		this.bHasEditedProfile =bHasEditedProfile;
		this.vctPromoteInfo =vctPromoteInfo;
		this.stStarInfo =stStarInfo;
		this.mapAuth2Url =mapAuth2Url;
		this.stLevelUpReward =stLevelUpReward;
		this.strShareUid =strShareUid;
		this.uEffectMask =uEffectMask;
		this.mapEffect =mapEffect;
		this.vctMemberRoomInfo =vctMemberRoomInfo;
		this.uMemberRoomNum =uMemberRoomNum;
		this.strRalrozaExplicitId =strRalrozaExplicitId;
		this.strRoomText =strRoomText;
		this.uAvatarShowStatus =uAvatarShowStatus;
		this.strJumpRoomId =strJumpRoomId;
		this.vctGallery =vctGallery;
	}

	/**
	 * Same as the previous overload plus vctCommonGames. vctRecentGames and later fields still
	 * default.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery,ArrayList<GameInfo> vctCommonGames){
		// Defaults start one field later than in the shorter overload because vctCommonGames now
		// comes from the caller.
		this.vctRecentGames = null;
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
		this.uUid =uUid;
		this.stPersonInfo =stPersonInfo;
		this.lzLevel =lzLevel;
		this.uiMainLev =uiMainLev;
		this.uiSubLev =uiSubLev;
		this.uiScore =uiScore;
		this.uiSubBegin =uiSubBegin;
		this.uiSubEnd =uiSubEnd;
		this.strLevlName =strLevlName;
		this.uifollowCount =uifollowCount;
		this.uifansCount =uifansCount;
		this.flag =flag;
		this.strBannerPic =strBannerPic;
		this.strBannerUrl =strBannerUrl;
		this.uFlowerNum =uFlowerNum;
		this.isPrepayment =isPrepayment;
		this.uFriendNum =uFriendNum;
		this.uGramoNum =uGramoNum;
		this.uGiftNum =uGiftNum;
		this.sAuthName =sAuthName;
		this.is_super_lz =is_super_lz;
		this.mapAuth =mapAuth;
		this.liveInfo =liveInfo;
		this.visitorReport =visitorReport;
		this.iIsBlack =iIsBlack;
		this.vecUserSoloAlbumInfo =vecUserSoloAlbumInfo;
		this.lMask =lMask;
		this.showInfo =showInfo;
		this.vecUserTrackList =vecUserTrackList;
		this.uTrackTotal =uTrackTotal;
		this.uHcAndUserTrackNum =uHcAndUserTrackNum;
		this.iHitedSongNum =iHitedSongNum;
		this.strHomeTopPicUrl =strHomeTopPicUrl;
		this.uUgcNum =uUgcNum;
		this.uAlbumNum =uAlbumNum;
		this.tips_mask =tips_mask;
		this.stKtvInfo =stKtvInfo;
		this.bHasEditedProfile =bHasEditedProfile;
		this.vctPromoteInfo =vctPromoteInfo;
		this.stStarInfo =stStarInfo;
		this.mapAuth2Url =mapAuth2Url;
		this.stLevelUpReward =stLevelUpReward;
		this.strShareUid =strShareUid;
		this.uEffectMask =uEffectMask;
		this.mapEffect =mapEffect;
		this.vctMemberRoomInfo =vctMemberRoomInfo;
		this.uMemberRoomNum =uMemberRoomNum;
		this.strRalrozaExplicitId =strRalrozaExplicitId;
		this.strRoomText =strRoomText;
		this.uAvatarShowStatus =uAvatarShowStatus;
		this.strJumpRoomId =strJumpRoomId;
		this.vctGallery =vctGallery;
		this.vctCommonGames =vctCommonGames;
	}

	/**
	 * Adds vctRecentGames. Only eWidLevel and the fields after it are left at null or 0.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery,ArrayList<GameInfo> vctCommonGames,ArrayList<GameInfo> vctRecentGames){
		// The default and assignment groups touch disjoint fields, so swapping them would not
		// change the result.
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
		this.uUid =uUid;
		this.stPersonInfo =stPersonInfo;
		this.lzLevel =lzLevel;
		this.uiMainLev =uiMainLev;
		this.uiSubLev =uiSubLev;
		this.uiScore =uiScore;
		this.uiSubBegin =uiSubBegin;
		this.uiSubEnd =uiSubEnd;
		this.strLevlName =strLevlName;
		this.uifollowCount =uifollowCount;
		this.uifansCount =uifansCount;
		this.flag =flag;
		this.strBannerPic =strBannerPic;
		this.strBannerUrl =strBannerUrl;
		this.uFlowerNum =uFlowerNum;
		this.isPrepayment =isPrepayment;
		this.uFriendNum =uFriendNum;
		this.uGramoNum =uGramoNum;
		this.uGiftNum =uGiftNum;
		this.sAuthName =sAuthName;
		this.is_super_lz =is_super_lz;
		this.mapAuth =mapAuth;
		this.liveInfo =liveInfo;
		this.visitorReport =visitorReport;
		this.iIsBlack =iIsBlack;
		this.vecUserSoloAlbumInfo =vecUserSoloAlbumInfo;
		this.lMask =lMask;
		this.showInfo =showInfo;
		this.vecUserTrackList =vecUserTrackList;
		this.uTrackTotal =uTrackTotal;
		this.uHcAndUserTrackNum =uHcAndUserTrackNum;
		this.iHitedSongNum =iHitedSongNum;
		this.strHomeTopPicUrl =strHomeTopPicUrl;
		this.uUgcNum =uUgcNum;
		this.uAlbumNum =uAlbumNum;
		this.tips_mask =tips_mask;
		this.stKtvInfo =stKtvInfo;
		this.bHasEditedProfile =bHasEditedProfile;
		this.vctPromoteInfo =vctPromoteInfo;
		this.stStarInfo =stStarInfo;
		this.mapAuth2Url =mapAuth2Url;
		this.stLevelUpReward =stLevelUpReward;
		this.strShareUid =strShareUid;
		this.uEffectMask =uEffectMask;
		this.mapEffect =mapEffect;
		this.vctMemberRoomInfo =vctMemberRoomInfo;
		this.uMemberRoomNum =uMemberRoomNum;
		this.strRalrozaExplicitId =strRalrozaExplicitId;
		this.strRoomText =strRoomText;
		this.uAvatarShowStatus =uAvatarShowStatus;
		this.strJumpRoomId =strJumpRoomId;
		this.vctGallery =vctGallery;
		this.vctCommonGames =vctCommonGames;
		this.vctRecentGames =vctRecentGames;
	}

	/**
	 * Longest overload: ends at eWidLevel. Even through this one, vctMemberOrInterestRoomInfo,
	 * stFanClub, mapHostAuth, mapAssociatedAppUserInfo and eAppid always start as null or 0.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery,ArrayList<GameInfo> vctCommonGames,ArrayList<GameInfo> vctRecentGames,int eWidLevel){
		// These five fields have no constructor parameter in any overload, so they can only be set
		// by direct assignment.
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
		this.uUid =uUid;
		this.stPersonInfo =stPersonInfo;
		this.lzLevel =lzLevel;
		this.uiMainLev =uiMainLev;
		this.uiSubLev =uiSubLev;
		this.uiScore =uiScore;
		this.uiSubBegin =uiSubBegin;
		this.uiSubEnd =uiSubEnd;
		this.strLevlName =strLevlName;
		this.uifollowCount =uifollowCount;
		this.uifansCount =uifansCount;
		this.flag =flag;
		this.strBannerPic =strBannerPic;
		this.strBannerUrl =strBannerUrl;
		this.uFlowerNum =uFlowerNum;
		this.isPrepayment =isPrepayment;
		this.uFriendNum =uFriendNum;
		this.uGramoNum =uGramoNum;
		this.uGiftNum =uGiftNum;
		this.sAuthName =sAuthName;
		this.is_super_lz =is_super_lz;
		this.mapAuth =mapAuth;
		this.liveInfo =liveInfo;
		this.visitorReport =visitorReport;
		this.iIsBlack =iIsBlack;
		this.vecUserSoloAlbumInfo =vecUserSoloAlbumInfo;
		this.lMask =lMask;
		this.showInfo =showInfo;
		this.vecUserTrackList =vecUserTrackList;
		this.uTrackTotal =uTrackTotal;
		this.uHcAndUserTrackNum =uHcAndUserTrackNum;
		this.iHitedSongNum =iHitedSongNum;
		this.strHomeTopPicUrl =strHomeTopPicUrl;
		this.uUgcNum =uUgcNum;
		this.uAlbumNum =uAlbumNum;
		this.tips_mask =tips_mask;
		this.stKtvInfo =stKtvInfo;
		this.bHasEditedProfile =bHasEditedProfile;
		this.vctPromoteInfo =vctPromoteInfo;
		this.stStarInfo =stStarInfo;
		this.mapAuth2Url =mapAuth2Url;
		this.stLevelUpReward =stLevelUpReward;
		this.strShareUid =strShareUid;
		this.uEffectMask =uEffectMask;
		this.mapEffect =mapEffect;
		this.vctMemberRoomInfo =vctMemberRoomInfo;
		this.uMemberRoomNum =uMemberRoomNum;
		this.strRalrozaExplicitId =strRalrozaExplicitId;
		this.strRoomText =strRoomText;
		this.uAvatarShowStatus =uAvatarShowStatus;
		this.strJumpRoomId =strJumpRoomId;
		this.vctGallery =vctGallery;
		this.vctCommonGames =vctCommonGames;
		this.vctRecentGames =vctRecentGames;
		this.eWidLevel =eWidLevel;
	}

}
