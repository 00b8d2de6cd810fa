/*
 * Holds sixty public fields as a Jce struct, and each field is bound to one wire tag from 0 to 59
 * in declaration order. readFrom fills the fields from a JceInputStream. It requires tags 0 to 10
 * and treats tags 11 to 59 as optional. writeTo emits the fields back in the same ascending tag
 * order and leaves out optional object-valued fields that are null. The static cache_ prototypes
 * are built once when the class loads and are shared by every instance; readFrom uses them as type
 * templates for nested structs, lists and maps. The many constructors differ only in how many
 * leading fields, in tag order, they take from arguments.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct and overrides its readFrom and writeTo. Apart from those two methods the class
 * is plain data: sixty public fields that callers read and set directly. Field declaration order,
 * constructor parameter order and wire tag order are the same sequence, so the n-th declared field
 * is tag n minus 1. Adding a field means keeping all three orders in step.
 */
public class ProfileGetRsp extends JceStruct {
    /**
     * Stamp for java.io serialization only. The Jce encoding in readFrom and writeTo identifies
     * fields by tag and never reads this value.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Prototype that readFrom passes for required tag 1. It is created here at declaration, and
     * the other struct prototypes are created in the static block; both happen during class
     * initialization, before any instance method can run. Every cache_ field is public, static and
     * non-final, so reassigning or mutating one from outside changes how every later readFrom
     * decodes that tag.
     */
    public static PersonInfo cache_stPersonInfo = new PersonInfo();
    /**
     * Map prototype for tag 21. It is created at its declaration, but its single entry (key 0,
     * empty string) is added in the static block. That block runs after this initializer because
     * static initializers execute in textual order.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    /**
     * Struct prototypes such as this one for tag 22 have no initializer and are assigned in the
     * static block. Until that block finishes they are null, which matters only during class
     * initialization.
     */
    public static LiveInfo cache_liveInfo;
    /**
     * This int prototype, cache_tips_mask, cache_eWidLevel and cache_eAppid are set to 0 in the
     * static block. For the matching tags 23, 35, 54 and 59, readFrom passes the instance field
     * itself as the default, not these values.
     */
    public static int cache_visitorReport;
    public static ArrayList<WebappSoloAlbumInfo> cache_vecUserSoloAlbumInfo;
    public static ShowInfo cache_showInfo;
    public static ArrayList<UserTrackInfo> cache_vecUserTrackList;
    public static int cache_tips_mask;
    public static KtvInfo cache_stKtvInfo;
    public static ArrayList<PromoteInfo> cache_vctPromoteInfo;
    public static StarInfo cache_stStarInfo;
    /**
     * cache_mapAuth, cache_mapAuth2Url, cache_mapEffect and cache_mapHostAuth all have the
     * Integer-to-String shape. Each gets the same one-entry prototype in the static block.
     */
    public static Map<Integer, String> cache_mapAuth2Url;
    public static LevelUpReward cache_stLevelUpReward;
    public static Map<Integer, String> cache_mapEffect;
    /**
     * List prototype for tag 45. Its KtvInfo element is a separate object from cache_stKtvInfo,
     * the prototype for the single struct at tag 36.
     */
    public static ArrayList<KtvInfo> cache_vctMemberRoomInfo;
    /**
     * Prototype for the string list at tag 51. Its one element, an empty string, is added in the
     * static block through a chained add on the freshly created list.
     */
    public static ArrayList<String> cache_vctGallery;
    public static ArrayList<GameInfo> cache_vctCommonGames;
    public static ArrayList<GameInfo> cache_vctRecentGames;
    public static int cache_eWidLevel;
    public static ArrayList<RoomInfo> cache_vctMemberOrInterestRoomInfo;
    public static FanClubInfo cache_stFanClub;
    public static Map<Integer, String> cache_mapHostAuth;
    /**
     * The only map prototype whose values are structs. Its entry pairs key 0 with a fresh
     * AssociatedAppUserInfo, which fixes the value type for tag 58.
     */
    public static Map<Integer, AssociatedAppUserInfo> cache_mapAssociatedAppUserInfo;
    public static int cache_eAppid;

