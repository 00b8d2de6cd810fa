package bratarel;

import VALLERIA.AudioToVideoInfo;
import VALLERIA.FileInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import jalvirix.HookDuetLyric;

/**
 * Holds one response as a JCE struct: each of the 33 instance fields has a fixed tag from 0 to 32
 * that follows its declaration order, and writeTo and readFrom both walk those tags in ascending
 * order. The static cache_ fields are shared templates that readFrom passes to the stream so it
 * knows which type to build for struct, map and byte-array tags. Changing a field's tag in only
 * one of the two methods would break round trips between writeTo and readFrom.
 */
public class GetHalfHcUgcInfoRsp extends JceStruct
{
	/**
	 * Explicit serial version for Java serialization, kept at 0 so it does not shift when fields
	 * are added or removed.
	 */
	private static final long serialVersionUID = 0;
	/**
	 * Class-wide templates that readFrom passes to the stream only to name the type to decode;
	 * they are shared by all instances, so changing or emptying one changes how every later
	 * readFrom call decodes. Each is built once in the static block.
	 */
	public static UserInfo cache_stUserInfo;
	public static ScoreDetailV2 cache_stScoreDetailV2;
	public static HcSoundConf cache_stHcSoundConf;
	/**
	 * Template for tag 15: the stream takes the key and value types from its single entry, which
	 * the static block adds as key 0 with an empty Content.
	 */
	public static Map<Integer, Content> cache_mapContent;
	/**
	 * Template for tag 17; only its type matters, and its single zero byte never ends up in a
	 * decoded field.
	 */
	public static byte[] cache_stHcContentPassBack;
	/**
	 * Template for tag 27, built the same way as cache_mapContent but with a FileInfo value.
	 */
	public static Map<Integer, FileInfo> cache_mapMultiFile;
	/**
	 * Templates for the struct tags 28 and 29.
	 */
	public static HookDuetLyric cache_stHookDuetLyric;
	public static AudioToVideoInfo cache_stAudioToVideoInfo;
	/**
	 * Tag 0; null by default, and writeTo leaves the tag out for as long as it stays null.
	 */
	public UserInfo stUserInfo = null;
	/**
	 * Tag 1. Starts as the empty string rather than null, so a default instance still writes this
	 * tag; the same holds for every String field in this class.
	 */
	public String strVid = "";
	/**
	 * Tags 2 to 5 are primitives, so writeTo emits them on every call, zero included; iTime,
	 * iScore and iUgcMask are 64-bit while iScoreRank is an int, and each is read with the
	 * matching overload.
	 */
	public long iTime = 0L;
	public long iScore = 0L;
	public int iScoreRank = 0;
	public long iUgcMask = 0L;
	/**
	 * Tag 6, a plain string like tag 1.
	 */
	public String strHcRole = "";
	/**
	 * Tag 7; null by default, so it is absent from output until set.
	 */
	public ScoreDetailV2 stScoreDetailV2 = null;
	/**
	 * Tag 8, an int written on every call.
	 */
	public int iAdjust = 0;
	/**
	 * Tags 9 and 10, plain strings that start empty.
	 */
	public String ugc_id = "";
	public String strPriviNixMid = "";
	/**
	 * Tag 11, the only numeric field that starts non-zero. Because readFrom passes the current
	 * value as the fallback, a fresh instance decoding a message without tag 11 keeps 1 here, and
	 * every constructor taking fewer than 12 arguments also leaves it at 1.
	 */
	public int iStatus = 1;
	/**
	 * Tags 12 and 13; lSongMask is 64-bit while iHasCp is an int.
	 */
	public int iHasCp = 0;
	public long lSongMask = 0L;
	/**
	 * Tag 14; null until set, and skipped by writeTo while null.
	 */
	public HcSoundConf stHcSoundConf = null;
	/**
	 * Tag 15, keyed by Integer. Only null counts as absent on write; an empty map is still written
	 * as a present tag.
	 */
	public Map<Integer, Content> mapContent = null;
	/**
	 * Tag 16, an int written on every call.
	 */
	public int iActivityId = 0;
	/**
	 * Tag 17, raw bytes held exactly as assigned; null skips the tag on write.
	 */
	public byte[] stHcContentPassBack = null;
	/**
	 * Tags 18 to 26 are nine plain strings, each written only when non-null and each starting as
	 * the empty string.
	 */
	public String video_url = "";
	public String video_pic_url = "";
	public String video_scheme_ios = "";
	public String video_scheme_andr = "";
	public String song_url = "";
	public String song_scheme_ios = "";
	public String song_scheme_andr = "";
	public String video_name = "";
	public String strCoverUrl = "";
	/**
	 * Tag 27, keyed by Integer like mapContent; null skips the tag on write.
	 */
	public Map<Integer, FileInfo> mapMultiFile = null;
	/**
	 * Tags 28 and 29; both null until set.
	 */
	public HookDuetLyric stHookDuetLyric = null;
	public AudioToVideoInfo stAudioToVideoInfo = null;
	/**
	 * Tags 30 to 32 close the struct and are primitives again, so they are always written;
	 * iLanguage is an int, the two segment fields are long.
	 */
	public int iLanguage = 0;
	public long iSegmentStart = 0L;
	public long iSegmentEnd = 0L;
	
