package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * Response body for a profile fetch. Every field is public and mutable, and each constructor only
 * copies its arguments into fields, so null strings, lists and maps are kept as given.
 */
public class ProfileGetRsp  extends JceStruct{

	//uid
	public long uUid ;
	
	//用户详细信息
	public PersonInfo stPersonInfo ;
	
	//绿钻等级
	public long lzLevel ;
	
    //主等级
	public long uiMainLev ;
	
	//副等级
	public long uiSubLev ;
	
	//等级得分
	public long uiScore ;
	
	//上一等级分值
	public long uiSubBegin ;
	
	//下一等级分值
	public long uiSubEnd ;
	
	//等级名称
	public String strLevlName ;
	
    //关注数量
	public long uifollowCount ;
	
	//粉丝数量
	public long uifansCount ;
	
	//关系标记位
	public byte flag ;
	
	//顶部背景图地址
	public String strBannerPic ;
	
	//顶部背景链接地址
	public String strBannerUrl ;
	
	//鲜花数
	public long uFlowerNum ;
	
	public short isPrepayment ;
	
	//好友数
	public long uFriendNum ;
	
	//唱片数
	public long uGramoNum ;
	
	//礼物数
	public long uGiftNum ;
	
	public String sAuthName ; 
	
	public byte is_super_lz ;
	
	//用户认证信息
	public Map<Integer,String> mapAuth;
	
	//直播信息
	public LiveInfo liveInfo;
	
	//是否允许访客上报
	public int visitorReport ;

	
	public int iIsBlack ;
	
	public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo ;
	
	//各种提醒开关
	public long lMask ;
	
	//顶部提醒
	public ShowInfo showInfo ;
	
	//足迹信息
	public ArrayList<UserTrackInfo> vecUserTrackList ;
	
	//足迹总数
	public long uTrackTotal ;
	
	//合唱点播合计
	public long uHcAndUserTrackNum ;

	//已被唱歌曲数
	public int iHitedSongNum ;
	
	//个人页顶部图片地址
	public String strHomeTopPicUrl ;
	
	//优创、灌唱数量
	public long uUgcNum; 
	
	//已发布专辑
	public long uAlbumNum ;
	
	//风格变更提示标记
	public int tips_mask ;
	
	//Ktv信息
	public KtvInfo stKtvInfo ;
	
	//是否编辑过资料
	public boolean bHasEditedProfile ;
	
	//歌手推广的待推广歌曲列表
	public ArrayList<PromoteInfo> vctPromoteInfo;
	
	//歌手信息
	public StarInfo stStarInfo ;
	
	/**
	 * Shares the Map<Integer,String> type with mapAuth, mapEffect and mapHostAuth. The compiler
	 * cannot catch one of these being passed in another's position.
	 */
	public Map<Integer,String> mapAuth2Url;
	
	public LevelUpReward stLevelUpReward ;
	
	public String strShareUid ;

	public long uEffectMask;

	public Map<Integer,String> mapEffect;

	/**
	 * Stored independently of uMemberRoomNum. The constructors do not derive the count from this
	 * list's size, so the two can disagree.
	 */
	public ArrayList<KtvInfo> vctMemberRoomInfo;
	public long uMemberRoomNum;

	public String strRalrozaExplicitId;

	public String strRoomText;
	//头像展示状态
	public long uAvatarShowStatus;

	public String strJumpRoomId;

	//个人主页的图集信息
	public ArrayList<String> vctGallery;
	
	//共同游戏
	public ArrayList<GameInfo> vctCommonGames;
	
	//最近游戏记录
	public ArrayList<GameInfo> vctRecentGames;

	//声波等级
	public int eWidLevel;
	
	/**
	 * Last argument of the base overload. Each wider overload appends its extra arguments after
	 * this one.
	 */
	public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo ;

	/**
	 * Stays null when built with the 56-argument overload, so readers must handle a null fan club.
	 */
	public FanClubInfo stFanClub = null;
	/**
	 * Set only by the 58- and 59-argument overloads and null otherwise.
	 */
	public Map<Integer,String> mapHostAuth = null;

