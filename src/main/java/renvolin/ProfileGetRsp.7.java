package renvolin;

import com.qq.taf.jce.JceStruct;

import obmelin.WebappSoloAlbumInfo;

/**
 * Plain data holder for a profile response, built on JceStruct. All fields are public and mutable,
 * and nothing here checks ranges, nulls or consistency between them. For example, uiSubBegin is
 * not checked against uiSubEnd, and uTrackTotal is not checked against vecUserTrackList.size().
 * Callers must apply any such rule themselves.
 */
public class ProfileGetRsp extends JceStruct
{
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
	/**
	 * Stored as a byte. The constructors pass it through unchanged, with no check on its value.
	 */
	public byte flag;
	public String strBannerPic;
	public String strBannerUrl;
	public long uFlowerNum;
	/**
	 * Stored as a short, unlike the long counters around it. The constructors pass it through
	 * without any range check.
	 */
	public short isPrepayment;
	public long uFriendNum;
	public long uGramoNum;
	public long uGiftNum;
	public String sAuthName;
	public byte is_super_lz;
	/**
	 * Map keyed by Integer, assigned by reference. The constructors do not require it to be
	 * non-null or non-empty.
	 */
	public java.util.Map<Integer, String> mapAuth;
	public LiveInfo liveInfo;
	public int visitorReport;
	public int iIsBlack;
	public java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo;
	public long lMask;
	public ShowInfo showInfo;
	public java.util.ArrayList<UserTrackInfo> vecUserTrackList;
	public long uTrackTotal;
	public long uHcAndUserTrackNum;
	public int iHitedSongNum;
	public String strHomeTopPicUrl;
	public long uUgcNum;
	public long uAlbumNum;
	public int tips_mask;
	public KtvInfo stKtvInfo;
	public boolean bHasEditedProfile;
	public java.util.ArrayList<PromoteInfo> vctPromoteInfo;
	public StarInfo stStarInfo;
	public java.util.Map<Integer, String> mapAuth2Url;
	public LevelUpReward stLevelUpReward;
	public String strShareUid;
	public long uEffectMask;
	public java.util.Map<Integer, String> mapEffect;
	public java.util.ArrayList<KtvInfo> vctMemberRoomInfo;
	public long uMemberRoomNum;
	/**
	 * From this field on, each value has a constructor default: "" for the strings, 0 for the
	 * numbers, and null for the lists, maps and nested structs. A constructor overwrites the
	 * default only if it has a parameter for that field.
	 */
	public String strRalrozaExplicitId;
	public String strRoomText;
	public long uAvatarShowStatus;
	public String strJumpRoomId;
	/**
	 * No constructor has a parameter for this field or any field after it. Every constructor
	 * leaves these nine at null or 0, so they can only be filled by assigning the public field
	 * after construction. Code that reads them must handle null lists, maps and structs.
	 */
	public java.util.ArrayList<String> vctGallery;
	public java.util.ArrayList<GameInfo> vctCommonGames;
	public java.util.ArrayList<GameInfo> vctRecentGames;
	public int eWidLevel;
	public java.util.ArrayList<RoomInfo> vctMemberOrInterestRoomInfo;
	public FanClubInfo stFanClub;
	public java.util.Map<Integer, String> mapHostAuth;
	public java.util.Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo;
	public int eAppid;