	/**
	 * Leaves every field at its declared initial value: nulls for struct, map and byte fields,
	 * empty strings, zeros, and iStatus at 1. A fresh instance from here followed by readFrom
	 * keeps those initial values for any primitive tag the message lacks.
	 */
	public GetHalfHcUgcInfoRsp()
	{
	}

	/**
	 * Each constructor from here on sets a leading run of fields in declaration order, and the one
	 * with n arguments sets exactly tags 0 to n-1; every later field keeps its initializer. This
	 * one sets only tag 0.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo )
	{
		this.stUserInfo = stUserInfo;
	}
	
	/**
	 * Sets tags 0 and 1; a null strVid is stored as given and simply makes writeTo leave tag 1
	 * out.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
	}
	
	/**
	 * Sets tags 0 to 2; iTime is taken as a long and written as a long at tag 2.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
	}
	
	/**
	 * Sets tags 0 to 3; every field from iScoreRank onward stays at its initializer, so iStatus is
	 * still 1.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
	}
	
	/**
	 * Adds iScoreRank at tag 4 as an int, unlike the long arguments just before it.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
	}
	
	/**
	 * Adds iUgcMask at tag 5 as a long; writeTo sends the value as it is, with every bit intact.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
	}
	
	/**
	 * Adds strHcRole for tag 6; fields from stScoreDetailV2 onward stay null or at their zero and
	 * empty defaults.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
	}
	
	/**
	 * Adds the struct stScoreDetailV2 at tag 7; the reference is stored directly, so later edits
	 * to that object show up when this one is written.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2 )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
	}
	
	/**
	 * Adds iAdjust for tag 8, bringing the fields set by constructors to nine of the 33.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
	}
	
	/**
	 * Adds ugc_id for tag 9; its encoding is the same plain string write as the other string
	 * fields.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
	}
	
	/**
	 * Adds strPriviNixMid for tag 10; iStatus is still left at 1 because it comes next in the
	 * order.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
	}
	
	/**
	 * The first constructor that sets iStatus at tag 11, so from here on the caller's value
	 * replaces the default 1, even when that value is 0.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
	}
	
	/**
	 * Adds iHasCp at tag 12 as an int.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
	}
	
	/**
	 * Adds lSongMask at tag 13 as a long, the last primitive before the run of struct, map and
	 * byte fields.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
	}
	
	/**
	 * Adds stHcSoundConf at tag 14; the struct reference is stored as passed.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
	}
	
	/**
	 * Adds mapContent at tag 15; the map is kept by reference, so entries put into it after
	 * construction are included when writeTo runs.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
	}
	
	/**
	 * Adds iActivityId at tag 16, an int written on every call.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
	}
	
	/**
	 * Adds stHcContentPassBack at tag 17; the array itself is stored, so changing its bytes later
	 * changes what writeTo emits.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
	}
	
	/**
	 * Adds video_url at tag 18, the first of the nine string fields that run to tag 26.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
	}
	
	/**
	 * Adds video_pic_url at tag 19.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
	}
	
	/**
	 * Adds video_scheme_ios at tag 20.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
	}
	
	/**
	 * Adds video_scheme_andr at tag 21.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
	}
	
	/**
	 * Adds song_url at tag 22.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
	}
	
	/**
	 * Adds song_scheme_ios at tag 23.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
	}
	
	/**
	 * Adds song_scheme_andr at tag 24.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
	}
	
	/**
	 * Adds video_name at tag 25.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
	}
	
	/**
	 * Adds strCoverUrl at tag 26, the last of the string run; the two maps and two structs after
	 * it stay null.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name, String strCoverUrl )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
		this.strCoverUrl = strCoverUrl;
	}
	
	/**
	 * Adds mapMultiFile at tag 27, stored by reference like mapContent.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name, String strCoverUrl, Map<Integer, FileInfo> mapMultiFile )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
		this.strCoverUrl = strCoverUrl;
		this.mapMultiFile = mapMultiFile;
	}
	
	/**
	 * Adds stHookDuetLyric at tag 28.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name, String strCoverUrl, Map<Integer, FileInfo> mapMultiFile, HookDuetLyric stHookDuetLyric )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
		this.strCoverUrl = strCoverUrl;
		this.mapMultiFile = mapMultiFile;
		this.stHookDuetLyric = stHookDuetLyric;
	}
	
	/**
	 * Adds stAudioToVideoInfo at tag 29; only the three trailing primitives remain at their zero
	 * defaults.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name, String strCoverUrl, Map<Integer, FileInfo> mapMultiFile, HookDuetLyric stHookDuetLyric, AudioToVideoInfo stAudioToVideoInfo )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
		this.strCoverUrl = strCoverUrl;
		this.mapMultiFile = mapMultiFile;
		this.stHookDuetLyric = stHookDuetLyric;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
	}
	
	/**
	 * Adds iLanguage at tag 30.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name, String strCoverUrl, Map<Integer, FileInfo> mapMultiFile, HookDuetLyric stHookDuetLyric, AudioToVideoInfo stAudioToVideoInfo, int iLanguage )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
		this.strCoverUrl = strCoverUrl;
		this.mapMultiFile = mapMultiFile;
		this.stHookDuetLyric = stHookDuetLyric;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.iLanguage = iLanguage;
	}
	
	/**
	 * Adds iSegmentStart at tag 31; iSegmentEnd stays 0, and since it is a primitive it is still
	 * written as 0.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name, String strCoverUrl, Map<Integer, FileInfo> mapMultiFile, HookDuetLyric stHookDuetLyric, AudioToVideoInfo stAudioToVideoInfo, int iLanguage, long iSegmentStart )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
		this.strCoverUrl = strCoverUrl;
		this.mapMultiFile = mapMultiFile;
		this.stHookDuetLyric = stHookDuetLyric;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.iLanguage = iLanguage;
		this.iSegmentStart = iSegmentStart;
	}
	
	/**
	 * Sets all 33 fields, tags 0 to 32; it is the only constructor that sets iSegmentEnd.
	 */
	public GetHalfHcUgcInfoRsp( UserInfo stUserInfo, String strVid, long iTime, long iScore, int iScoreRank, long iUgcMask, String strHcRole, ScoreDetailV2 stScoreDetailV2, int iAdjust, String ugc_id, String strPriviNixMid, int iStatus, int iHasCp, long lSongMask, HcSoundConf stHcSoundConf, Map<Integer, Content> mapContent, int iActivityId, byte[] stHcContentPassBack, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, String video_name, String strCoverUrl, Map<Integer, FileInfo> mapMultiFile, HookDuetLyric stHookDuetLyric, AudioToVideoInfo stAudioToVideoInfo, int iLanguage, long iSegmentStart, long iSegmentEnd )
	{
		this.stUserInfo = stUserInfo;
		this.strVid = strVid;
		this.iTime = iTime;
		this.iScore = iScore;
		this.iScoreRank = iScoreRank;
		this.iUgcMask = iUgcMask;
		this.strHcRole = strHcRole;
		this.stScoreDetailV2 = stScoreDetailV2;
		this.iAdjust = iAdjust;
		this.ugc_id = ugc_id;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.lSongMask = lSongMask;
		this.stHcSoundConf = stHcSoundConf;
		this.mapContent = mapContent;
		this.iActivityId = iActivityId;
		this.stHcContentPassBack = stHcContentPassBack;
		this.video_url = video_url;
		this.video_pic_url = video_pic_url;
		this.video_scheme_ios = video_scheme_ios;
		this.video_scheme_andr = video_scheme_andr;
		this.song_url = song_url;
		this.song_scheme_ios = song_scheme_ios;
		this.song_scheme_andr = song_scheme_andr;
		this.video_name = video_name;
		this.strCoverUrl = strCoverUrl;
		this.mapMultiFile = mapMultiFile;
		this.stHookDuetLyric = stHookDuetLyric;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.iLanguage = iLanguage;
		this.iSegmentStart = iSegmentStart;
		this.iSegmentEnd = iSegmentEnd;
	}
	
