package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/*
 * Profile query response: public fields, and constructors that fill in default values
 * and copy the arguments into the fields.
 */
public class ProfileGetRsp extends JceStruct{

	/**
	 * UID
	 */
	public long uUid = 0;

	/**
	 * 用户信息
	 */
	public PersonInfo stPersonInfo = null;

	/**
	 * LZ等级
	 */
	public long lzLevel = 0;

	/**
	 * 兴趣部等级
	 */
	public long uiMainLev = 0;

	/**
	 * 唱唱等级
	 */
	public long uiSubLev = 0;

	/**
	 * 唱唱经验值
	*/
	public long uiScore = 0;

	/**
	 * 唱唱经验起始值
	 */
	public long uiSubBegin = 0;

	/**
	 * 唱唱经验结束值
	 */
	public long uiSubEnd = 0;

	/**
	 * LV1 ~ LV10名称
	 */
	public String strLevlName = "";

	/**
	 * 关注数
	 */
	public long uifollowCount = 0;

	/**
	 * 粉丝数
	 */
	public long uifansCount = 0;

    public byte flag = 0;

    /**
     *背景图片
     */
    public  String strBannerPic="";

    /**
     *背景图Url
     */
    public  String strBannerUrl="";

    /**
     * Neither field has an initializer, so both start at 0 by Java's defaults. Only the
     * constructors assign them.
     */
    public long uFlowerNum;       // 鲜花数量
    public short isPrepayment;       // 是否鲜花预充值用户

    /**
     * K歌好友数 kg_friends
     */
    public long uFriendNum = 0;

    public long uGramoNum = 0;

    public long uGiftNum = 0;

    public String sAuthName = "";

    public byte is_super_lz=0;  // 是否为超级Lz

    /**
     * This stays null unless an overload that takes mapAuth is used or it is assigned directly.
     * Readers must null-check before iterating or looking up keys.
     */
    public Map<Integer, String> mapAuth = null;  // 鉴权V --> map

    public LiveInfo liveInfo =null;

    public int visitorReport = 0;

    /**
     * Value 3 is 1 | 2, so the blocked-by-me and blocked-by-them cases can each be tested as a
     * bit.
     */
    public int iIsBlack = 0;//0表示不在黑名单，1表示我方拉黑对方，2表示对方拉黑我方，3表示双向拉黑

    public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo = null;

    /**
     * These are bit flags that combine. For example, 0x5 = 0x1 | 0x4 means both new songs and new
     * ugc are pending, and (lMask & 0x2) == 0 means no HC gram update.
     */
    public long lMask = 0;     //0x1: 用户针对TA更新的新歌 0x2: 用户更新的HC gram 0x4:用户更新的ugc

    public ShowInfo showInfo = null;

    public ArrayList<UserTrackInfo> vecUserTrackList = null;

    public long uTrackTotal = 0;

    public long uHcAndUserTrackNum = 0;

    public int iHitedSongNum = 0;

    public String strHomeTopPicUrl = "";

    public long uUgcNum = 0;

    public long uAlbumNum = 0;

    /**
     * Bit 0 (0x1) is the red dot and bit 1 (0x2) is TXL_H5_TIPS_INFO. A value of 3 sets both, so
     * test each one with a mask rather than by equality.
     */
    public int tips_mask = 0;					//tips名称如下：   第一位标记小红点    第二位标记 TXL_H5_TIPS_INFO

    public KtvInfo stKtvInfo = null;

    /**
     * This defaults to true, unlike the other flags, which start at 0 or null. No constructor sets
     * it, so it reads true unless it is assigned afterwards.
     */
    public boolean bHasEditedProfile = true;

    public ArrayList<PromoteInfo> vctPromoteInfo = null;

    public StarInfo stStarInfo = null;

    public Map<Integer, String> mapAuth2Url = null; //key ->TUgcAuthType ， value -> 图标的Url

    public LevelUpReward stLevelUpReward = null;

    public String strShareUid  = "";

    /**
     * For example, 5 = 0b101 requests the gift baffle list (bit0) and the effect list (bit2) but
     * not the arm resources (bit1).
     */
    public long uEffectMask = 0;//bit0:是否需要获取礼物挡板列表 bit1:是否需要获取arm资源列表 bit2:是否需要获取特效列表

    /**
     * This is null by default, like the other maps and lists here. An empty map and null are
     * distinct states for readers to handle.
     */
    public Map<Integer, String> mapEffect = null;                //mapEffect key 特效分组(eEffectType) value特效资源url(jce中为字符串)

        public ArrayList<KtvInfo> vctMemberRoomInfo = null;

    public long uMemberRoomNum = 0;

    public String strRalrozaExplicitId  = "";  //WeSing号

    public String strRoomText = "";

    public  long uAvatarShowStatus  =  0L;  //头像展示状态

    public String strJumpRoomId= "";

    public  ArrayList<String>  vctGallery = null;//相册URL

    public ArrayList<GameInfo> vctCommonGames = null;

    public ArrayList<GameInfo> vctRecentGames = null;

    public int eWidLevel  = 0;  // Enum WidLevel

    public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo = null;

    public FanClubInfo stFanClub = null;

    public Map<Integer, String> mapHostAuth = null;    // (Key: iType, Value: strName)鉴权V类型 (粉色、蓝V等)

    public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo = null;

    /**
     * This is 0 unless assigned after construction, since no constructor takes it.
     */
    public int eAppid = 0;

    /**
     * Every constructor stores each argument as given, without copying or null checks. Passing
     * null for strLevlName, strBannerPic or strBannerUrl replaces the "" default with null. Fields
     * a constructor does not take keep their declared initial values.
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
     * Each later overload repeats the previous one's assignments and appends exactly one trailing
     * parameter. Callers pick an overload by argument count, so a new field belongs at the end of
     * a new overload, not in the middle of an existing one.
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
     * is_super_lz is a byte, so passing an int literal requires an explicit cast, such as (byte)
     * 1.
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
     * This is the widest overload and stops at liveInfo. Fields from visitorReport onward can only
     * be set by assigning them directly after construction.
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
}
