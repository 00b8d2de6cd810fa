package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * 个人首页信息返回
 *
 */
public class ProfileGetRsp extends JceStruct {
    /**
     * Fields from here to eAppid keep the values written here, because no constructor sets them.
     * The lists and maps therefore start as null rather than empty, so check for null before
     * iterating them.
     */
    public StarInfo stStarInfo = null;
    public Map<Integer, String> mapAuth2Url = null;
    public LevelUpReward stLevelUpReward = null;
    public String strShareUid = "";
    public long uEffectMask = 0;
    public Map<Integer, String> mapEffect = null;
    public ArrayList<KtvInfo> vctMemberRoomInfo = null;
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
    /* 个人基本信息 */
    public long uUid;
    /**
     * uUid and the fields down to visitorReport have no initializer, but every constructor assigns
     * all of them. The values are whatever the caller passes. So strLevlName, strBannerPic,
     * strBannerUrl and sAuthName can be null, unlike the string fields above, which start as "".
     */
    public PersonInfo stPersonInfo;
    public long lzLevel;
    public long uiMainLev;
    public long uiSubLev;
    public long uiScore; //累计分数
    public long uiSubBegin;
    public long uiSubEnd;
    public String strLevlName;
    /* 关注数 */
    public long uifollowCount;
    /* 粉丝数 */
    public long uifansCount;

    public byte flag;
    public String strBannerPic;
    public String strBannerUrl;
    public long uFlowerNum;
    public short isPrepayment;
    public long uFriendNum;

    public long uGramoNum; //留声机唱片数目

    public long uGiftNum;

    public String sAuthName;

    public byte is_super_lz;
    public Map<Integer, String> mapAuth;
    public LiveInfo liveInfo;
    public int visitorReport;
    /**
     * Stays 0 when the 24-argument constructor is used. Only the overloads with 25 or more
     * arguments assign it.
     */
    public int iIsBlack = 0;
    public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo = null;
    public long lMask = 0;
    public ShowInfo showInfo = null;
    public ArrayList<UserTrackInfo> vecUserTrackList = null;
    /**
     * This total is set on its own and is never checked against vecUserTrackList. A total of 30
     * can sit beside a list of 10 entries.
     */
    public long uTrackTotal = 0;
    public long uHcAndUserTrackNum = 0;
    public int iHitedSongNum = 0;
    public String strHomeTopPicUrl = "";
    public long uUgcNum = 0;
    public long uAlbumNum = 0;
    public int tips_mask = 0;
    public KtvInfo stKtvInfo = null;
    /**
     * Defaults to true, unlike every other flag here, and no constructor sets it. Any response
     * built through a constructor therefore reports the profile as edited until a caller assigns
     * false.
     */
    public boolean bHasEditedProfile = true;
    public ArrayList<PromoteInfo> vctPromoteInfo = null;

    /**
     * This is the base form, and it sets every field from uUid through visitorReport. Only
     * argument constructors are declared, so Java supplies no no-argument constructor for this
     * class. Each longer overload repeats these same leading parameters in the same order and
     * appends one more. Moving a call site to a different overload only means adding or dropping
     * trailing arguments.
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
        // The constructor keeps the caller's map itself rather than a copy, so later changes to
        // that map show through here. The longer overloads treat their list arguments the same
        // way.
        this.mapAuth = mapAuth;
        this.liveInfo = liveInfo;
        this.visitorReport = visitorReport;
    }

    /**
     * Adds iIsBlack as the 25th argument. Everything else matches the base form.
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
     * Adds vecUserSoloAlbumInfo as the 26th argument, so iIsBlack has to be passed as well.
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
     * Adds lMask as the 27th argument. Callers that only want to set lMask must still supply the
     * album list, which may be null.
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
     * Adds showInfo as the 28th argument.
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
     * Adds vecUserTrackList as the 29th argument, without uTrackTotal, which stays 0 with this
     * overload.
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
     * This is the longest overload, at 30 arguments, ending with uTrackTotal. No constructor sets
     * any field declared before uUid or after uTrackTotal, such as uHcAndUserTrackNum, stKtvInfo
     * or vctPromoteInfo. Those fields keep their initializers until assigned directly.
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

}