	/**
	 * Runs once when the class is initialized, so the templates exist before any readFrom call can
	 * use them.
	 */
	static 
	{
		// Empty struct instances whose types tell the stream what to decode at tags 0, 7 and 14.
		cache_stUserInfo = new UserInfo();
		cache_stScoreDetailV2 = new ScoreDetailV2();
		cache_stHcSoundConf = new HcSoundConf();
		// A map template needs one sample entry: key 0 with an empty Content gives the stream the
		// key and value types for tag 15, which an empty map could not supply.
		cache_mapContent = new HashMap<Integer, Content>();
		Content var_Content = new Content();
		cache_mapContent.put(0, var_Content);
		// One-element array whose single 0 byte only fixes the element type for tag 17.
		cache_stHcContentPassBack = new byte[1];
		cache_stHcContentPassBack[0] = 0;
		// Same pattern as cache_mapContent: one sample entry, key 0 with an empty FileInfo, for
		// tag 27.
		cache_mapMultiFile = new HashMap<Integer, FileInfo>();
		FileInfo var_FileInfo = new FileInfo();
		cache_mapMultiFile.put(0, var_FileInfo);
		// Struct templates for tags 28 and 29.
		cache_stHookDuetLyric = new HookDuetLyric();
		cache_stAudioToVideoInfo = new AudioToVideoInfo();
	}

