/*
 * Holds one song record of 27 public fields and moves it to and from a stream through the readFrom
 * and writeTo overrides of the JceStruct base class. Each field is paired with a fixed integer
 * from 0 to 26, and both methods use these numbers in the same ascending order, so a field's
 * number must stay identical on the two sides or the pairing breaks. Reading relies on the static
 * cache_ templates built once in the static initializer and shared by every instance. The
 * constructors only pre-fill a leading run of fields in declaration order. writeTo skips any null
 * string, map, list or nested object but writes every primitive.
 */
package torlevex;

import VALLERIA.AudioToVideoInfo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 歌曲描述
 */
public class cell_song extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String stSongId = "";                                         // 歌曲id
	public String name = "";                                             // 歌曲名
	public String desc = "";                                             // 歌曲描述
	/**
	 * Starts null. readFrom fills it under number 3 using the cache_coverurl template, and writeTo
	 * leaves number 3 out while it is null.
	 */
	public Map<Integer, s_picurl> coverurl = null;                       // 歌曲封面
	/**
	 * This is the only field whose initializer is not empty, zero or null. Any constructor with
	 * fewer than five arguments leaves it true, and readFrom passes that true in when it reads
	 * number 4.
	 */
	public boolean bIsFrag = true;                                       // 是否精彩片段
	/**
	 * The code keeps no ordering between this and iEndTime. Any int is stored and written exactly
	 * as given, with no unit or range enforced here.
	 */
	public int iStartTime = 0;                                           // 精彩片段开始时间
	public int iEndTime = 0;                                             // 精彩片段结束时间
	public int scoreRank = 0;                                            // 评分
	/**
	 * Paired with number 8. It is one of the three long fields, along with uScore at 22 and
	 * ugc_mask_ext at 26. Like every primitive field, writeTo emits it even when it is 0.
	 */
	public long ugc_mask = 0;
	public String strAlbumMid = "";                                      // 歌曲所属专辑
	/**
	 * Stored by reference in the constructors that take it, so a caller that later mutates its
	 * list also changes what writeTo emits under number 10.
	 */
	public ArrayList<gift_rank_info> vecTopPay = null;                   // 歌曲礼物榜单
	/**
	 * Nested object paired with number 11. When null, writeTo skips it, and readFrom reads it
	 * against the shared cache_hc_user template.
	 */
	public s_user hc_user = null;                                        // 演唱者信息
	public int iActId = 0;                                               // 活动ID
	public String strActName = "";                                       // 活动title
	public String strActUrl = "";                                        // 活动链接
	public String strActPicUrl = "";                                     // 活动图片
	public String strVid = "";                                           // 视频 vid
	/**
	 * Paired with number 17 and read against cache_mapActivityInfo. The keys are whatever the
	 * stream or caller supplies, and nothing here checks them against iActId.
	 */
	public Map<Integer, ActivityInfo> mapActivityInfo = null;            // key：ActivityId, value：ActivityInfo
	public AudioToVideoInfo stAudioToVideoInfo = null;                   // 音转MV的信息
	public DuetInfo stDuetInfo = null;                                   // 对唱信息
	public String strSingerMid = "";                                     // 歌手Mid
	public String strActIcon = "";                                       // 活动角标icon
	public long uScore = 0;                                              // 歌曲评分总分
	public int stream_video_width = 0;                                   // 流媒体视频 width
	public int stream_video_height = 0;                                  // 流媒体高
	public int enAudioTransVideoPlayType = 0;                            // 音转视 容错模式的 Mv 播放类型
	/**
	 * Carries the highest number, 26, so it is read and written last. Any new field would take 27
	 * in both readFrom and writeTo.
	 */
	public long ugc_mask_ext = 0;                                        // 扩展掩码

	// 反序列化时使用的类型模板
	public static Map<Integer, s_picurl> cache_coverurl = new HashMap<Integer, s_picurl>();
	/**
	 * Declared without a value and filled only in the static block below. That block runs before
	 * any readFrom call can reach this template.
	 */
	public static ArrayList<gift_rank_info> cache_vecTopPay;
	public static s_user cache_hc_user;
	public static Map<Integer, ActivityInfo> cache_mapActivityInfo;
	public static AudioToVideoInfo cache_stAudioToVideoInfo;
	public static DuetInfo cache_stDuetInfo;

	static {
		// The single key 0 is boxed once and reused for both map templates. Each template
		// therefore holds exactly one entry under key 0.
		Integer k = 0;
		// One default s_picurl stands as the sole value in the cover map template. Its contents
		// are never read by this class beyond being passed to readFrom.
		s_picurl v = new s_picurl();
		cache_coverurl.put(k, v);
		// The list template gets exactly one default gift_rank_info element. That element, like
		// every template here, is public static mutable state, so altering it affects every later
		// readFrom in the process.
		cache_vecTopPay = new ArrayList<gift_rank_info>();
		gift_rank_info rankInfo = new gift_rank_info();
		cache_vecTopPay.add(rankInfo);
		// The three nested-object templates are plain default instances. readFrom passes them to
		// the stream instead of building a fresh template on each read.
		cache_hc_user = new s_user();
		cache_mapActivityInfo = new HashMap<Integer, ActivityInfo>();
		ActivityInfo activityInfo = new ActivityInfo();
		cache_mapActivityInfo.put(k, activityInfo);
		cache_stAudioToVideoInfo = new AudioToVideoInfo();
		cache_stDuetInfo = new DuetInfo();
	}

	/**
	 * Leaves every field at its initializer: empty strings, null maps, list and nested objects,
	 * bIsFrag true, and all numbers 0. With these values, writeTo emits all string numbers and all
	 * primitive numbers but none of 3, 10, 11, 17, 18 or 19.
	 */
	public cell_song() {

	}

	/**
	 * Passing null here makes writeTo omit number 0 while still writing name and desc, because
	 * those keep their non-null empty defaults.
	 */
	public cell_song(String stSongId) {
		this.stSongId = stSongId;
	}

	public cell_song(String stSongId, String name) {
		this.stSongId = stSongId;
		this.name = name;
	}

	public cell_song(String stSongId, String name, String desc) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
	}

	/**
	 * From this constructor onward, bIsFrag is set from the argument instead of keeping its
	 * default of true.
	 */
	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
	}

	/**
	 * Each constructor in the chain adds exactly one parameter, the next field in declaration
	 * order, and repeats every assignment of the shorter one. A new field must be appended to the
	 * longest constructor, readFrom and writeTo alike.
	 */
	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
	}

	/**
	 * The s_user argument is stored as given. A null here simply leaves number 11 out of writeTo's
	 * output.
	 */
	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
	}

	/**
	 * The AudioToVideoInfo type comes from the VALLERIA package, not torlevex. Both this
	 * constructor and readFrom's template cast depend on that import.
	 */
	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo, String strSingerMid) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
		this.strSingerMid = strSingerMid;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo, String strSingerMid, String strActIcon) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
		this.strSingerMid = strSingerMid;
		this.strActIcon = strActIcon;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo, String strSingerMid, String strActIcon, long uScore) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
		this.strSingerMid = strSingerMid;
		this.strActIcon = strActIcon;
		this.uScore = uScore;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo, String strSingerMid, String strActIcon, long uScore, int stream_video_width) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
		this.strSingerMid = strSingerMid;
		this.strActIcon = strActIcon;
		this.uScore = uScore;
		this.stream_video_width = stream_video_width;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo, String strSingerMid, String strActIcon, long uScore, int stream_video_width, int stream_video_height) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
		this.strSingerMid = strSingerMid;
		this.strActIcon = strActIcon;
		this.uScore = uScore;
		this.stream_video_width = stream_video_width;
		this.stream_video_height = stream_video_height;
	}

	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo, String strSingerMid, String strActIcon, long uScore, int stream_video_width, int stream_video_height, int enAudioTransVideoPlayType) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
		this.strSingerMid = strSingerMid;
		this.strActIcon = strActIcon;
		this.uScore = uScore;
		this.stream_video_width = stream_video_width;
		this.stream_video_height = stream_video_height;
		this.enAudioTransVideoPlayType = enAudioTransVideoPlayType;
	}

	/**
	 * The only constructor that sets all 27 fields, in the same order as their numbers 0 to 26.
	 * For example, passing null for strVid and for mapActivityInfo makes writeTo skip numbers 16
	 * and 17 and write the rest.
	 */
	public cell_song(String stSongId, String name, String desc, Map<Integer, s_picurl> coverurl, boolean bIsFrag, int iStartTime, int iEndTime, int scoreRank, long ugc_mask, String strAlbumMid, ArrayList<gift_rank_info> vecTopPay, s_user hc_user, int iActId, String strActName, String strActUrl, String strActPicUrl, String strVid, Map<Integer, ActivityInfo> mapActivityInfo, AudioToVideoInfo stAudioToVideoInfo, DuetInfo stDuetInfo, String strSingerMid, String strActIcon, long uScore, int stream_video_width, int stream_video_height, int enAudioTransVideoPlayType, long ugc_mask_ext) {
		this.stSongId = stSongId;
		this.name = name;
		this.desc = desc;
		this.coverurl = coverurl;
		this.bIsFrag = bIsFrag;
		this.iStartTime = iStartTime;
		this.iEndTime = iEndTime;
		this.scoreRank = scoreRank;
		this.ugc_mask = ugc_mask;
		this.strAlbumMid = strAlbumMid;
		this.vecTopPay = vecTopPay;
		this.hc_user = hc_user;
		this.iActId = iActId;
		this.strActName = strActName;
		this.strActUrl = strActUrl;
		this.strActPicUrl = strActPicUrl;
		this.strVid = strVid;
		this.mapActivityInfo = mapActivityInfo;
		this.stAudioToVideoInfo = stAudioToVideoInfo;
		this.stDuetInfo = stDuetInfo;
		this.strSingerMid = strSingerMid;
		this.strActIcon = strActIcon;
		this.uScore = uScore;
		this.stream_video_width = stream_video_width;
		this.stream_video_height = stream_video_height;
		this.enAudioTransVideoPlayType = enAudioTransVideoPlayType;
		this.ugc_mask_ext = ugc_mask_ext;
	}

	/**
	 * Overwrites fields in place, numbers 0 through 26 in order, each call passing false as its
	 * third argument. The same instance can be refilled by calling it again.
	 */
	@Override
	public void readFrom(c_2 _is) {
		// String reads pass only the number and false. Unlike the primitive reads below, they do
		// not pass the field's current value in.
		this.stSongId = _is.y(0, false);
		this.name = _is.y(1, false);
		this.desc = _is.y(2, false);
		// The map read receives the shared cache_coverurl template, and its result is cast without
		// a type check to the declared map type. The list and map reads at 10 and 17 follow the
		// same pattern.
		this.coverurl = (Map<Integer, s_picurl>) _is.h(cache_coverurl, 3, false);
		// Each primitive read passes the field's current value along with its number. On a freshly
		// built object that value is the initializer, so bIsFrag passes true and the ints pass 0.
		this.bIsFrag = _is.j(this.bIsFrag, 4, false);
		this.iStartTime = _is.e(this.iStartTime, 5, false);
		this.iEndTime = _is.e(this.iEndTime, 6, false);
		this.scoreRank = _is.e(this.scoreRank, 7, false);
		// The three long fields, at 8, 22 and 26, all use the same call f. The int fields use e
		// and the boolean uses j, so changing a field's type means changing its read call as well.
		this.ugc_mask = _is.f(this.ugc_mask, 8, false);
		this.strAlbumMid = _is.y(9, false);
		this.vecTopPay = (ArrayList<gift_rank_info>) _is.h(cache_vecTopPay, 10, false);
		// Nested objects are read against their cache_ template and cast to the field type. The
		// same call g serves numbers 11, 18 and 19.
		this.hc_user = (s_user) _is.g(cache_hc_user, 11, false);
		this.iActId = _is.e(this.iActId, 12, false);
		this.strActName = _is.y(13, false);
		this.strActUrl = _is.y(14, false);
		this.strActPicUrl = _is.y(15, false);
		this.strVid = _is.y(16, false);
		// The activity map at 17 uses the same call h as the cover map and the gift list. Only the
		// template argument decides which one it is.
		this.mapActivityInfo = (Map<Integer, ActivityInfo>) _is.h(cache_mapActivityInfo, 17, false);
		this.stAudioToVideoInfo = (AudioToVideoInfo) _is.g(cache_stAudioToVideoInfo, 18, false);
		this.stDuetInfo = (DuetInfo) _is.g(cache_stDuetInfo, 19, false);
		this.strSingerMid = _is.y(20, false);
		this.strActIcon = _is.y(21, false);
		this.uScore = _is.f(this.uScore, 22, false);
		this.stream_video_width = _is.e(this.stream_video_width, 23, false);
		this.stream_video_height = _is.e(this.stream_video_height, 24, false);
		this.enAudioTransVideoPlayType = _is.e(this.enAudioTransVideoPlayType, 25, false);
		// This is the last read. Its number must match the last write in writeTo.
		this.ugc_mask_ext = _is.f(this.ugc_mask_ext, 26, false);
	}

	/**
	 * Emits fields in ascending number order, 0 to 26, mirroring readFrom. Reference fields go
	 * through a null guard and primitives are written unconditionally.
	 */
	@Override
	public void writeTo(d_2 _os) {
		// Guards each string. A field set to null by a constructor or by direct assignment
		// produces no entry for its number, while an empty string still produces one.
		if(null != this.stSongId)
			_os.m(this.stSongId, 0);

		if(null != this.name)
			_os.m(this.name, 1);

		if(null != this.desc)
			_os.m(this.desc, 2);

		// Maps go through call o at numbers 3 and 17. A null map is skipped, but an empty map is
		// non-null and is still written.
		if(null != this.coverurl)
			_os.o(this.coverurl, 3);
		// Five primitives follow with no guard, so numbers 4 through 8 are always present in the
		// output. bIsFrag uses q, the ints use i, and ugc_mask uses j.
		_os.q(this.bIsFrag, 4);
		_os.i(this.iStartTime, 5);
		_os.i(this.iEndTime, 6);
		_os.i(this.scoreRank, 7);
		_os.j(this.ugc_mask, 8);

		if(null != this.strAlbumMid)
			_os.m(this.strAlbumMid, 9);

		// The gift list is the only list field. It uses call n, and the guard skips it only when
		// null, not when empty.
		if(null != this.vecTopPay)
			_os.n(this.vecTopPay, 10);

		// Nested objects at 11, 18 and 19 all go through call k behind their own null checks.
		if(null != this.hc_user)
			_os.k(this.hc_user, 11);
		// iActId is the only unguarded primitive between numbers 9 and 21. It is written even when
		// all the strings and objects around it are skipped.
		_os.i(this.iActId, 12);

		if(null != this.strActName)
			_os.m(this.strActName, 13);

		if(null != this.strActUrl)
			_os.m(this.strActUrl, 14);

		if(null != this.strActPicUrl)
			_os.m(this.strActPicUrl, 15);

		if(null != this.strVid)
			_os.m(this.strVid, 16);

		// The activity map is written with the same call o as coverurl. Only the number, 17,
		// distinguishes the two in the output.
		if(null != this.mapActivityInfo)
			_os.o(this.mapActivityInfo, 17);

		if(null != this.stAudioToVideoInfo)
			_os.k(this.stAudioToVideoInfo, 18);

		if(null != this.stDuetInfo)
			_os.k(this.stDuetInfo, 19);

		if(null != this.strSingerMid)
			_os.m(this.strSingerMid, 20);

		// After this guard, every remaining field is primitive. Numbers 22 to 26 are therefore
		// always emitted, closing the output.
		if(null != this.strActIcon)
			_os.m(this.strActIcon, 21);
		// uScore and the two long masks share call j. The ints at 23, 24 and 25 share call i,
		// matching the e and f split used for them in readFrom.
		_os.j(this.uScore, 22);
		_os.i(this.stream_video_width, 23);
		_os.i(this.stream_video_height, 24);
		_os.i(this.enAudioTransVideoPlayType, 25);
		// The final write, number 26, pairs with the final read in readFrom. Any new field would
		// follow here in the same numbered order.
		_os.j(this.ugc_mask_ext, 26);
	}

}
