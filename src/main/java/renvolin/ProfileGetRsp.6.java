package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * Profile response held as a JceStruct. All fields are public and are set either through one of
 * the constructors or by direct assignment. No constructor checks or copies its arguments, so
 * nulls and collection references pass straight through, and later changes to a passed list or map
 * show up here.
 */
public class ProfileGetRsp extends JceStruct {
    /**
     * Every constructor requires the 42 fields from uUid through stLevelUpReward, in this exact
     * order, so these fields are always set explicitly and never left at their Java defaults.
     */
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
    /**
     * From here on, fields carry initializers. Initializers run before a constructor body, so a
     * constructor that takes one of these fields overwrites it, and one that doesn't leaves it at
     * the value given here. For example, the 42-argument constructor yields strShareUid "" and
     * uEffectMask 0.
     */
    public String strShareUid = "";
    public long uEffectMask = 0;
    /**
     * This field starts as null, not an empty map, so a reader of an object built without it must
     * handle null even though strShareUid is "".
     */
    public Map<Integer, String> mapEffect = null;
    public ArrayList<KtvInfo> vctMemberRoomInfo = null;
    /**
     * No constructor sets uMemberRoomNum or any field below it. They keep these starting values
     * (0, "" or null) until they are assigned directly.
     */
    public long uMemberRoomNum = 0;
    public String strRalrozaExplicitId = "";
    public String strRoomText = "";
    public long uAvatarShowStatus = 0;
    public String strJumpRoomId = ""; 
    public ArrayList<String> vctGallery = null;
    public ArrayList<GameInfo> vctCommonGames = null;
    public ArrayList<GameInfo> vctRecentGames = null;
    public int eWidLevel = 0;
    public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo = null;
    public FanClubInfo stFanClub = null;
    public Map<Integer, String> mapHostAuth = null;
    public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo = null;
    public int eAppid = 0;

    /**
     * This is the base constructor with 42 arguments. Its parameters follow the field declaration
     * order, and many neighbours share a type: six longs run from lzLevel to uiSubEnd, and
     * uFriendNum, uGramoNum and uGiftNum are three more in a row. Swapped arguments there still
     * compile and silently land in the wrong field.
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
     * This is the base constructor plus strShareUid (43 arguments). Passing null here stores null,
     * unlike the "" that the base constructor leaves. Later fields keep their initializers.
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
     * This is the 44-argument form that adds uEffectMask. mapEffect and every field after it stay
     * at their initial values.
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
     * This is the 45-argument form that adds mapEffect. The map is stored by reference, and a null
     * argument leaves the field null as it would be anyway.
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
     * This is the widest form, with 46 arguments. Each overload repeats every earlier assignment
     * instead of delegating through this(...), so a change to how one of the shared fields is set
     * must be made in all five constructors to keep them consistent.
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

}