    /**
     * Tag 0, the first of the eleven required fields. readFrom passes the current value as the
     * default, and writeTo emits it on every call.
     */
    public long uUid = 0;
    /**
     * Tag 1, the only required struct. writeTo emits it with no null check. Constructors with
     * fewer than two arguments leave it null.
     */
    public PersonInfo stPersonInfo = null;
    /**
     * Tags 2 to 7 are required longs. Each read passes the field's own value, but because the
     * required flag is true, a missing tag is not silently replaced by that value.
     */
    public long lzLevel = 0;
    public long uiMainLev = 0;
    public long uiSubLev = 0;
    public long uiScore = 0;
    public long uiSubBegin = 0;
    public long uiSubEnd = 0;
    /**
     * Tag 8, the only required string. readFrom reads it with readString, which takes no default
     * value. writeTo emits it without the null check that every optional string gets.
     */
    public String strLevlName = "";
    /**
     * uifollowCount and uifansCount, tags 9 and 10, close the required block. From flag onward
     * every field is optional on read.
     */
    public long uifollowCount = 0;
    public long uifansCount = 0;
    /**
     * Tag 11, the first optional field. A stream without it leaves the current value, which is 0
     * on a fresh instance.
     */
    public byte flag = 0;
    public String strBannerPic = "";
    public String strBannerUrl = "";
    /**
     * uFlowerNum and isPrepayment have no initializer, so they start at Java's default 0 before
     * any constructor body runs. The constructors with a reset list also set them to 0 explicitly.
     */
    public long uFlowerNum;
    public short isPrepayment;
    public long uFriendNum = 0;
    public long uGramoNum = 0;
    public long uGiftNum = 0;
    public String sAuthName = "";
    public byte is_super_lz = 0;
    /**
     * Tag 21. It is null by default, and writeTo skips a null map, so on the wire a null map and a
     * missing tag look the same.
     */
    public Map<Integer, String> mapAuth = null;
    public LiveInfo liveInfo = null;
    public int visitorReport = 0;
    public int iIsBlack = 0;
    /**
     * Tag 25. Its element type, WebappSoloAlbumInfo, is the only one imported from the obmelin
     * package.
     */
    public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo = null;
    public long lMask = 0;
    public ShowInfo showInfo = null;
    public ArrayList<UserTrackInfo> vecUserTrackList = null;
    public long uTrackTotal = 0;
    public long uHcAndUserTrackNum = 0;
    public int iHitedSongNum = 0;
    public String strHomeTopPicUrl = "";
    public long uUgcNum = 0L;
    public long uAlbumNum = 0L;
    public int tips_mask = 0;
    public KtvInfo stKtvInfo = null;
    /**
     * The only field whose default is not zero, empty or null: it starts true. readFrom passes the
     * current value as the default for tag 37, so decoding a stream without tag 37 into a fresh
     * instance yields true.
     */
    public boolean bHasEditedProfile = true;
    public ArrayList<PromoteInfo> vctPromoteInfo = null;
    public StarInfo stStarInfo = null;
    public Map<Integer, String> mapAuth2Url = null;
    public LevelUpReward stLevelUpReward = null;
    public String strShareUid = "";
    public long uEffectMask = 0L;
    public Map<Integer, String> mapEffect = null;
    public ArrayList<KtvInfo> vctMemberRoomInfo = null;
    public long uMemberRoomNum = 0L;
    /**
     * Tag 47. writeTo emits it only when it is non-null.
     */
    public String strRalrozaExplicitId = "";
    public String strRoomText = "";
    public long uAvatarShowStatus = 0L;
    public String strJumpRoomId = "";
    public ArrayList<String> vctGallery = null;
    public ArrayList<GameInfo> vctCommonGames = null;
    public ArrayList<GameInfo> vctRecentGames = null;
    /**
     * Tag 54, an int that writeTo emits on every call, even when 0.
     */
    public int eWidLevel = 0;
    public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo = null;
    public FanClubInfo stFanClub = null;
    public Map<Integer, String> mapHostAuth = null;
    public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo = null;
    /**
     * Tag 59, the highest tag in use. It is the last field read and written, and only the
     * sixty-argument constructor takes it.
     */
    public int eAppid = 0;

    // Prototype values that tell the Jce reader which element types the containers hold
    static {
        // One boxed key serves as the only key of all five Integer-keyed prototype maps. Integer
        // is immutable, so sharing the object cannot couple the maps.
        Integer key = 0;
        cache_mapAuth.put(key, "");
        cache_liveInfo = new LiveInfo();
        cache_visitorReport = 0;
        // Each list prototype gets exactly one freshly built element. An empty list would carry no
        // element from which an element type could be taken.
        cache_vecUserSoloAlbumInfo = new ArrayList<>();
        WebappSoloAlbumInfo soloAlbumInfo = new WebappSoloAlbumInfo();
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
        // The member-room list reuses the KtvInfo type of the tag 36 prototype but gets its own
        // instance, so the two prototypes share no object.
        KtvInfo memberRoomInfo = new KtvInfo();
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
        // Unlike the four Integer-to-String maps, this prototype's value is a struct instance
        // built just before it is put.
        cache_mapAssociatedAppUserInfo = new HashMap<>();
        AssociatedAppUserInfo appUserInfo = new AssociatedAppUserInfo();
        cache_mapAssociatedAppUserInfo.put(key, appUserInfo);
        cache_eAppid = 0;
    }

    /**
     * Assigns every one of the sixty fields, in tag order, the value its declaration already gives
     * it, including 0 for uFlowerNum and isPrepayment, which have no initializer. The result has
     * empty strings, zero numbers, null structs and containers, and bHasEditedProfile true.
     * readFrom's numeric and boolean reads fall back to these values when optional tags are
     * missing. stPersonInfo starts null and strLevlName starts empty.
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
     * Takes only uUid, tag 0, after resetting the other 59 fields. The final assignment needs
     * "this." because the parameter shadows the field; the unqualified names above it reach fields
     * only because no parameter has their names. Example: new ProfileGetRsp(42L) gives uUid 42,
     * stPersonInfo null, strLevlName empty and bHasEditedProfile true. A plain int literal such as
     * 42 also works, since it widens to long.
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
        this.uUid = uUid;
    }

    /**
     * Takes tags 0 and 1 and resets the 58 fields from lzLevel onward before copying the two
     * arguments. Neither value is checked, so a null stPersonInfo is stored as given. Each
     * constructor up to seven arguments follows this pattern: one more leading field comes from an
     * argument and its reset is dropped, so the resets start at the first field the constructor
     * does not take.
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
     * Adds lzLevel, tag 2. The resets now begin at uiMainLev, tag 3, and cover 57 fields. Example:
     * new ProfileGetRsp(7L, p, 2L) sets uUid 7, stPersonInfo p and lzLevel 2, and leaves uiMainLev
     * and every later field at its default. uUid and lzLevel are both long, so swapping the 7 and
     * the 2 still compiles and swaps the fields.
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

    /**
     * Adds uiMainLev, tag 3, and resets the 56 fields from uiSubLev on. Three of the four
     * parameters are long, so new ProfileGetRsp(1L, p, 5L, 9L) gives lzLevel 5 and uiMainLev 9.
     * Writing the last two the other way round swaps those fields without any compile error.
     */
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
     * Adds uiSubLev, tag 4, and resets the 55 fields from uiScore to eAppid. Each argument added
     * in the forms up to seven arguments is another long, so in a call only position tells
     * uiMainLev, uiSubLev and the fields after them apart.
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

