package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * Response struct for a profile fetch. The field set and field types form the wire contract, and
 * the public static cache_ members are the shared prototypes for reading it. Constructors only
 * pre-fill fields; they do not check anything.
 */
public class ProfileGetRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static PersonInfo cache_stPersonInfo = new PersonInfo();
    /**
     * These two prototypes are created at declaration, not in the static block. Static
     * initializers run in text order, so cache_mapAuth already exists when the block calls put on
     * it. Moving this initializer below the block would throw NullPointerException.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    /**
     * The cache_ fields without an initializer stay null until the static block below runs. They
     * are public and not final, so reassigning or clearing one changes it for every instance in
     * the process.
     */
    public static LiveInfo cache_liveInfo;
    public static int cache_visitorReport;
    public static ArrayList<WebappSoloAlbumInfo> cache_vecUserSoloAlbumInfo;
    public static ShowInfo cache_showInfo;
    public static ArrayList<UserTrackInfo> cache_vecUserTrackList;
    public static int cache_tips_mask;
    public static KtvInfo cache_stKtvInfo;
    public static ArrayList<PromoteInfo> cache_vctPromoteInfo;
    public static StarInfo cache_stStarInfo;
    public static Map<Integer, String> cache_mapAuth2Url;
    public static LevelUpReward cache_stLevelUpReward;
    public static Map<Integer, String> cache_mapEffect;
    public static ArrayList<KtvInfo> cache_vctMemberRoomInfo;
    public static ArrayList<String> cache_vctGallery;
    public static ArrayList<GameInfo> cache_vctCommonGames;
    public static ArrayList<GameInfo> cache_vctRecentGames;
    public static int cache_eWidLevel;
    public static ArrayList<RoomInfo> cache_vctMemberOrInterestRoomInfo;
    public static FanClubInfo cache_stFanClub;
    public static Map<Integer, String> cache_mapHostAuth;
    public static Map<Integer, AssociatedAppUserInfo> cache_mapAssociatedAppUserInfo;
    public static int cache_eAppid;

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
    public ArrayList<GameInfo> vctCommonGames;
    public ArrayList<GameInfo> vctRecentGames;
    public int eWidLevel;
    public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo;
    public FanClubInfo stFanClub;
    public Map<Integer, String> mapHostAuth;
    public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo;
    public int eAppid;

    // Prototype values that tell the Jce reader which element types the containers hold
    static {
        // This single boxed 0 is the key in every Integer-keyed prototype map. The key 0 and the
        // value "" say nothing about real data; only their types matter.
        Integer key = 0;
        cache_mapAuth.put(key, "");
        cache_liveInfo = new LiveInfo();
        // Assigning 0 only repeats the int default. It is kept so each cache_ field is set visibly
        // in one place.
        cache_visitorReport = 0;
        cache_vecUserSoloAlbumInfo = new ArrayList<>();
        WebappSoloAlbumInfo soloAlbumInfo = new WebappSoloAlbumInfo();
        // Each prototype list holds exactly one element. An emptied list or map would leave
        // nothing to take the element type from, so these entries must never be removed.
        cache_vecUserSoloAlbumInfo.add(soloAlbumInfo);
        cache_showInfo = new ShowInfo();
        cache_vecUserTrackList = new ArrayList<>();
        UserTrackInfo trackInfo = new UserTrackInfo();
        cache_vecUserTrackList.add(trackInfo);
        cache_tips_mask = 0;
        cache_stKtvInfo = new KtvInfo();
        cache_vctPromoteInfo = new ArrayList<>();
        PromoteInfo promoteInfo = new PromoteInfo();
        cache_vctPromoteInfo.add(promoteInfo);
        cache_stStarInfo = new StarInfo();
        cache_mapAuth2Url = new HashMap<>();
        cache_mapAuth2Url.put(key, "");
        cache_stLevelUpReward = new LevelUpReward();
        cache_mapEffect = new HashMap<>();
        cache_mapEffect.put(key, "");
        cache_vctMemberRoomInfo = new ArrayList<>();
        KtvInfo memberRoomInfo = new KtvInfo();
        // KtvInfo is used both as the prototype of a single struct (cache_stKtvInfo) and as the
        // element of this list. The two are separate instances, so changing one does not affect
        // the other.
        cache_vctMemberRoomInfo.add(memberRoomInfo);
        (cache_vctGallery = new ArrayList<>()).add("");
        cache_vctCommonGames = new ArrayList<>();
        GameInfo commonGame = new GameInfo();
        cache_vctCommonGames.add(commonGame);
        cache_vctRecentGames = new ArrayList<>();
        GameInfo recentGame = new GameInfo();
        cache_vctRecentGames.add(recentGame);
        cache_eWidLevel = 0;
        cache_vctMemberOrInterestRoomInfo = new ArrayList<>();
        RoomInfo roomInfo = new RoomInfo();
        cache_vctMemberOrInterestRoomInfo.add(roomInfo);
        cache_stFanClub = new FanClubInfo();
        cache_mapHostAuth = new HashMap<>();
        cache_mapHostAuth.put(key, "");
        cache_mapAssociatedAppUserInfo = new HashMap<>();
        AssociatedAppUserInfo appUserInfo = new AssociatedAppUserInfo();
        // This is the only prototype map whose value is a struct rather than a String. Its value
        // must stay an AssociatedAppUserInfo instance.
        cache_mapAssociatedAppUserInfo.put(key, appUserInfo);
        cache_eAppid = 0;
    }

    /**
     * Defaults are zero for numbers and "" for strings, except bHasEditedProfile, which is true.
     * Every struct, list and map field starts null, so readers must null-check before iterating or
     * dereferencing.
     */
    public ProfileGetRsp() {
        uUid = 0L;
        stPersonInfo = null;
        lzLevel = 0L;
        uiMainLev = 0L;
        uiSubLev = 0L;
        uiScore = 0L;
        uiSubBegin = 0L;
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        // true is the one non-zero default. A response built here with nothing set reports the
        // profile as already edited.
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
    }

    /**
     * Each constructor omits the default assignment for exactly the fields it takes. The
     * parameters shadow the fields, so the this. prefix on the final assignments is required. A
     * default added here under a parameter's name without this. would assign the parameter and
     * leave the field unset.
     */
    public ProfileGetRsp(long uUid) {
        stPersonInfo = null;
        lzLevel = 0L;
        uiMainLev = 0L;
        uiSubLev = 0L;
        uiScore = 0L;
        uiSubBegin = 0L;
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
        // Parameters are assigned after all defaults, so nothing above can overwrite them. uUid
        // never receives a default in this constructor; it relies on this line alone.
        this.uUid = uUid;
    }

    /**
     * stPersonInfo is stored as given, with no copy and no null check. Passing null gives the same
     * state as the shorter constructors.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo) {
        lzLevel = 0L;
        uiMainLev = 0L;
        uiSubLev = 0L;
        uiScore = 0L;
        uiSubBegin = 0L;
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
    }

    /**
     * The constructors form a chain, each taking one more leading field in declaration order:
     * uUid, stPersonInfo, lzLevel, uiMainLev, uiSubLev, uiScore, uiSubBegin. Every field not in a
     * constructor's parameter list gets the same default as the no-argument constructor.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel) {
        uiMainLev = 0L;
        uiSubLev = 0L;
        uiScore = 0L;
        uiSubBegin = 0L;
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
    }

    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev) {
        uiSubLev = 0L;
        uiScore = 0L;
        uiSubBegin = 0L;
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
    }

    /**
     * Example: new ProfileGetRsp(7L, info, 1L, 2L, 3L) gives uUid=7, stPersonInfo=info, lzLevel=1,
     * uiMainLev=2 and uiSubLev=3. uiScore, uiSubBegin and uiSubEnd are 0, and bHasEditedProfile is
     * true.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev) {
        uiScore = 0L;
        uiSubBegin = 0L;
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
    }

    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore) {
        uiSubBegin = 0L;
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
    }

    /**
     * This is the longest constructor. Fields from uiSubEnd onward cannot be passed in and must be
     * assigned directly after construction.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore,
            long uiSubBegin) {
        uiSubEnd = 0L;
        strLevlName = "";
        uifollowCount = 0L;
        uifansCount = 0L;
        flag = 0;
        strBannerPic = "";
        strBannerUrl = "";
        uFlowerNum = 0L;
        isPrepayment = 0;
        uFriendNum = 0L;
        uGramoNum = 0L;
        uGiftNum = 0L;
        sAuthName = "";
        is_super_lz = 0;
        mapAuth = null;
        liveInfo = null;
        visitorReport = 0;
        iIsBlack = 0;
        vecUserSoloAlbumInfo = null;
        lMask = 0L;
        showInfo = null;
        vecUserTrackList = null;
        uTrackTotal = 0L;
        uHcAndUserTrackNum = 0L;
        iHitedSongNum = 0;
        strHomeTopPicUrl = "";
        uUgcNum = 0L;
        uAlbumNum = 0L;
        tips_mask = 0;
        stKtvInfo = null;
        bHasEditedProfile = true;
        vctPromoteInfo = null;
        stStarInfo = null;
        mapAuth2Url = null;
        stLevelUpReward = null;
        strShareUid = "";
        uEffectMask = 0L;
        mapEffect = null;
        vctMemberRoomInfo = null;
        uMemberRoomNum = 0L;
        strRalrozaExplicitId = "";
        strRoomText = "";
        uAvatarShowStatus = 0L;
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
        // uiSubBegin is set here, but its partner uiSubEnd keeps its default of 0. Callers that
        // pass a begin value but never assign uiSubEnd end up with end = 0.
        this.uiSubBegin = uiSubBegin;
    }
}
