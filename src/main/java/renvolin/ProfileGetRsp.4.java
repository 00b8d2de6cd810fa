package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * Plain data holder for the profile response. Every field is public and written directly, and no
 * constructor copies, checks or normalizes its arguments. The constructors form a chain: each
 * overload takes the same arguments as the one before plus one trailing field, in declaration
 * order. Fields declared after tips_mask are never set by any constructor and keep their
 * initializer until assigned directly.
 */
public class ProfileGetRsp extends JceStruct {
    /**
     * uUid through uHcAndUserTrackNum have no initializer and are assigned by every constructor.
     * They hold 0 or null only if the caller passed that.
     */
    public long uUid;
    public PersonInfo stPersonInfo;
    public long lzLevel; //LZ Lev
    public long uiMainLev; //大等级
    public long uiSubLev;   //小等级
    public long uiScore;        //总积分
    /**
     * uiSubBegin, uiSubEnd and uiScore are stored as given. Nothing here checks that the range is
     * ordered or that the score falls inside it.
     */
    public long uiSubBegin;   //当前子等级起点
    public long uiSubEnd;   //当前子等级终点
    public String strLevlName;

    //用户关注和收藏
    public long uifollowCount; //关注的人
    public long uifansCount; //粉丝
    public byte flag;           //是否关注标志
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
     * Maps and lists passed in are stored by reference, so later changes made by the caller show
     * up in this object, and changes made through this object show up for the caller.
     */
    public Map<Integer, String> mapAuth;
    public LiveInfo liveInfo;

    //是否显示VisitorReport
    public int visitorReport;
    
    public int iIsBlack; //是否拉黑
	// webapp solo album info
	public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo;
	
    //用户信息mask
    public long lMask;
    public ShowInfo showInfo;
    public ArrayList<UserTrackInfo> vecUserTrackList;
    /**
     * Stored separately from vecUserTrackList. Nothing here keeps it equal to that list's size,
     * and a caller may pass a total while the list is null.
     */
    public long uTrackTotal;
    public long uHcAndUserTrackNum;
    /**
     * Initializers run before the constructor body, so these defaults hold only when the chosen
     * overload stops before this field. The longer overloads overwrite them with whatever is
     * passed, null included. From here down the defaults are zero, empty string or null, except
     * bHasEditedProfile, which starts as true, so a response built without setting it reports an
     * edited profile.
     */
    public int iHitedSongNum = 0;
    /**
     * Defaults to an empty string, but the overloads that take this argument store null when null
     * is passed, so readers cannot count on it being non-null.
     */
    public String strHomeTopPicUrl = "";
	public long uUgcNum = 0L;
	public long uAlbumNum = 0L;

    // 小秘tips mask
    public int tips_mask = 0;

    // ktv 歌房信息
    public KtvInfo stKtvInfo = null;

    // 是否设置过主页
    public boolean bHasEditedProfile = true;

    //推荐信息
    public ArrayList<PromoteInfo> vctPromoteInfo = null;

    // 明星信息
    public StarInfo stStarInfo = null;

    /**
     * Starts as null rather than empty, like the other maps and lists below, so readers must check
     * for null before iterating. mapAuth can also be null if a constructor was given null.
     */
    public Map<Integer, String> mapAuth2Url = null;

    // 等级礼包
    public LevelUpReward stLevelUpReward = null;
    public String strShareUid = "";
    public long uEffectMask = 0L;
    public Map<Integer, String> mapEffect = null;

    // live membership card
    public ArrayList<KtvInfo> vctMemberRoomInfo = null;
    /**
     * Kept apart from vctMemberRoomInfo, which starts as null. Nothing keeps this count in step
     * with that list's size.
     */
    public long uMemberRoomNum = 0L;

    public String strRalrozaExplicitId = "";
    public String strRoomText = "";
    public long uAvatarShowStatus = 0L;

    // 跳转房间
    public String strJumpRoomId = "";

    // 相册
    public ArrayList<String> vctGallery = null;

    // 共同玩
    public ArrayList<GameInfo> vctCommonGames = null;
    public ArrayList<GameInfo> vctRecentGames = null; 
    
    public int eWidLevel = 0;

    // 会员或感兴趣的房间
    public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo = null;
    
    // 粉丝团
    public FanClubInfo stFanClub = null;

    // 主播认证
    public Map<Integer, String> mapHostAuth = null;

    // 关联应用的用户信息
    public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo = null;

	public int eAppid = 0;

    /**
     * Shortest overload, with 31 arguments. It sets every field that has no initializer and leaves
     * iHitedSongNum, strHomeTopPicUrl, uUgcNum, uAlbumNum and tips_mask at their defaults.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, 
            long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, 
            long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, 
            short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName,
            byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack,
            ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, 
            ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum) {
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
    }

    /**
     * Same as the 31-argument overload plus iHitedSongNum. Each overload repeats every assignment,
     * so a new field has to be added to each of them. A line dropped from one overload leaves that
     * field at its default only for callers of that overload.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, 
            long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, 
            long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, 
            short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName,
            byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack,
            ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, 
            ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum) {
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
    }

    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, 
            long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, 
            long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, 
            short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName,
            byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack,
            ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, 
            ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, 
            int iHitedSongNum, String strHomeTopPicUrl) {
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
    }

    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, 
            long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, 
            long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, 
            short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName,
            byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack,
            ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, 
            ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, 
            int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum) {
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
    }

    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, 
            long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, 
            long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, 
            short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName,
            byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack,
            ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, 
            ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, 
            int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum) {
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
    }

    /**
     * Longest overload, with 36 arguments ending in tips_mask. Even this one leaves stKtvInfo and
     * every later field at its default.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, 
            long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, 
            long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, 
            short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName,
            byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack,
            ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, 
            ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, 
            int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask) {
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
    }
}