	/**
	 * Decodes every tag from 0 to 32 in ascending order, each marked optional by the false flag,
	 * so a message lacking any of them still decodes. For primitive tags the field's current value
	 * goes in as the fallback, so on a reused instance a missing tag keeps the previous message's
	 * value rather than the initializer.
	 */
	@Override
	public void readFrom(JceInputStream _os) 
	{
		// The struct overload returns JceStruct, so the result is cast back; the template only
		// selects the type.
		this.stUserInfo = (UserInfo) _os.read( cache_stUserInfo, 0 ,false);
		// Strings use readString, which takes only the tag and the optional flag, so unlike the
		// primitives the current value is not passed in as a fallback.
		this.strVid = _os.readString(1, false );
		// Example: on a fresh instance, a message without tag 2 leaves iTime at 0, while one
		// carrying 42 at tag 2 sets it to 42.
		this.iTime = _os.read(this.iTime, 2, false );
		this.iScore = _os.read(this.iScore, 3, false );
		this.iScoreRank = _os.read(this.iScoreRank, 4, false );
		this.iUgcMask = _os.read(this.iUgcMask, 5, false );
		this.strHcRole = _os.readString(6, false );
		this.stScoreDetailV2 = (ScoreDetailV2) _os.read( cache_stScoreDetailV2, 7 ,false);
		this.iAdjust = _os.read(this.iAdjust, 8, false );
		this.ugc_id = _os.readString(9, false );
		this.strPriviNixMid = _os.readString(10, false );
		// On a fresh instance, a message missing tag 11 leaves iStatus at 1; one carrying tag 11
		// with 0 sets it to 0.
		this.iStatus = _os.read(this.iStatus, 11, false );
		this.iHasCp = _os.read(this.iHasCp, 12, false );
		this.lSongMask = _os.read(this.lSongMask, 13, false );
		this.stHcSoundConf = (HcSoundConf) _os.read( cache_stHcSoundConf, 14 ,false);
		// The map template carries Integer keys and Content values; the result is cast back to the
		// generic map type.
		this.mapContent = (Map<Integer, Content>) _os.read( cache_mapContent, 15 ,false);
		this.iActivityId = _os.read(this.iActivityId, 16, false );
		// The byte-array overload is chosen by the static type of cache_stHcContentPassBack; the
		// decoded bytes, not the template's single zero, are what the field receives.
		this.stHcContentPassBack = _os.read(cache_stHcContentPassBack, 17 ,false);
		this.video_url = _os.readString(18, false );
		this.video_pic_url = _os.readString(19, false );
		this.video_scheme_ios = _os.readString(20, false );
		this.video_scheme_andr = _os.readString(21, false );
		this.song_url = _os.readString(22, false );
		this.song_scheme_ios = _os.readString(23, false );
		this.song_scheme_andr = _os.readString(24, false );
		this.video_name = _os.readString(25, false );
		this.strCoverUrl = _os.readString(26, false );
		// Decoded the same way as tag 15, with FileInfo as the value type.
		this.mapMultiFile = (Map<Integer, FileInfo>) _os.read( cache_mapMultiFile, 27 ,false);
		this.stHookDuetLyric = (HookDuetLyric) _os.read( cache_stHookDuetLyric, 28 ,false);
		this.stAudioToVideoInfo = (AudioToVideoInfo) _os.read( cache_stAudioToVideoInfo, 29 ,false);
		// The last three tags are primitives again, read with their current values as fallbacks in
		// the same way as tags 2 to 5.
		this.iLanguage = _os.read(this.iLanguage, 30, false );
		this.iSegmentStart = _os.read(this.iSegmentStart, 31, false );
		this.iSegmentEnd = _os.read(this.iSegmentEnd, 32, false );
	}
	