	/**
	 * Shortest constructor: it sets the first 47 fields from its arguments. The remaining 13
	 * fields, strRalrozaExplicitId through eAppid, get the defaults assigned below. Each longer
	 * overload takes the same 47 arguments in the same order plus one more trailing field. A call
	 * therefore has to pass positional values in exactly this field order. Swapping two arguments
	 * of the same type, such as the many longs or the three Map<Integer, String> maps, still
	 * compiles but stores them in the wrong fields.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, java.util.Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, java.util.ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, java.util.ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, java.util.Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, java.util.Map<Integer, String> mapEffect, java.util.ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum)
	{
		// The defaults are written before the arguments. That order only matters in the longer
		// overloads, where a later line overwrites a default with the passed value. Here none of
		// these 13 fields is a parameter, so every default stands.
		this.strRalrozaExplicitId = "";
		this.strRoomText = "";
		this.uAvatarShowStatus = 0;
		this.strJumpRoomId = "";
		this.vctGallery = null;
		this.vctCommonGames = null;
		this.vctRecentGames = null;
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
		// Arguments are stored as given: null stays null, and an empty string stays empty. Lists,
		// maps and nested objects are kept by reference, not copied. A caller that later changes a
		// list or map it passed in also changes this response.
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
		this.stLevelUpReward = stLevelUpReward;
		this.strShareUid = strShareUid;
		this.uEffectMask = uEffectMask;
		this.mapEffect = mapEffect;
		this.vctMemberRoomInfo = vctMemberRoomInfo;
		this.uMemberRoomNum = uMemberRoomNum;
	}

	/**
	 * The 47-argument form plus strRalrozaExplicitId, which is stored as passed, even if null. That
	 * leaves 12 fields, strRoomText through eAppid, at their defaults.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, java.util.Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, java.util.ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, java.util.ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, java.util.Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, java.util.Map<Integer, String> mapEffect, java.util.ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId)
	{
		// strRalrozaExplicitId has no default line here, because it is always assigned from the
		// argument below.
		this.strRoomText = "";
		this.uAvatarShowStatus = 0;
		this.strJumpRoomId = "";
		this.vctGallery = null;
		this.vctCommonGames = null;
		this.vctRecentGames = null;
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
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
		this.stLevelUpReward = stLevelUpReward;
		this.strShareUid = strShareUid;
		this.uEffectMask = uEffectMask;
		this.mapEffect = mapEffect;
		this.vctMemberRoomInfo = vctMemberRoomInfo;
		this.uMemberRoomNum = uMemberRoomNum;
		this.strRalrozaExplicitId = strRalrozaExplicitId;
	}

	/**
	 * Adds strRoomText as the 49th argument. 11 fields, uAvatarShowStatus through eAppid, keep
	 * their defaults.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, java.util.Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, java.util.ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, java.util.ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, java.util.Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, java.util.Map<Integer, String> mapEffect, java.util.ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId, String strRoomText)
	{
		// strRalrozaExplicitId and strRoomText are skipped here, because both come from arguments.
		this.uAvatarShowStatus = 0;
		this.strJumpRoomId = "";
		this.vctGallery = null;
		this.vctCommonGames = null;
		this.vctRecentGames = null;
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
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
		this.stLevelUpReward = stLevelUpReward;
		this.strShareUid = strShareUid;
		this.uEffectMask = uEffectMask;
		this.mapEffect = mapEffect;
		this.vctMemberRoomInfo = vctMemberRoomInfo;
		this.uMemberRoomNum = uMemberRoomNum;
		this.strRalrozaExplicitId = strRalrozaExplicitId;
		this.strRoomText = strRoomText;
	}

	/**
	 * Adds uAvatarShowStatus as the 50th argument. Passing 0 gives the same result as the shorter
	 * overload. 10 fields, strJumpRoomId through eAppid, keep their defaults.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, java.util.Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, java.util.ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, java.util.ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, java.util.Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, java.util.Map<Integer, String> mapEffect, java.util.ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId, String strRoomText, long uAvatarShowStatus)
	{
		// The default list starts at strJumpRoomId, the first field this overload does not take.
		this.strJumpRoomId = "";
		this.vctGallery = null;
		this.vctCommonGames = null;
		this.vctRecentGames = null;
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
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
		this.stLevelUpReward = stLevelUpReward;
		this.strShareUid = strShareUid;
		this.uEffectMask = uEffectMask;
		this.mapEffect = mapEffect;
		this.vctMemberRoomInfo = vctMemberRoomInfo;
		this.uMemberRoomNum = uMemberRoomNum;
		this.strRalrozaExplicitId = strRalrozaExplicitId;
		this.strRoomText = strRoomText;
		this.uAvatarShowStatus = uAvatarShowStatus;
	}

	/**
	 * Longest constructor: 51 arguments, ending with strJumpRoomId. Even here 9 fields, vctGallery
	 * through eAppid, cannot be set through the constructor and start at null or 0. With 60 fields
	 * in all, every constructor's argument count plus its defaulted fields adds up to 60; for
	 * example, 51 + 9 = 60.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, java.util.Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, java.util.ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, java.util.ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, java.util.Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, java.util.Map<Integer, String> mapEffect, java.util.ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId, String strRoomText, long uAvatarShowStatus, String strJumpRoomId)
	{
		// Only the fields with no parameter in any constructor are defaulted here. A field added
		// after eAppid must get a default line in all five constructors. Otherwise it keeps the
		// Java field default, which for a String is null, not "".
		this.vctGallery = null;
		this.vctCommonGames = null;
		this.vctRecentGames = null;
		this.eWidLevel = 0;
		this.vctMemberOrInterestRoomInfo = null;
		this.stFanClub = null;
		this.mapHostAuth = null;
		this.mapAssociatedAppUserInfo = null;
		this.eAppid = 0;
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
		this.stLevelUpReward = stLevelUpReward;
		this.strShareUid = strShareUid;
		this.uEffectMask = uEffectMask;
		this.mapEffect = mapEffect;
		this.vctMemberRoomInfo = vctMemberRoomInfo;
		this.uMemberRoomNum = uMemberRoomNum;
		this.strRalrozaExplicitId = strRalrozaExplicitId;
		this.strRoomText = strRoomText;
		this.uAvatarShowStatus = uAvatarShowStatus;
		// This is the last field any constructor assigns from an argument.
		this.strJumpRoomId = strJumpRoomId;
	}
}