	/**
	 * Set only by the 59-argument overload and null otherwise.
	 */
	public Map<Integer,AssociatedAppUserInfo> mapAssociatedAppUserInfo = null;

	/**
	 * No constructor assigns eAppid, so it is 0 unless code sets the field directly after
	 * construction.
	 */
	public int eAppid = 0;

	/**
	 * Base overload taking 56 arguments in field declaration order. Many neighbours share a type
	 * (uiSubBegin and uiSubEnd are both long, and vctCommonGames and vctRecentGames are both
	 * ArrayList<GameInfo>), so passing them in the wrong order still compiles and silently swaps
	 * the values.
	 */
	public ProfileGetRsp(
			long		uUid,
			PersonInfo stPersonInfo,
			long		lzLevel,
			long		uiMainLev,
			long		uiSubLev,
			long		uiScore,
			long		uiSubBegin,
			long		uiSubEnd,
			String		strLevlName,
			long		uifollowCount,
			long		uifansCount,
			byte		flag,
			String		strBannerPic,
			String		strBannerUrl,
			long		uFlowerNum,
			short		isPrepayment,
			long		uFriendNum,
			long		uGramoNum,
			long		uGiftNum,
			String		sAuthName,
			byte		is_super_lz,
			Map<Integer,String>mapAuth,
			LiveInfo liveInfo,
			int visitorReport,
			int iIsBlack,
			ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
			long	lMask,
			ShowInfo showInfo,
			ArrayList<UserTrackInfo> vecUserTrackList,
			long uTrackTotal ,
			long uHcAndUserTrackNum,
			int iHitedSongNum,
			String strHomeTopPicUrl,
			long uUgcNum,
			long uAlbumNum,
			int tips_mask,
			KtvInfo stKtvInfo,
			boolean bHasEditedProfile,
			ArrayList<PromoteInfo>vctPromoteInfo,
			StarInfo stStarInfo,
			Map<Integer,String>mapAuth2Url,
			LevelUpReward stLevelUpReward,
			String strShareUid,
			long uEffectMask,
			Map<Integer,String>mapEffect,
			ArrayList<KtvInfo> vctMemberRoomInfo,
			long uMemberRoomNum,
			String strRalrozaExplicitId,
			String strRoomText,
			long uAvatarShowStatus,
			String strJumpRoomId,
			ArrayList<String> vctGallery,
			ArrayList<GameInfo> vctCommonGames,
			ArrayList<GameInfo> vctRecentGames,
			int eWidLevel,
			ArrayList<RoomInfo> vctMemberOrInterestRoomInfo) {
			// Plain reference assignment, not a copy. Lists and maps stay shared with the caller,
			// so later edits the caller makes to them show up in this response.
			this.uUid = uUid;
			this.stPersonInfo = stPersonInfo;
			this.lzLevel = lzLevel;
			this.uiMainLev = uiMainLev;
			this.uiSubLev = uiSubLev;
			this.uiScore = uiScore;
			this.uiSubBegin = uiSubBegin;
			this.uiSubEnd = uiSubEnd;
			this.strLevlName = strLevlName;
			this.uifollowCount = uifollowCount;
			this.uifansCount = uifansCount;
			this.flag = flag;
			this.strBannerPic = strBannerPic;
			this.strBannerUrl = strBannerUrl;
			this.uFlowerNum = uFlowerNum;
			this.isPrepayment = isPrepayment;
			this.uFriendNum = uFriendNum;
			this.uGramoNum = uGramoNum;
			this.uGiftNum = uGiftNum;
			this.sAuthName = sAuthName;
			this.is_super_lz = is_super_lz;
			this.mapAuth = mapAuth;
			this.liveInfo = liveInfo;
			this.visitorReport = visitorReport;
			this.iIsBlack = iIsBlack;
			this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
			this.lMask = lMask;
			this.showInfo = showInfo;
			this.vecUserTrackList = vecUserTrackList;
			this.uTrackTotal = uTrackTotal;
			this.uHcAndUserTrackNum = uHcAndUserTrackNum;
			this.iHitedSongNum = iHitedSongNum;
			this.strHomeTopPicUrl = strHomeTopPicUrl;
			this.uUgcNum = uUgcNum;
			this.uAlbumNum = uAlbumNum;
			this.tips_mask = tips_mask;
			this.stKtvInfo = stKtvInfo;
			this.bHasEditedProfile = bHasEditedProfile;
			this.vctPromoteInfo = vctPromoteInfo;
			this.stStarInfo = stStarInfo;
			this.mapAuth2Url = mapAuth2Url;
			this.stLevelUpReward= stLevelUpReward;
			this.strShareUid = strShareUid;
			this.uEffectMask = uEffectMask;
			this.mapEffect = mapEffect;
			this.vctMemberRoomInfo = vctMemberRoomInfo;
			this.uMemberRoomNum = uMemberRoomNum;
			this.strRalrozaExplicitId = strRalrozaExplicitId;
			this.strRoomText = strRoomText;
			this.uAvatarShowStatus = uAvatarShowStatus;
			this.strJumpRoomId = strJumpRoomId;
			this.vctGallery = vctGallery;
			this.vctCommonGames = vctCommonGames;
			this.vctRecentGames = vctRecentGames;
			this.eWidLevel = eWidLevel;
			this.vctMemberOrInterestRoomInfo = vctMemberOrInterestRoomInfo;
		}
	/**
	 * Same 56 arguments plus stFanClub as the 57th. mapHostAuth and mapAssociatedAppUserInfo keep
	 * their null initialisers.
	 */
	public ProfileGetRsp(
			long		uUid,
			PersonInfo stPersonInfo,
			long		lzLevel,
			long		uiMainLev,
			long		uiSubLev,
			long		uiScore,
			long		uiSubBegin,
			long		uiSubEnd,
			String		strLevlName,
			long		uifollowCount,
			long		uifansCount,
			byte		flag,
			String		strBannerPic,
			String		strBannerUrl,
			long		uFlowerNum,
			short		isPrepayment,
			long		uFriendNum,
			long		uGramoNum,
			long		uGiftNum,
			String		sAuthName,
			byte		is_super_lz,
			Map<Integer,String>mapAuth,
			LiveInfo liveInfo,
			int visitorReport,
			int iIsBlack,
			ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
			long	lMask,
			ShowInfo showInfo,
			ArrayList<UserTrackInfo> vecUserTrackList,
			long uTrackTotal ,
			long uHcAndUserTrackNum,
			int iHitedSongNum,
			String strHomeTopPicUrl,
			long uUgcNum,
			long uAlbumNum,
			int tips_mask,
			KtvInfo stKtvInfo,
			boolean bHasEditedProfile,
			ArrayList<PromoteInfo>vctPromoteInfo,
			StarInfo stStarInfo,
			Map<Integer,String>mapAuth2Url,
			LevelUpReward stLevelUpReward,
			String strShareUid,
			long uEffectMask,
			Map<Integer,String>mapEffect,
			ArrayList<KtvInfo> vctMemberRoomInfo,
			long uMemberRoomNum,
			String strRalrozaExplicitId,
			String strRoomText,
			long uAvatarShowStatus,
			String strJumpRoomId,
			ArrayList<String> vctGallery,
			ArrayList<GameInfo> vctCommonGames,
			ArrayList<GameInfo> vctRecentGames,
			int eWidLevel,
			ArrayList<RoomInfo> vctMemberOrInterestRoomInfo,
			FanClubInfo stFanClub) {
			// Repeats the base body line for line instead of delegating with this(...). A field
			// added to one overload has to be assigned in all four bodies, or that overload leaves
			// it at its default.
			this.uUid = uUid;
			this.stPersonInfo = stPersonInfo;
			this.lzLevel = lzLevel;
			this.uiMainLev = uiMainLev;
			this.uiSubLev = uiSubLev;
			this.uiScore = uiScore;
			this.uiSubBegin = uiSubBegin;
			this.uiSubEnd = uiSubEnd;
			this.strLevlName = strLevlName;
			this.uifollowCount = uifollowCount;
			this.uifansCount = uifansCount;
			this.flag = flag;
			this.strBannerPic = strBannerPic;
			this.strBannerUrl = strBannerUrl;
			this.uFlowerNum = uFlowerNum;
			this.isPrepayment = isPrepayment;
			this.uFriendNum = uFriendNum;
			this.uGramoNum = uGramoNum;
			this.uGiftNum = uGiftNum;
			this.sAuthName = sAuthName;
			this.is_super_lz = is_super_lz;
			this.mapAuth = mapAuth;
			this.liveInfo = liveInfo;
			this.visitorReport = visitorReport;
			this.iIsBlack = iIsBlack;
			this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
			this.lMask = lMask;
			this.showInfo = showInfo;
			this.vecUserTrackList = vecUserTrackList;
			this.uTrackTotal = uTrackTotal;
			this.uHcAndUserTrackNum = uHcAndUserTrackNum;
			this.iHitedSongNum = iHitedSongNum;
			this.strHomeTopPicUrl = strHomeTopPicUrl;
			this.uUgcNum = uUgcNum;
			this.uAlbumNum = uAlbumNum;
			this.tips_mask = tips_mask;
			this.stKtvInfo = stKtvInfo;
			this.bHasEditedProfile = bHasEditedProfile;
			this.vctPromoteInfo = vctPromoteInfo;
			this.stStarInfo = stStarInfo;
			this.mapAuth2Url = mapAuth2Url;
			this.stLevelUpReward= stLevelUpReward;
			this.strShareUid = strShareUid;
			this.uEffectMask = uEffectMask;
			this.mapEffect = mapEffect;
			this.vctMemberRoomInfo = vctMemberRoomInfo;
			this.uMemberRoomNum = uMemberRoomNum;
			this.strRalrozaExplicitId = strRalrozaExplicitId;
			this.strRoomText = strRoomText;
			this.uAvatarShowStatus = uAvatarShowStatus;
			this.strJumpRoomId = strJumpRoomId;
			this.vctGallery = vctGallery;
			this.vctCommonGames = vctCommonGames;
			this.vctRecentGames = vctRecentGames;
			this.eWidLevel = eWidLevel;
			this.vctMemberOrInterestRoomInfo = vctMemberOrInterestRoomInfo;
			// The only addition over the base body.
			this.stFanClub = stFanClub;
		}
	/**
	 * Adds mapHostAuth as the 58th argument. mapAssociatedAppUserInfo stays null.
	 */
	public ProfileGetRsp(
			long		uUid,
			PersonInfo stPersonInfo,
			long		lzLevel,
			long		uiMainLev,
			long		uiSubLev,
			long		uiScore,
			long		uiSubBegin,
			long		uiSubEnd,
			String		strLevlName,
			long		uifollowCount,
			long		uifansCount,
			byte		flag,
			String		strBannerPic,
			String		strBannerUrl,
			long		uFlowerNum,
			short		isPrepayment,
			long		uFriendNum,
			long		uGramoNum,
			long		uGiftNum,
			String		sAuthName,
			byte		is_super_lz,
			Map<Integer,String>mapAuth,
			LiveInfo liveInfo,
			int visitorReport,
			int iIsBlack,
			ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
			long	lMask,
			ShowInfo showInfo,
			ArrayList<UserTrackInfo> vecUserTrackList,
			long uTrackTotal ,
			long uHcAndUserTrackNum,
			int iHitedSongNum,
			String strHomeTopPicUrl,
			long uUgcNum,
			long uAlbumNum,
			int tips_mask,
			KtvInfo stKtvInfo,
			boolean bHasEditedProfile,
			ArrayList<PromoteInfo>vctPromoteInfo,
			StarInfo stStarInfo,
			Map<Integer,String>mapAuth2Url,
			LevelUpReward stLevelUpReward,
			String strShareUid,
			long uEffectMask,
			Map<Integer,String>mapEffect,
			ArrayList<KtvInfo> vctMemberRoomInfo,
			long uMemberRoomNum,
			String strRalrozaExplicitId,
			String strRoomText,
			long uAvatarShowStatus,
			String strJumpRoomId,
			ArrayList<String> vctGallery,
			ArrayList<GameInfo> vctCommonGames,
			ArrayList<GameInfo> vctRecentGames,
			int eWidLevel,
			ArrayList<RoomInfo> vctMemberOrInterestRoomInfo,
			FanClubInfo stFanClub,
			Map<Integer,String> mapHostAuth) {
			this.uUid = uUid;
			this.stPersonInfo = stPersonInfo;
			this.lzLevel = lzLevel;
			this.uiMainLev = uiMainLev;
			this.uiSubLev = uiSubLev;
			this.uiScore = uiScore;
			this.uiSubBegin = uiSubBegin;
			this.uiSubEnd = uiSubEnd;
			this.strLevlName = strLevlName;
			this.uifollowCount = uifollowCount;
			this.uifansCount = uifansCount;
			this.flag = flag;
			this.strBannerPic = strBannerPic;
			this.strBannerUrl = strBannerUrl;
			this.uFlowerNum = uFlowerNum;
			this.isPrepayment = isPrepayment;
			this.uFriendNum = uFriendNum;
			this.uGramoNum = uGramoNum;
			this.uGiftNum = uGiftNum;
			this.sAuthName = sAuthName;
			this.is_super_lz = is_super_lz;
			this.mapAuth = mapAuth;
			this.liveInfo = liveInfo;
			this.visitorReport = visitorReport;
			this.iIsBlack = iIsBlack;
			this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
			this.lMask = lMask;
			this.showInfo = showInfo;
			this.vecUserTrackList = vecUserTrackList;
			this.uTrackTotal = uTrackTotal;
			this.uHcAndUserTrackNum = uHcAndUserTrackNum;
			this.iHitedSongNum = iHitedSongNum;
			this.strHomeTopPicUrl = strHomeTopPicUrl;
			this.uUgcNum = uUgcNum;
			this.uAlbumNum = uAlbumNum;
			this.tips_mask = tips_mask;
			this.stKtvInfo = stKtvInfo;
			this.bHasEditedProfile = bHasEditedProfile;
			this.vctPromoteInfo = vctPromoteInfo;
			this.stStarInfo = stStarInfo;
			this.mapAuth2Url = mapAuth2Url;
			this.stLevelUpReward= stLevelUpReward;
			this.strShareUid = strShareUid;
			this.uEffectMask = uEffectMask;
			this.mapEffect = mapEffect;
			this.vctMemberRoomInfo = vctMemberRoomInfo;
			this.uMemberRoomNum = uMemberRoomNum;
			this.strRalrozaExplicitId = strRalrozaExplicitId;
			this.strRoomText = strRoomText;
			this.uAvatarShowStatus = uAvatarShowStatus;
			this.strJumpRoomId = strJumpRoomId;
			this.vctGallery = vctGallery;
			this.vctCommonGames = vctCommonGames;
			this.vctRecentGames = vctRecentGames;
			this.eWidLevel = eWidLevel;
			this.vctMemberOrInterestRoomInfo = vctMemberOrInterestRoomInfo;
			// Added in the same order as the 57-argument overload.
			this.stFanClub = stFanClub;
			this.mapHostAuth = mapHostAuth;
		}
	/**
	 * Widest overload, taking 59 arguments. Even here eAppid is not a parameter, so it keeps its
	 * initial 0.
	 */
	public ProfileGetRsp(
			long		uUid,
			PersonInfo stPersonInfo,
			long		lzLevel,
			long		uiMainLev,
			long		uiSubLev,
			long		uiScore,
			long		uiSubBegin,
			long		uiSubEnd,
			String		strLevlName,
			long		uifollowCount,
			long		uifansCount,
			byte		flag,
			String		strBannerPic,
			String		strBannerUrl,
			long		uFlowerNum,
			short		isPrepayment,
			long		uFriendNum,
			long		uGramoNum,
			long		uGiftNum,
			String		sAuthName,
			byte		is_super_lz,
			Map<Integer,String>mapAuth,
			LiveInfo liveInfo,
			int visitorReport,
			int iIsBlack,
			ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
			long	lMask,
			ShowInfo showInfo,
			ArrayList<UserTrackInfo> vecUserTrackList,
			long uTrackTotal ,
			long uHcAndUserTrackNum,
			int iHitedSongNum,
			String strHomeTopPicUrl,
			long uUgcNum,
			long uAlbumNum,
			int tips_mask,
			KtvInfo stKtvInfo,
			boolean bHasEditedProfile,
			ArrayList<PromoteInfo>vctPromoteInfo,
			StarInfo stStarInfo,
			Map<Integer,String>mapAuth2Url,
			LevelUpReward stLevelUpReward,
			String strShareUid,
			long uEffectMask,
			Map<Integer,String>mapEffect,
			ArrayList<KtvInfo> vctMemberRoomInfo,
			long uMemberRoomNum,
			String strRalrozaExplicitId,
			String strRoomText,
			long uAvatarShowStatus,
			String strJumpRoomId,
			ArrayList<String> vctGallery,
			ArrayList<GameInfo> vctCommonGames,
			ArrayList<GameInfo> vctRecentGames,
			int eWidLevel,
			ArrayList<RoomInfo> vctMemberOrInterestRoomInfo,
			FanClubInfo stFanClub,
			Map<Integer,String> mapHostAuth,
                        Map<Integer,AssociatedAppUserInfo> mapAssociatedAppUserInfo) {
			this.uUid = uUid;
			this.stPersonInfo = stPersonInfo;
			this.lzLevel = lzLevel;
			this.uiMainLev = uiMainLev;
			this.uiSubLev = uiSubLev;
			this.uiScore = uiScore;
			this.uiSubBegin = uiSubBegin;
			this.uiSubEnd = uiSubEnd;
			this.strLevlName = strLevlName;
			this.uifollowCount = uifollowCount;
			this.uifansCount = uifansCount;
			this.flag = flag;
			this.strBannerPic = strBannerPic;
			this.strBannerUrl = strBannerUrl;
			this.uFlowerNum = uFlowerNum;
			this.isPrepayment = isPrepayment;
			this.uFriendNum = uFriendNum;
			this.uGramoNum = uGramoNum;
			this.uGiftNum = uGiftNum;
			this.sAuthName = sAuthName;
			this.is_super_lz = is_super_lz;
			this.mapAuth = mapAuth;
			this.liveInfo = liveInfo;
			this.visitorReport = visitorReport;
			this.iIsBlack = iIsBlack;
			this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
			this.lMask = lMask;
			this.showInfo = showInfo;
			this.vecUserTrackList = vecUserTrackList;
			this.uTrackTotal = uTrackTotal;
			this.uHcAndUserTrackNum = uHcAndUserTrackNum;
			this.iHitedSongNum = iHitedSongNum;
			this.strHomeTopPicUrl = strHomeTopPicUrl;
			this.uUgcNum = uUgcNum;
			this.uAlbumNum = uAlbumNum;
			this.tips_mask = tips_mask;
			this.stKtvInfo = stKtvInfo;
			this.bHasEditedProfile = bHasEditedProfile;
			this.vctPromoteInfo = vctPromoteInfo;
			this.stStarInfo = stStarInfo;
			this.mapAuth2Url = mapAuth2Url;
			this.stLevelUpReward= stLevelUpReward;
			this.strShareUid = strShareUid;
			this.uEffectMask = uEffectMask;
			this.mapEffect = mapEffect;
			this.vctMemberRoomInfo = vctMemberRoomInfo;
			this.uMemberRoomNum = uMemberRoomNum;
			this.strRalrozaExplicitId = strRalrozaExplicitId;
			this.strRoomText = strRoomText;
			this.uAvatarShowStatus = uAvatarShowStatus;
			this.strJumpRoomId = strJumpRoomId;
			this.vctGallery = vctGallery;
			this.vctCommonGames = vctCommonGames;
			this.vctRecentGames = vctRecentGames;
			this.eWidLevel = eWidLevel;
			this.vctMemberOrInterestRoomInfo = vctMemberOrInterestRoomInfo;
			// Added in the same order as the 58-argument overload.
			this.stFanClub = stFanClub;
			this.mapHostAuth = mapHostAuth;
			// The only field this overload sets beyond the 58-argument one.
			this.mapAssociatedAppUserInfo = mapAssociatedAppUserInfo;
		}

}