	/**
	 * Encodes fields in ascending tag order, 0 to 32, matching the numbering readFrom uses.
	 * Reference fields are written only when non-null; primitives are always written. Example: a
	 * default instance writes tags 1 to 6, 8 to 13 (with 1 at tag 11), 16, 18 to 26 and 30 to 32,
	 * and skips 0, 7, 14, 15, 17 and 27 to 29.
	 */
	@Override
	public void writeTo(JceOutputStream _os) 
	{
		// Guarded so that a null struct produces no tag 0 at all; the reader then finds the tag
		// missing.
		if ( this.stUserInfo != null )
		{
			_os.write(this.stUserInfo, 0);
		}
		
		if ( this.strVid != null )
		{
			_os.write(this.strVid, 1);
		}
		
		// No null check for primitives: tags 2 to 5 are written even when zero, so a reader cannot
		// tell an unset zero from one that was set explicitly.
		_os.write(this.iTime, 2);
		_os.write(this.iScore, 3);
		_os.write(this.iScoreRank, 4);
		_os.write(this.iUgcMask, 5);
		// String tags are skipped only for null; the default empty string is still written.
		if ( this.strHcRole != null )
		{
			_os.write(this.strHcRole, 6);
		}
		
		if ( this.stScoreDetailV2 != null )
		{
			_os.write(this.stScoreDetailV2, 7);
		}
		
		_os.write(this.iAdjust, 8);
		if ( this.ugc_id != null )
		{
			_os.write(this.ugc_id, 9);
		}
		
		if ( this.strPriviNixMid != null )
		{
			_os.write(this.strPriviNixMid, 10);
		}
		
		// iStatus at tag 11 is written unconditionally, so its default 1 reaches the stream even
		// on an instance nobody filled in.
		_os.write(this.iStatus, 11);
		_os.write(this.iHasCp, 12);
		_os.write(this.lSongMask, 13);
		if ( this.stHcSoundConf != null )
		{
			_os.write(this.stHcSoundConf, 14);
		}
		
		// Only null skips tag 15; an empty map is still written as a present, empty tag.
		if ( this.mapContent != null )
		{
			_os.write(this.mapContent, 15);
		}
		
		_os.write(this.iActivityId, 16);
		// The array is written exactly as held, at whatever length the caller supplied.
		if ( this.stHcContentPassBack != null )
		{
			_os.write(this.stHcContentPassBack, 17);
		}
		
		if ( this.video_url != null )
		{
			_os.write(this.video_url, 18);
		}
		
		if ( this.video_pic_url != null )
		{
			_os.write(this.video_pic_url, 19);
		}
		
		if ( this.video_scheme_ios != null )
		{
			_os.write(this.video_scheme_ios, 20);
		}
		
		if ( this.video_scheme_andr != null )
		{
			_os.write(this.video_scheme_andr, 21);
		}
		
		if ( this.song_url != null )
		{
			_os.write(this.song_url, 22);
		}
		
		if ( this.song_scheme_ios != null )
		{
			_os.write(this.song_scheme_ios, 23);
		}
		
		if ( this.song_scheme_andr != null )
		{
			_os.write(this.song_scheme_andr, 24);
		}
		
		if ( this.video_name != null )
		{
			_os.write(this.video_name, 25);
		}
		
		if ( this.strCoverUrl != null )
		{
			_os.write(this.strCoverUrl, 26);
		}
		
		// Same rule as tag 15: null skips the tag, an empty map is written.
		if ( this.mapMultiFile != null )
		{
			_os.write(this.mapMultiFile, 27);
		}
		
		if ( this.stHookDuetLyric != null )
		{
			_os.write(this.stHookDuetLyric, 28);
		}
		
		if ( this.stAudioToVideoInfo != null )
		{
			_os.write(this.stAudioToVideoInfo, 29);
		}
		
		// The trailing primitives are written unconditionally, so tags 30 to 32 always end the
		// output, even when all three are 0.
		_os.write(this.iLanguage, 30);
		_os.write(this.iSegmentStart, 31);
		_os.write(this.iSegmentEnd, 32);
	}
	
}