    /**
     * Adds uiScore, tag 5, and resets 54 fields starting at uiSubBegin. Example: new
     * ProfileGetRsp(1L, p, 0L, 3L, 2L, 150L) sets uiMainLev 3, uiSubLev 2 and uiScore 150, and
     * leaves uiSubBegin and uiSubEnd at 0.
     */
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
     * Adds uiSubBegin, tag 6, and resets the 53 fields from uiSubEnd through eAppid. No
     * constructor accepts 8 to 15 arguments. To give uiSubEnd (tag 7) or strLevlName (tag 8) a
     * value, call the 16-argument form or assign the public field after construction. Leaving
     * uiSubEnd at 0 still puts tag 7 on the wire, because writeTo always emits it.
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
        this.uiSubBegin = uiSubBegin;
    }

    /**
     * Copies tags 0 through 15, ending with isPrepayment, and has no reset list. The other 44
     * fields keep their declaration values, which equal the defaults the shorter forms assign
     * explicitly. flag is a byte and isPrepayment a short, and Java does not narrow int literals
     * passed as method arguments, so a call has to write (byte) 1 or (short) 1 for them.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;

	}

    /**
     * Adds uFriendNum, tag 16, to the 16-argument form. Fields from uGramoNum, tag 17, onward keep
     * their declaration values. Example: passing 12L as the last argument sets uFriendNum 12,
     * while uGramoNum and uGiftNum stay 0 and sAuthName stays empty.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment,
            long uFriendNum
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;
        this.uFriendNum=uFriendNum;
	}

    /**
     * Adds uGramoNum, tag 17. It and uFriendNum are adjacent long parameters, so swapping them in
     * a call compiles and stores each value in the other field. Only the parameter order decides
     * which field gets which number.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment,
            long uFriendNum,
            long uGramoNum
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;
        this.uFriendNum=uFriendNum;
        this.uGramoNum=uGramoNum;
	}

    /**
     * Adds uGiftNum, tag 18. sAuthName and every field after it keep declaration values, so
     * sAuthName is the empty string here. writeTo still emits that as tag 19, because it skips
     * only null.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment,
            long uFriendNum,
            long uGramoNum,
            long uGiftNum
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;
        this.uFriendNum=uFriendNum;
        this.uGramoNum=uGramoNum;
        this.uGiftNum=uGiftNum;
	}

    /**
     * Adds sAuthName, tag 19, stored as given. Passing null makes writeTo omit tag 19, while
     * passing the empty string makes it write an empty value, so the two choices produce different
     * streams.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment,
            long uFriendNum,
            long uGramoNum,
            long uGiftNum,
            String sAuthName
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;
        this.uFriendNum=uFriendNum;
        this.uGramoNum=uGramoNum;
        this.uGiftNum=uGiftNum;
        this.sAuthName=sAuthName;
	}

    /**
     * Adds is_super_lz, tag 20, a byte like flag at tag 11. It directly follows a String
     * parameter, so a string placed here fails to compile. A bare int literal fails too unless it
     * is cast, as in (byte) 1.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment,
            long uFriendNum,
            long uGramoNum,
            long uGiftNum,
            String sAuthName,
            byte is_super_lz
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;
		this.uFriendNum = uFriendNum;
        this.uGramoNum=uGramoNum;
        this.uGiftNum=uGiftNum;
        this.sAuthName=sAuthName;
        this.is_super_lz=is_super_lz;
	}

    /**
     * Adds mapAuth, tag 21, the first container parameter. The map is assigned by reference with
     * no copy, so changes the caller makes to it afterwards appear in this object and in what
     * writeTo later emits. Passing null leaves tag 21 out of the output.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment,
            long uFriendNum,
            long uGramoNum,
            long uGiftNum,
            String sAuthName,
            byte is_super_lz,
            Map<Integer, String> mapAuth
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;
        this.uFriendNum=uFriendNum;
        this.uGramoNum=uGramoNum;
        this.uGiftNum=uGiftNum;
        this.sAuthName=sAuthName;
        this.is_super_lz=is_super_lz;
        this.mapAuth = mapAuth;
	}

    /**
     * Adds liveInfo, tag 22, a nested struct kept by reference. When it is null, writeTo skips tag
     * 22. visitorReport and every field after it keep declaration defaults, which makes them 0,
     * empty, null or true.
     */
    public ProfileGetRsp(
			long uUid,
			PersonInfo stPersonInfo,
			long lzLevel,
			long uiMainLev,
			long uiSubLev,
			long uiScore,
			long uiSubBegin,
			long uiSubEnd,
			String strLevlName,
			long uifollowCount,
			long uifansCount,
            byte flag,
            String strBannerPic,
            String strBannerUrl,
            long uFlowerNum,
            short isPrepayment,
            long uFriendNum,
            long uGramoNum,
            long uGiftNum,
            String sAuthName,
            byte is_super_lz,
            Map<Integer, String> mapAuth,
            LiveInfo liveInfo
			)
	{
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
        this.strBannerPic=strBannerPic;
        this.strBannerUrl=strBannerUrl;
        this.uFlowerNum=uFlowerNum;
        this.isPrepayment=isPrepayment;
        this.uFriendNum=uFriendNum;
        this.uGramoNum=uGramoNum;
        this.uGiftNum=uGiftNum;
        this.sAuthName=sAuthName;
        this.is_super_lz=is_super_lz;
        this.mapAuth = mapAuth;
        this.liveInfo = liveInfo;
	}

    /**
     * Adds visitorReport, tag 23, the first int parameter. The long parameters earlier in the list
     * also accept int literals by widening, so a number placed in the wrong slot among them
     * compiles silently. A long-typed value passed here, however, is rejected.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport) {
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
    }

    /**
     * Adds iIsBlack, tag 24, directly after visitorReport. Both are int, so reversing them in a
     * call compiles and stores each value in the other field. For example, ending the call with 3,
     * 1 gives visitorReport 3 and iIsBlack 1.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack) {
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
    }

    /**
     * Adds vecUserSoloAlbumInfo, tag 25, whose elements come from the obmelin package rather than
     * renvolin. The list is stored by reference, so adding to it after construction changes what
     * writeTo emits for tag 25.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo) {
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
    }

    /**
     * Adds lMask, tag 26, a long that writeTo emits on every call, even when 0. showInfo and
     * vecUserTrackList keep their declared null, so writeTo leaves them out of the output.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask) {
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
    }

    /**
     * Adds showInfo, tag 27. Passing null keeps the struct off the wire, the same outcome as the
     * shorter forms that leave it at its declared null. vecUserTrackList, tag 28, also stays null
     * here.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo) {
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
    }

    /**
     * Adds vecUserTrackList, tag 28, stored by reference. Its decoding prototype holds one
     * UserTrackInfo, and that is the element type readFrom expects when it decodes this tag.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList) {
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
    }

    /**
     * Adds uTrackTotal, tag 29. The constructor does not derive it from vecUserTrackList. A caller
     * passing a three-element list and uTrackTotal 10 gets exactly those two values, and writeTo
     * sends both as given.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal) {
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
    }

    /**
     * Adds uHcAndUserTrackNum, tag 30, another long right after uTrackTotal. Like that field it is
     * taken as passed, with nothing checked against the track list. iHitedSongNum and all later
     * fields keep declaration defaults.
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
     * Adds iHitedSongNum, tag 31, an int that sits between the long uHcAndUserTrackNum and, in
     * longer forms, the String strHomeTopPicUrl. An int literal meant for it also fits the
     * neighbouring long slots, so position alone decides the target field.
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

    /**
     * Adds strHomeTopPicUrl, tag 32. Because the caller supplies it, null is possible, and null
     * makes writeTo skip tag 32. The shorter forms leave it at the empty string, which is written.
     */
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

    /**
     * Adds uUgcNum, tag 33. uAlbumNum, tips_mask and the later fields keep declaration defaults,
     * so the two numeric ones are 0, and writeTo still emits them.
     */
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

    /**
     * Adds uAlbumNum, tag 34, directly after uUgcNum. Both are long, so their order in a call must
     * follow the parameter list. From tips_mask on, fields keep declaration defaults.
     */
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
     * Adds tips_mask, tag 35, an int. bHasEditedProfile, tag 37, is not taken yet and keeps its
     * declaration value true, so an object built this way and written out carries true for tag 37.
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

	/**
	 * Adds stKtvInfo, tag 36, and brings back a reset list. The 23 fields from bHasEditedProfile
	 * through eAppid are set to their declaration values before the 37 arguments are copied. Those
	 * resets use unqualified names, which reach the fields only because no parameter shares them.
	 * That is why each longer form up to 41 arguments drops the reset whose name becomes a
	 * parameter.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo) {
		// bHasEditedProfile is the only field in this list reset to a non-zero value, true, which
		// matches its declaration.
		bHasEditedProfile = true;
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
	}

	/**
	 * Adds bHasEditedProfile, tag 37, and starts its reset list one field later, at
	 * vctPromoteInfo, leaving 22 resets. An unqualified bHasEditedProfile = true at the top would
	 * assign the parameter, not the field. The copy at the end would then store true whatever the
	 * caller passed.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile) {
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
	 * Adds vctPromoteInfo, tag 38, a PromoteInfo list kept by reference. The 21 fields from
	 * stStarInfo to eAppid are reset before the copies.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, ArrayList<PromoteInfo> vctPromoteInfo) {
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
	 * Adds stStarInfo, tag 39, and resets the 20 fields from mapAuth2Url onward. Example: passing
	 * a StarInfo s gives stStarInfo s, with mapAuth2Url null and strShareUid empty.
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
	 * Adds mapAuth2Url, tag 40, the second Integer-to-String map after mapAuth. Because the two
	 * share a type, they can be passed in each other's position without a compile error. The 19
	 * resets run from stLevelUpReward to eAppid.
	 */
	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, Map<Integer, String> mapAuth2Url) {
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

    /**
     * Adds stLevelUpReward, tag 41, and has no reset list. The 18 fields from strShareUid to
     * eAppid keep their declaration values: strings empty, numbers 0, and structs and containers
     * null.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel,
                         long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin,
                         long uiSubEnd, String strLevlName, long uifollowCount,
                         long uifansCount, byte flag, String strBannerPic,
                         String strBannerUrl, long uFlowerNum, short isPrepayment,
                         long uFriendNum, long uGramoNum, long uGiftNum,
                         String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth,
                         LiveInfo liveInfo, int visitorReport,
                         int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
                         long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList,
                         long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum,
                         String strHomeTopPicUrl, long uUgcNum, long uAlbumNum,
                         int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile,
                         ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo,
                         Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward) {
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
    }

    /**
     * Adds strShareUid, tag 42. A null argument is stored and makes writeTo skip tag 42. The
     * shorter forms leave the empty string, which is written.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel,
                         long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin,
                         long uiSubEnd, String strLevlName, long uifollowCount,
                         long uifansCount, byte flag, String strBannerPic,
                         String strBannerUrl, long uFlowerNum, short isPrepayment,
                         long uFriendNum, long uGramoNum, long uGiftNum,
                         String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth,
                         LiveInfo liveInfo, int visitorReport,
                         int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
                         long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList,
                         long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum,
                         String strHomeTopPicUrl, long uUgcNum, long uAlbumNum,
                         int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile,
                         ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo,
                         Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid) {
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
    }

    /**
     * Adds uEffectMask, tag 43, a long that writeTo emits unconditionally. mapEffect, tag 44,
     * stays null unless a longer form supplies it.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel,
                         long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin,
                         long uiSubEnd, String strLevlName, long uifollowCount,
                         long uifansCount, byte flag, String strBannerPic,
                         String strBannerUrl, long uFlowerNum, short isPrepayment,
                         long uFriendNum, long uGramoNum, long uGiftNum,
                         String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth,
                         LiveInfo liveInfo, int visitorReport,
                         int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
                         long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList,
                         long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum,
                         String strHomeTopPicUrl, long uUgcNum, long uAlbumNum,
                         int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile,
                         ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo,
                         Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask) {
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
    }

    /**
     * Adds mapEffect, tag 44, the third Integer-to-String map parameter after mapAuth and
     * mapAuth2Url. All three have the same type, so only their positions keep them apart in a
     * call.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel,
                         long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin,
                         long uiSubEnd, String strLevlName, long uifollowCount,
                         long uifansCount, byte flag, String strBannerPic,
                         String strBannerUrl, long uFlowerNum, short isPrepayment,
                         long uFriendNum, long uGramoNum, long uGiftNum,
                         String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth,
                         LiveInfo liveInfo, int visitorReport,
                         int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
                         long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList,
                         long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum,
                         String strHomeTopPicUrl, long uUgcNum, long uAlbumNum,
                         int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile,
                         ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo,
                         Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, Map<Integer, String> mapEffect) {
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
    }

    /**
     * Adds vctMemberRoomInfo, tag 45, a list of KtvInfo, the type also used by the single
     * stKtvInfo at tag 36. uMemberRoomNum, tag 46, stays 0 here, and no code here keeps it equal
     * to the list's size.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel,
                         long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin,
                         long uiSubEnd, String strLevlName, long uifollowCount,
                         long uifansCount, byte flag, String strBannerPic,
                         String strBannerUrl, long uFlowerNum, short isPrepayment,
                         long uFriendNum, long uGramoNum, long uGiftNum,
                         String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth,
                         LiveInfo liveInfo, int visitorReport,
                         int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,
                         long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList,
                         long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum,
                         String strHomeTopPicUrl, long uUgcNum, long uAlbumNum,
                         int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile,
                         ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo,
                         Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, Map<Integer, String> mapEffect, ArrayList<KtvInfo> vctMemberRoomInfo) {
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
    }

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
		// Unlike the resets in the 37- to 41-argument forms, these go through "this.", so they
		// always target fields, even if a parameter with one of these names were added. The
		// argument copies run after them and therefore decide the final values.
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
		// The argument copies keep tag order, uUid first and uMemberRoomNum last. None of them is
		// validated, so nulls and negative numbers pass straight through to writeTo.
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
		// A null strRalrozaExplicitId makes writeTo leave tag 47 out, while the empty-string
		// default of the shorter forms is written.
		this.strRalrozaExplicitId = strRalrozaExplicitId;
	}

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
		// strRoomText, tag 48, is copied last. Like strRalrozaExplicitId it may be null, which
		// keeps tag 48 off the wire.
		this.strRoomText = strRoomText;
	}

	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, java.util.Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, java.util.ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, java.util.ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, java.util.Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, java.util.Map<Integer, String> mapEffect, java.util.ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId, String strRoomText, long uAvatarShowStatus)
	{
		// The 50-argument form adds uAvatarShowStatus, tag 49. It first resets the ten fields from
		// strJumpRoomId through eAppid, each through "this.", then copies its arguments.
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
		// uAvatarShowStatus is a long between two String parameters, strRoomText and
		// strJumpRoomId, so a misplaced string or number there fails to compile.
		this.uAvatarShowStatus = uAvatarShowStatus;
	}

	public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, java.util.Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, java.util.ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, java.util.ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, java.util.ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, java.util.Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, java.util.Map<Integer, String> mapEffect, java.util.ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId, String strRoomText, long uAvatarShowStatus, String strJumpRoomId)
	{
		// The 51-argument form adds strJumpRoomId, tag 50, and resets the nine fields from
		// vctGallery through eAppid before the copies.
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
		this.strJumpRoomId = strJumpRoomId;
	}

	/**
	 * Adds vctGallery, tag 51, a list of plain strings kept by reference. The eight fields from
	 * vctCommonGames through eAppid are reset before the arguments are copied.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery){
		this.vctCommonGames = null;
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
	}

	/**
	 * Adds vctCommonGames, tag 52, and resets seven fields. vctRecentGames follows in longer forms
	 * with the same ArrayList<GameInfo> type, so the two lists can be swapped in a call without a
	 * compile error.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery,ArrayList<GameInfo> vctCommonGames){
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
	 * Adds vctRecentGames, tag 53, and resets the six fields from eWidLevel through eAppid before
	 * copying the 54 arguments.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery,ArrayList<GameInfo> vctCommonGames,ArrayList<GameInfo> vctRecentGames){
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
	 * Adds eWidLevel, tag 54, an int, after resetting the remaining five fields:
	 * vctMemberOrInterestRoomInfo, stFanClub, mapHostAuth, mapAssociatedAppUserInfo and eAppid.
	 */
	public ProfileGetRsp(long uUid,PersonInfo stPersonInfo,long lzLevel,long uiMainLev,long uiSubLev,long uiScore,long uiSubBegin,long uiSubEnd,String strLevlName,long uifollowCount,long uifansCount,byte flag,String strBannerPic,String strBannerUrl,long uFlowerNum,short isPrepayment,long uFriendNum,long uGramoNum,long uGiftNum,String sAuthName,byte is_super_lz,Map<Integer, String> mapAuth,LiveInfo liveInfo,int visitorReport,int iIsBlack,ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo,long lMask,ShowInfo showInfo,ArrayList<UserTrackInfo> vecUserTrackList,long uTrackTotal,long uHcAndUserTrackNum,int iHitedSongNum,String strHomeTopPicUrl,long uUgcNum,long uAlbumNum,int tips_mask,KtvInfo stKtvInfo,boolean bHasEditedProfile,ArrayList<PromoteInfo> vctPromoteInfo,StarInfo stStarInfo,Map<Integer, String> mapAuth2Url,LevelUpReward stLevelUpReward,String strShareUid,long uEffectMask,Map<Integer, String> mapEffect,ArrayList<KtvInfo> vctMemberRoomInfo,long uMemberRoomNum,String strRalrozaExplicitId,String strRoomText,long uAvatarShowStatus,String strJumpRoomId,ArrayList<String> vctGallery,ArrayList<GameInfo> vctCommonGames,ArrayList<GameInfo> vctRecentGames,int eWidLevel){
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

	/**
	 * Adds vctMemberOrInterestRoomInfo, tag 55, a list of RoomInfo. It has no reset list, so the
	 * four later fields keep declaration defaults: stFanClub, mapHostAuth and
	 * mapAssociatedAppUserInfo stay null, and eAppid stays 0.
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
	 * Adds stFanClub, tag 56, kept by reference. mapHostAuth and mapAssociatedAppUserInfo stay
	 * null and are left out by writeTo, while eAppid stays 0 and is still written.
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
			this.stFanClub = stFanClub;
		}

	/**
	 * Adds mapHostAuth, tag 57, the fourth Integer-to-String map parameter. All four maps share
	 * one type, so only their position in the call tells them apart.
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
			this.stFanClub = stFanClub;
			this.mapHostAuth = mapHostAuth;
		}

	/**
	 * Adds mapAssociatedAppUserInfo, tag 58, the only map whose values are structs. eAppid alone
	 * keeps its declaration default, 0.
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
			this.stFanClub = stFanClub;
			this.mapHostAuth = mapHostAuth;
			this.mapAssociatedAppUserInfo = mapAssociatedAppUserInfo;
		}

    /**
     * Full form: one argument per field, sixty in all, in tag order 0 to 59, each assigned
     * directly with no reset list. Every field therefore holds the caller's value, including nulls
     * for optional objects. Copying another instance x means passing x.uUid through x.eAppid in
     * declaration order, which shares x's structs and containers rather than duplicating them.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, Map<Integer, String> mapEffect, ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId, String strRoomText, long uAvatarShowStatus, String strJumpRoomId, ArrayList<String> vctGallery, ArrayList<GameInfo> vctCommonGames, ArrayList<GameInfo> vctRecentGames, int eWidLevel, ArrayList<RoomInfo> vctMemberOrInterestRoomInfo, FanClubInfo stFanClub, Map<Integer, String> mapHostAuth, Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo, int eAppid) {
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
        this.strJumpRoomId = strJumpRoomId;
        this.vctGallery = vctGallery;
        this.vctCommonGames = vctCommonGames;
        this.vctRecentGames = vctRecentGames;
        this.eWidLevel = eWidLevel;
        this.vctMemberOrInterestRoomInfo = vctMemberOrInterestRoomInfo;
        this.stFanClub = stFanClub;
        this.mapHostAuth = mapHostAuth;
        this.mapAssociatedAppUserInfo = mapAssociatedAppUserInfo;
        this.eAppid = eAppid;
    }

    /**
     * Decodes the stream into this instance field by field in ascending tag order, the same order
     * writeTo emits. Each numeric, byte, short and boolean read passes the field's current value
     * as the default, so for an absent optional tag the field keeps what it had. On a fresh
     * instance that is the declaration default; on a reused one it is the earlier value. Struct,
     * list and map reads pass the shared cache_ prototypes instead, and string reads take no
     * default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 10 pass true, marking them as required, so the reader does not quietly fall
        // back to the passed value when one of them is missing.
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // cache_stPersonInfo is passed so the reader has the PersonInfo type to decode into. The
        // cast restores that type for the field.
        this.stPersonInfo = (PersonInfo) jceInputStream.read(cache_stPersonInfo, 1, true);
        this.lzLevel = jceInputStream.read(this.lzLevel, 2, true);
        this.uiMainLev = jceInputStream.read(this.uiMainLev, 3, true);
        this.uiSubLev = jceInputStream.read(this.uiSubLev, 4, true);
        this.uiScore = jceInputStream.read(this.uiScore, 5, true);
        this.uiSubBegin = jceInputStream.read(this.uiSubBegin, 6, true);
        this.uiSubEnd = jceInputStream.read(this.uiSubEnd, 7, true);
        // readString has no default parameter, so strLevlName takes whatever the reader returns
        // for tag 8 instead of keeping its earlier value.
        this.strLevlName = jceInputStream.readString(8, true);
        this.uifollowCount = jceInputStream.read(this.uifollowCount, 9, true);
        this.uifansCount = jceInputStream.read(this.uifansCount, 10, true);
        // From tag 11 on every read passes false. Example: decoding a stream that holds only tags
        // 0 to 10 into a new instance leaves flag 0, uFlowerNum 0 and bHasEditedProfile true.
        this.flag = jceInputStream.read(this.flag, 11, false);
        // Optional strings are read without a fallback, so a missing tag 12 or 13 does not keep
        // the previous value. Whatever readString returns is stored, and writeTo later skips it if
        // it is null.
        this.strBannerPic = jceInputStream.readString(12, false);
        this.strBannerUrl = jceInputStream.readString(13, false);
        this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 14, false);
        this.isPrepayment = jceInputStream.read(this.isPrepayment, 15, false);
        this.uFriendNum = jceInputStream.read(this.uFriendNum, 16, false);
        this.uGramoNum = jceInputStream.read(this.uGramoNum, 17, false);
        this.uGiftNum = jceInputStream.read(this.uGiftNum, 18, false);
        this.sAuthName = jceInputStream.readString(19, false);
        this.is_super_lz = jceInputStream.read(this.is_super_lz, 20, false);
        // The raw (Map) cast drops the generic parameters. The Integer keys and String values
        // depend on the prototype entry in cache_mapAuth, so the field's declared type holds only
        // while that prototype keeps its shape.
        this.mapAuth = (Map) jceInputStream.read(cache_mapAuth, 21, false);
        this.liveInfo = (LiveInfo) jceInputStream.read(cache_liveInfo, 22, false);
        this.visitorReport = jceInputStream.read(this.visitorReport, 23, false);
        this.iIsBlack = jceInputStream.read(this.iIsBlack, 24, false);
        // List reads follow the same pattern. The one-element prototype supplies the element type,
        // and the raw (ArrayList) cast restores the field type.
        this.vecUserSoloAlbumInfo = (ArrayList) jceInputStream.read(cache_vecUserSoloAlbumInfo, 25, false);
        this.lMask = jceInputStream.read(this.lMask, 26, false);
        this.showInfo = (ShowInfo) jceInputStream.read(cache_showInfo, 27, false);
        this.vecUserTrackList = (ArrayList) jceInputStream.read(cache_vecUserTrackList, 28, false);
        this.uTrackTotal = jceInputStream.read(this.uTrackTotal, 29, false);
        this.uHcAndUserTrackNum = jceInputStream.read(this.uHcAndUserTrackNum, 30, false);
        this.iHitedSongNum = jceInputStream.read(this.iHitedSongNum, 31, false);
        this.strHomeTopPicUrl = jceInputStream.readString(32, false);
        this.uUgcNum = jceInputStream.read(this.uUgcNum, 33, false);
        this.uAlbumNum = jceInputStream.read(this.uAlbumNum, 34, false);
        this.tips_mask = jceInputStream.read(this.tips_mask, 35, false);
        this.stKtvInfo = (KtvInfo) jceInputStream.read(cache_stKtvInfo, 36, false);
        // The boolean read passes the current value as its default, which is how
        // bHasEditedProfile's initial true survives a stream without tag 37.
        this.bHasEditedProfile = jceInputStream.read(this.bHasEditedProfile, 37, false);
        this.vctPromoteInfo = (ArrayList) jceInputStream.read(cache_vctPromoteInfo, 38, false);
        this.stStarInfo = (StarInfo) jceInputStream.read(cache_stStarInfo, 39, false);
        this.mapAuth2Url = (Map) jceInputStream.read(cache_mapAuth2Url, 40, false);
        this.stLevelUpReward = (LevelUpReward) jceInputStream.read(cache_stLevelUpReward, 41, false);
        this.strShareUid = jceInputStream.readString(42, false);
        this.uEffectMask = jceInputStream.read(this.uEffectMask, 43, false);
        this.mapEffect = (Map) jceInputStream.read(cache_mapEffect, 44, false);
        this.vctMemberRoomInfo = (ArrayList) jceInputStream.read(cache_vctMemberRoomInfo, 45, false);
        this.uMemberRoomNum = jceInputStream.read(this.uMemberRoomNum, 46, false);
        // Tags 47 to 59 are read like the earlier optional ones. A stream carrying only tags 0 to
        // 46 leaves the numeric fields among them unchanged.
        this.strRalrozaExplicitId = jceInputStream.readString(47, false);
        this.strRoomText = jceInputStream.readString(48, false);
        this.uAvatarShowStatus = jceInputStream.read(this.uAvatarShowStatus, 49, false);
        this.strJumpRoomId = jceInputStream.readString(50, false);
        this.vctGallery = (ArrayList) jceInputStream.read(cache_vctGallery, 51, false);
        this.vctCommonGames = (ArrayList) jceInputStream.read(cache_vctCommonGames, 52, false);
        this.vctRecentGames = (ArrayList) jceInputStream.read(cache_vctRecentGames, 53, false);
        this.eWidLevel = jceInputStream.read(this.eWidLevel, 54, false);
        this.vctMemberOrInterestRoomInfo = (ArrayList) jceInputStream.read(cache_vctMemberOrInterestRoomInfo, 55, false);
        this.stFanClub = (FanClubInfo) jceInputStream.read(cache_stFanClub, 56, false);
        this.mapHostAuth = (Map) jceInputStream.read(cache_mapHostAuth, 57, false);
        // The prototype pairs key 0 with an AssociatedAppUserInfo, so the decoded map's values are
        // read as that struct type.
        this.mapAssociatedAppUserInfo = (Map) jceInputStream.read(cache_mapAssociatedAppUserInfo, 58, false);
        // Last read, tag 59. No read here targets any tag above 59.
        this.eAppid = jceInputStream.read(this.eAppid, 59, false);
    }

    /**
     * Encodes the fields in ascending tag order, 0 to 59, mirroring readFrom. Primitive fields,
     * plus stPersonInfo and strLevlName at required tags 1 and 8, are written on every call. Every
     * other object-valued field is written only when it is non-null, so a null field becomes an
     * absent tag in the output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 11 are written without any check: uUid, the ten required fields after it, and
        // flag.
        jceOutputStream.write(this.uUid, 0);
        // stPersonInfo and strLevlName, at required tags 1 and 8, are the two object fields
        // written with no null check.
        jceOutputStream.write(this.stPersonInfo, 1);
        jceOutputStream.write(this.lzLevel, 2);
        jceOutputStream.write(this.uiMainLev, 3);
        jceOutputStream.write(this.uiSubLev, 4);
        jceOutputStream.write(this.uiScore, 5);
        jceOutputStream.write(this.uiSubBegin, 6);
        jceOutputStream.write(this.uiSubEnd, 7);
        jceOutputStream.write(this.strLevlName, 8);
        jceOutputStream.write(this.uifollowCount, 9);
        jceOutputStream.write(this.uifansCount, 10);
        jceOutputStream.write(this.flag, 11);
        // Each optional object is first copied into a local, so the null check and the write use
        // the same reference.
        String strBannerPic = this.strBannerPic;
        if (strBannerPic != null) {
            jceOutputStream.write(strBannerPic, 12);
        }
        String strBannerUrl = this.strBannerUrl;
        if (strBannerUrl != null) {
            jceOutputStream.write(strBannerUrl, 13);
        }
        // Optional primitives have no presence check, so tags 14 to 18 appear in every output,
        // even when their values are 0.
        jceOutputStream.write(this.uFlowerNum, 14);
        jceOutputStream.write(this.isPrepayment, 15);
        jceOutputStream.write(this.uFriendNum, 16);
        jceOutputStream.write(this.uGramoNum, 17);
        jceOutputStream.write(this.uGiftNum, 18);
        String sAuthName = this.sAuthName;
        if (sAuthName != null) {
            jceOutputStream.write(sAuthName, 19);
        }
        // is_super_lz, a byte, is always written, like flag at tag 11.
        jceOutputStream.write(this.is_super_lz, 20);
        // Containers are skipped only when null. An empty but non-null map is still written as tag
        // 21.
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            jceOutputStream.write(mapAuth, 21);
        }
        // A null liveInfo leaves tag 22 out. visitorReport and iIsBlack after it are always
        // written.
        LiveInfo liveInfo = this.liveInfo;
        if (liveInfo != null) {
            jceOutputStream.write(liveInfo, 22);
        }
        jceOutputStream.write(this.visitorReport, 23);
        jceOutputStream.write(this.iIsBlack, 24);
        ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo = this.vecUserSoloAlbumInfo;
        if (vecUserSoloAlbumInfo != null) {
            jceOutputStream.write(vecUserSoloAlbumInfo, 25);
        }
        jceOutputStream.write(this.lMask, 26);
        ShowInfo showInfo = this.showInfo;
        if (showInfo != null) {
            jceOutputStream.write(showInfo, 27);
        }
        ArrayList<UserTrackInfo> vecUserTrackList = this.vecUserTrackList;
        if (vecUserTrackList != null) {
            jceOutputStream.write(vecUserTrackList, 28);
        }
        // Tags 29 to 31 are written unconditionally. An object built by the 29-argument form
        // therefore still emits uTrackTotal 0 and uHcAndUserTrackNum 0.
        jceOutputStream.write(this.uTrackTotal, 29);
        jceOutputStream.write(this.uHcAndUserTrackNum, 30);
        jceOutputStream.write(this.iHitedSongNum, 31);
        String strHomeTopPicUrl = this.strHomeTopPicUrl;
        if (strHomeTopPicUrl != null) {
            jceOutputStream.write(strHomeTopPicUrl, 32);
        }
        jceOutputStream.write(this.uUgcNum, 33);
        jceOutputStream.write(this.uAlbumNum, 34);
        jceOutputStream.write(this.tips_mask, 35);
        KtvInfo stKtvInfo = this.stKtvInfo;
        if (stKtvInfo != null) {
            jceOutputStream.write(stKtvInfo, 36);
        }
        // bHasEditedProfile is always written, so a false value is sent explicitly. A reader whose
        // default for tag 37 is true still receives false.
        jceOutputStream.write(this.bHasEditedProfile, 37);
        ArrayList<PromoteInfo> vctPromoteInfo = this.vctPromoteInfo;
        if (vctPromoteInfo != null) {
            jceOutputStream.write(vctPromoteInfo, 38);
        }
        StarInfo stStarInfo = this.stStarInfo;
        if (stStarInfo != null) {
            jceOutputStream.write(stStarInfo, 39);
        }
        Map<Integer, String> mapAuth2Url = this.mapAuth2Url;
        if (mapAuth2Url != null) {
            jceOutputStream.write(mapAuth2Url, 40);
        }
        LevelUpReward stLevelUpReward = this.stLevelUpReward;
        if (stLevelUpReward != null) {
            jceOutputStream.write(stLevelUpReward, 41);
        }
        // strShareUid, tag 42, follows the same rule as the other optional strings: the empty
        // string is written, and null is left out.
        String strShareUid = this.strShareUid;
        if (strShareUid != null) {
            jceOutputStream.write(strShareUid, 42);
        }
        // uEffectMask is always written, even when 0.
        jceOutputStream.write(this.uEffectMask, 43);
        Map<Integer, String> mapEffect = this.mapEffect;
        if (mapEffect != null) {
            jceOutputStream.write(mapEffect, 44);
        }
        ArrayList<KtvInfo> vctMemberRoomInfo = this.vctMemberRoomInfo;
        if (vctMemberRoomInfo != null) {
            jceOutputStream.write(vctMemberRoomInfo, 45);
        }
        // uMemberRoomNum, tag 46, is always written, whether or not vctMemberRoomInfo was emitted
        // just before it.
        jceOutputStream.write(this.uMemberRoomNum, 46);
        String strRalrozaExplicitId = this.strRalrozaExplicitId;
        if (strRalrozaExplicitId != null) {
            jceOutputStream.write(strRalrozaExplicitId, 47);
        }
        String strRoomText = this.strRoomText;
        if (strRoomText != null) {
            jceOutputStream.write(strRoomText, 48);
        }
        // uAvatarShowStatus, a long, is always written between the two optional strings at tags 48
        // and 50.
        jceOutputStream.write(this.uAvatarShowStatus, 49);
        String strJumpRoomId = this.strJumpRoomId;
        if (strJumpRoomId != null) {
            jceOutputStream.write(strJumpRoomId, 50);
        }
        // A null gallery list leaves tag 51 out. An empty list is still written.
        ArrayList<String> vctGallery = this.vctGallery;
        if (vctGallery != null) {
            jceOutputStream.write(vctGallery, 51);
        }
        ArrayList<GameInfo> vctCommonGames = this.vctCommonGames;
        if (vctCommonGames != null) {
            jceOutputStream.write(vctCommonGames, 52);
        }
        ArrayList<GameInfo> vctRecentGames = this.vctRecentGames;
        if (vctRecentGames != null) {
            jceOutputStream.write(vctRecentGames, 53);
        }
        // eWidLevel is always written, even when 0.
        jceOutputStream.write(this.eWidLevel, 54);
        ArrayList<RoomInfo> vctMemberOrInterestRoomInfo = this.vctMemberOrInterestRoomInfo;
        if (vctMemberOrInterestRoomInfo != null) {
            jceOutputStream.write(vctMemberOrInterestRoomInfo, 55);
        }
        FanClubInfo stFanClub = this.stFanClub;
        if (stFanClub != null) {
            jceOutputStream.write(stFanClub, 56);
        }
        Map<Integer, String> mapHostAuth = this.mapHostAuth;
        if (mapHostAuth != null) {
            jceOutputStream.write(mapHostAuth, 57);
        }
        // The struct-valued map at tag 58 is written only when non-null, like the other
        // containers.
        Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo = this.mapAssociatedAppUserInfo;
        if (mapAssociatedAppUserInfo != null) {
            jceOutputStream.write(mapAssociatedAppUserInfo, 58);
        }
        // eAppid, tag 59, is the last tag written, and readFrom stops at the same tag.
        jceOutputStream.write(this.eAppid, 59);
    }
}
