package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * Response holder serialized through the JceStruct base. Fields are public and have no
 * initializers, so they hold Java defaults (0, false, null) until a constructor body runs. Each
 * constructor takes the same 37 leading values, and each overload adds one more trailing value
 * than the one before it. Every field a constructor does not take is reset to a fixed default
 * instead.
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
	/**
	 * Map and list fields are stored exactly as passed in. They are kept by reference, so later
	 * changes the caller makes to them show up in this object.
	 */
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
	/**
	 * This flag is only false when it is set explicitly. The 37-argument constructor forces it to
	 * true.
	 */
	public boolean bHasEditedProfile;
	public ArrayList<PromoteInfo> vctPromoteInfo;
	public StarInfo stStarInfo;
	public Map<Integer, String> mapAuth2Url;
	/**
	 * No constructor takes this field or any field declared after it. Callers must assign them
	 * directly after construction, otherwise they keep the defaults from the constructor bodies.
	 */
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
	public ArrayList<GameInfo> vctCommonGames;
	public ArrayList<GameInfo> vctRecentGames;
	public int eWidLevel;
	public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo;
	public FanClubInfo stFanClub;
	public Map<Integer, String> mapHostAuth;
	public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo;
	public int eAppid;

	/**
	 * 37-argument form, ending at stKtvInfo. Everything declared after stKtvInfo is given a
	 * default: strings become "", numbers become 0, and structs, lists and maps become null.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo) {
		// true here differs from the Java field default of false. A caller that needs false must
		// use an overload that takes bHasEditedProfile.
		bHasEditedProfile = true;
		vctPromoteInfo = null;
		stStarInfo = null;
		mapAuth2Url = null;
		stLevelUpReward = null;
		// Strings default to "" while collections and nested structs default to null. So list and
		// map fields need a null check before use, but these string fields are never null unless
		// reassigned after construction.
		strShareUid = "";
		uEffectMask = 0;
		mapEffect = null;
		vctMemberRoomInfo = null;
		uMemberRoomNum = 0;
		strRalrozaExplicitId = "";
		strRoomText = "";
		uAvatarShowStatus = 0;
		strJumpRoomId = "";
		vctGallery = null;
		vctCommonGames = null;
		vctRecentGames = null;
		eWidLevel = 0;
		vctMemberOrInterestRoomInfo = null;
		stFanClub = null;
		mapHostAuth = null;
		mapAssociatedAppUserInfo = null;
		eAppid = 0;
		// Arguments are copied into fields with no null or range checks. A null list, map or
		// struct passed here stays null.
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
	}

	/**
	 * 38-argument form: the same as the 37-argument form, except bHasEditedProfile comes from the
	 * caller instead of defaulting to true.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile) {
		// Each default block must cover exactly the fields its overload does not take. If a field
		// is added to the class, its default has to be added to every constructor. Otherwise that
		// constructor leaves it at the Java default, which for a String is null rather than "".
		vctPromoteInfo = null;
		stStarInfo = null;
		mapAuth2Url = null;
		stLevelUpReward = null;
		strShareUid = "";
		uEffectMask = 0;
		mapEffect = null;
		vctMemberRoomInfo = null;
		uMemberRoomNum = 0;
		strRalrozaExplicitId = "";
		strRoomText = "";
		uAvatarShowStatus = 0;
		strJumpRoomId = "";
		vctGallery = null;
		vctCommonGames = null;
		vctRecentGames = null;
		eWidLevel = 0;
		vctMemberOrInterestRoomInfo = null;
		stFanClub = null;
		mapHostAuth = null;
		mapAssociatedAppUserInfo = null;
		eAppid = 0;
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
	}

	/**
	 * 39-argument form: adds vctPromoteInfo. The defaults start at stStarInfo.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, ArrayList<PromoteInfo> vctPromoteInfo) {
		// The defaults come before the parameter assignments, but they never touch a
		// parameter-backed field, so swapping the two blocks would not change the result.
		stStarInfo = null;
		mapAuth2Url = null;
		stLevelUpReward = null;
		strShareUid = "";
		uEffectMask = 0;
		mapEffect = null;
		vctMemberRoomInfo = null;
		uMemberRoomNum = 0;
		strRalrozaExplicitId = "";
		strRoomText = "";
		uAvatarShowStatus = 0;
		strJumpRoomId = "";
		vctGallery = null;
		vctCommonGames = null;
		vctRecentGames = null;
		eWidLevel = 0;
		vctMemberOrInterestRoomInfo = null;
		stFanClub = null;
		mapHostAuth = null;
		mapAssociatedAppUserInfo = null;
		eAppid = 0;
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
	}

	/**
	 * 40-argument form: adds stStarInfo. The defaults start at mapAuth2Url.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo) {
		mapAuth2Url = null;
		stLevelUpReward = null;
		strShareUid = "";
		uEffectMask = 0;
		mapEffect = null;
		vctMemberRoomInfo = null;
		uMemberRoomNum = 0;
		strRalrozaExplicitId = "";
		strRoomText = "";
		uAvatarShowStatus = 0;
		strJumpRoomId = "";
		vctGallery = null;
		vctCommonGames = null;
		vctRecentGames = null;
		eWidLevel = 0;
		vctMemberOrInterestRoomInfo = null;
		stFanClub = null;
		mapHostAuth = null;
		mapAssociatedAppUserInfo = null;
		eAppid = 0;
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
	}

	/**
	 * 41-argument form, the longest overload. mapAuth2Url is the last field any constructor
	 * accepts. stLevelUpReward and every field after it are always defaulted here, whatever the
	 * caller passes.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, Map<Integer, String> mapAuth2Url) {
		// The same default rules as the shorter overloads, narrowed to the fields declared after
		// mapAuth2Url. eAppid, eWidLevel and the other numeric fields start at 0, and the room,
		// game, gallery and fan club fields start at null.
		stLevelUpReward = null;
		strShareUid = "";
		uEffectMask = 0;
		mapEffect = null;
		vctMemberRoomInfo = null;
		uMemberRoomNum = 0;
		strRalrozaExplicitId = "";
		strRoomText = "";
		uAvatarShowStatus = 0;
		strJumpRoomId = "";
		vctGallery = null;
		vctCommonGames = null;
		vctRecentGames = null;
		eWidLevel = 0;
		vctMemberOrInterestRoomInfo = null;
		stFanClub = null;
		mapHostAuth = null;
		mapAssociatedAppUserInfo = null;
		eAppid = 0;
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
	}

}
