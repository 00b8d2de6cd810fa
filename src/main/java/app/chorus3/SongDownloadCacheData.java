/*
 * Holds one locally cached song download record, built either from a SongInfo or from a UgcTopic,
 * and maps it to and from a database row. fromSongInfo and fromUgcTopic create new records with
 * progress and status at zero and the start time set to now, marking localDownloadType as 0 or 1.
 * updateFromUgcTopic later refreshes the topic-derived fields of an existing record and leaves its
 * download state alone. writeTo, DB_CREATOR.createFromCursor and DB_CREATOR.structure share the
 * same 46 column names, so a column added or renamed in one must change in all three. Each method
 * except version and sortOrder first tests a bit in SwordSwitches.switches22 and may hand the call
 * to SwordProxy.
 */
package app.chorus3;

import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import braneno.SongInfo;

/**
 * 本地obb info缓存数据
 */
public class SongDownloadCacheData extends DbColumnTypes {

	/**
	 * 歌曲id
	 */
	public String songMid;

	/**
	 * 进度
	 */
	public Float songProgress;

	/**
	 * 下载状态
	 */
	public int songStatus;

	/**
	 * 歌曲名称
	 */
	public String songName;

	/**
	 * 歌手mid
	 */
	public String singerMid;
	
	/**
	 * 专辑mid
	 */
	public String albumMid;

	/**
	 * 歌手名称
	 */
	public String singerName;

	/**
	 * 下载文件大小
	 */
	public long musicFileSize;

	/**
	 * 是否有midi数据
	 */
	public int isHaveMidi;

	/**
	 * 伴奏文件MID
	 */
	public String fileMid;

	/**
	 * 是否有下载完成 0 否,1是
	 */
	public int isDone;

	/**
	 * 下载开始时间
	 */
	public long songTimestamp;

	/**
	 * fileMid是否有记录
	 */
	public String fileMidRecord;

	/**
	 * songFileMid是否有记录
	 */
	public String songFileMidRecord;
	
	/**
	 * 通过songinfo更新时需要这个字段
	 */
	public long songMask;
	
	/**
	 * 通过ugctopic更新时需要这个字段
	 */
	public long ugcMask;
	
	/**
	 * 0：完整歌曲，1：歌曲片段
	 * 非UgcTopic下载则为False，UgcTopic下载通过UgcTopic的SongInfo的is_segment的判断
	 */
	public boolean isSegment = false;
	
	/**
	 * 伴奏文件MD5
	 */
	public String fileMd5;

	/**
	 * 试听文件MD5
	 */
	public String songFileMd5;
	
	/**
	 * 封面图地址
	 */
	public String coverUrl;
	
	/**
	 * 封面图本地路径
	 */
	public String coverLocalPath;
	
	/**
	 * 是否只在wifi下载
	 */
	public boolean needWifi;
	
	/**
	 * 封面图下载完成标识
	 */
	public boolean coverDone;
	
	/**
	 * 来源类型
	 */
	public int sourceFrom;
	
	/**
	 * ugcId
	 */
	public String opusUgcId;
	
	/**
	 * 作品vid
	 */
	public String opusVid;
	
	/**
	 * 下载的歌曲类型，0：SongInfo，1：UgcTopic
	 */
	public int localDownloadType = 0;
	
	/**
	 * 转码码率
	 */
	public int opusBitrateLevel;
	
	
	/**
	 * 听过人数
	 */
	public long listenNum;
	
	/**
	 * 发布日期
	 */
	public long publishTime;
	
	/**
	 * 上传人的uid
	 */
	public long majorSingerUid;
	
	/**
	 * 上传人的timeStamp
	 */
	public long majorSingerTimeStamp;
	
	/**
	 * 上传人的level
	 */
	public long majorSingerLevel;
	
	/**
	 * 上传人的文案
	 */
	public String majorSingerDesc;
	
	/**
	 * 合唱人的uid
	 */
	public long chorusSingerUid;
	
	/**
	 * 合唱人的timeStamp
	 */
	public long chorusSingerTimeStamp;
	
	/**
	 * 合唱人的level
	 */
	public long chorusSingerLevel;
	
	/**
	 * 合唱人的文案
	 */
	public String chorusSingerDesc;
	
	/**
	 * 合唱人歌手名称
	 */
	public String chorusSingerName;
	
	/**
	 * 从pull接口是否获取到全部结果
	 */
	public boolean opusPullUrlDone = false;

	/**
	 * 合唱内容版本，JSON数组
	 */
	public String opusLyricVersion;
	
	/**
	 * The four recommendation fields starting here are set only by fromSongInfo, and only when the
	 * SongInfo carries a stRecReason; records made from a UgcTopic leave them null.
	 */
	public String opusTraceId;
	
	public String opusAlgorithmType;
	
	public String opusRecType;
	
	public String opusRecSource;
	
	/**
	 * Set from the searchId argument of fromSongInfo and persisted as search_id; fromUgcTopic
	 * leaves it null.
	 */
	public String searchId;

	/**
	 * Fields that ChorusInfo copies into its list entries; no table column holds them.
	 */
	public int level = 1;
	/**
	 * writeTo and createFromCursor never touch these fields, so after a database round trip they
	 * are back at their defaults: level 1, zero, false or null.
	 */
	public long updateTime;
	public long recordTime;
	public boolean marked;
	public long timestampQrc;
	public long timestampLrc;
	public String singerConfigPath;
	public String noteUrl;
	public String extraInfo;
 
	
	/**
	 * Builds a new SongInfo-based record, with localDownloadType 0, progress 0 and status 0;
	 * fileMid, isDone, the MD5 fields and all UgcTopic-only fields keep their defaults, so
	 * isSegment is false.
	 */
	public static SongDownloadCacheData fromSongInfo(SongInfo songInfo,
			 boolean needWifi, int sourceFrom, String searchId) {
        // Bit 1 of entry 151 is tested: (b >> 1 & 1) is 1 when that bit is set. When the array
        // exists and the bit is set, the arguments go to SwordProxy, and if the result is marked
        // isSupported its value is returned instead of running the body below.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[151] >> 1 & 1) > 0) {
            SwordProxyResult r = SwordProxy.proxyMoreArgs(new Object[]{songInfo, needWifi, sourceFrom, searchId}, null, 51610);
            if (r.isSupported) {
                return (SongDownloadCacheData) r.result;
            }
        }
        SongDownloadCacheData obb = new SongDownloadCacheData();
        obb.songMid = songInfo.strPriviNixMid;
        obb.songProgress = 0f;
        obb.songStatus = 0;
        obb.musicFileSize = songInfo.iMusicFileSize;
        obb.songName = songInfo.strSongName;
        obb.singerName = songInfo.strSingerName;
        obb.singerMid = songInfo.strSingerMid;
        obb.albumMid = songInfo.strAlbumMid;
        obb.coverUrl = songInfo.strCoverUrl;
        // The start time orders the table, since DB_CREATOR.sortOrder lists rows by
        // song_timerstamp with the newest first.
        obb.songTimestamp = System.currentTimeMillis();
        obb.needWifi = needWifi;
        obb.coverDone = false;
        obb.sourceFrom = sourceFrom;
        obb.isHaveMidi = songInfo.iIsHaveMidi;
        obb.localDownloadType = 0;
        obb.songMask = songInfo.lSongMask;
        // Without a recommendation reason, the trace, algorithm, rec type and rec source fields
        // all stay null.
        if (songInfo.stRecReason != null) {
        	obb.opusTraceId = songInfo.stRecReason.strTraceId;
        	obb.opusAlgorithmType = songInfo.stRecReason.strAlgotype;
        	// The integer rec type is stored as text, for example 3 becomes "3", to match the TEXT
        	// column opus_rec_type.
        	obb.opusRecType = String.valueOf(songInfo.stRecReason.iRecType);
        	obb.opusRecSource = songInfo.stRecReason.strAbtestId;
        }
        obb.searchId = searchId;
        
		return obb;
	}
	
	
	/**
	 * Builds a new UgcTopic-based record with localDownloadType 1. opusPullUrlDone starts false.
	 * Fields that describe the downloaded files, such as fileMid, the MD5 values and isDone, stay
	 * at their defaults.
	 */
	public static SongDownloadCacheData fromUgcTopic(UgcTopic ugcTopic,
			boolean needWifi, int sourceFrom) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[151] >> 5 & 1) > 0) {
            SwordProxyResult r = SwordProxy.proxyMoreArgs(new Object[]{ugcTopic, needWifi, sourceFrom}, null, 51614);
            if (r.isSupported) {
                return (SongDownloadCacheData) r.result;
            }
        }
        SongDownloadCacheData obb = new SongDownloadCacheData();
		// songMid comes from the topic's privinix_mid, not from its song_info, so it is set even
		// when song_info is null.
		obb.songMid = ugcTopic.privinix_mid;
        obb.songProgress = 0f;
        obb.songStatus = 0;
        // A null song_info leaves songName and albumMid null here and isSegment false below.
        if (ugcTopic.song_info != null) {
        	obb.songName = ugcTopic.song_info.name;
        	obb.albumMid = ugcTopic.song_info.album_mid;
        }
        if (ugcTopic.user != null) {
        	// The uploader's numeric uid doubles as singerMid in decimal form, so uid 12345 gives
        	// singerMid "12345" and, further down, majorSingerUid 12345.
        	obb.singerMid = String.valueOf(ugcTopic.user.uid);
        	obb.singerName = ugcTopic.user.nick;
        }
        obb.needWifi = needWifi;
        obb.coverUrl = ugcTopic.cover;
        obb.coverDone = false;
        obb.songTimestamp = System.currentTimeMillis();
        // Only entry 1 of the topic's content-version map is kept, in the JSON form built by
        // encodeContentVersion.
        obb.opusLyricVersion = encodeContentVersion(ugcTopic.mapHcContentVersion);
        obb.sourceFrom = sourceFrom;
        obb.opusPullUrlDone = false;
        obb.opusUgcId = ugcTopic.ugc_id;
        obb.opusVid = ugcTopic.vid;
        obb.localDownloadType = 1;
        obb.ugcMask = ugcTopic.ugc_mask;
        if (ugcTopic.song_info != null) {
        	obb.isSegment = ugcTopic.song_info.is_segment;
        }
        
        obb.listenNum = ugcTopic.play_num;
        obb.publishTime = ugcTopic.time;
        obb.majorSingerDesc = ugcTopic.content;
        if (ugcTopic.user != null) {
	        obb.majorSingerUid = ugcTopic.user.uid;
	        obb.majorSingerTimeStamp = ugcTopic.user.timestamp;
	        obb.majorSingerLevel = ugcTopic.user.level;
        }
        // Chorus partner fields are filled only when both hc_extra_info and its stHcOtherUser are
        // present; otherwise they keep zero or null.
        if (ugcTopic.hc_extra_info != null) {
        	UserInfo other = ugcTopic.hc_extra_info.stHcOtherUser;
        	if (other != null) {
        		obb.chorusSingerName = other.nick;
        		obb.chorusSingerUid = other.uid;
        		obb.chorusSingerTimeStamp = other.timestamp;
        		obb.chorusSingerLevel = other.level;
        		// The partner's description comes from hc_extra_info.favor_content, not from the
        		// partner's UserInfo.
        		obb.chorusSingerDesc = ugcTopic.hc_extra_info.favor_content;
        	}
        }
		return obb;
	}
	
	// 把下标1的版本写入JSON数组
	public static String encodeContentVersion (Map<Integer, String> map) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[151] >> 6 & 1) > 0) {
            SwordProxyResult r = SwordProxy.proxyOneArg(map, null, 51615);
            if (r.isSupported) {
                return (String) r.result;
            }
        }
		// A map {1: "v2"} gives ["null","v2"] without quotes around null, because org.json pads
		// index 0 with null, while a null map gives "[]". A JSONException is only logged, and
		// whatever the array holds is still returned.
		JSONArray ja = new JSONArray();
		if (map != null) {
			try {
				ja.put(1, map.get(1));
			} catch (JSONException e) {
                LogUtil.w("LocalObbInfoCacheData", e);
			}
		}
		return ja.toString();
	}

	/**
	 * Refreshes this record in place from a newer UgcTopic. Progress, status, songTimestamp,
	 * needWifi, coverDone, coverLocalPath, sourceFrom, localDownloadType, opusPullUrlDone and the
	 * file fields are not touched, so an ongoing or finished download keeps its state.
	 */
	public void updateFromUgcTopic(UgcTopic ugcTopic) {
        byte[] switches22 = SwordSwitches.switches22;
        // When the proxy reports the call supported, the method returns without changing any
        // field.
        if (switches22 != null && (switches22[152] >> 0 & 1) > 0) {
            SwordProxyResult r = SwordProxy.proxyOneArg(ugcTopic, this, 51617);
            if (r.isSupported) {
                return;
            }
        }
	    this.songMid = ugcTopic.privinix_mid;
        // When song_info or user is null, the old name, album and singer values are kept rather
        // than cleared.
        if (ugcTopic.song_info != null) {
            this.songName = ugcTopic.song_info.name;
            this.albumMid = ugcTopic.song_info.album_mid;
        }
        if (ugcTopic.user != null) {
            this.singerMid = String.valueOf(ugcTopic.user.uid);
            this.singerName = ugcTopic.user.nick;
        }
        // coverUrl and opusLyricVersion are overwritten unconditionally, so a null cover in the
        // topic replaces the stored URL with null.
        this.coverUrl = ugcTopic.cover;
        this.opusLyricVersion = encodeContentVersion(ugcTopic.mapHcContentVersion);
        // ugc topic有属性，songinfo没有属性的更新
        this.opusUgcId = ugcTopic.ugc_id;
        this.opusVid = ugcTopic.vid;
        this.ugcMask = ugcTopic.ugc_mask;
        if (ugcTopic.song_info != null) {
        	this.isSegment = ugcTopic.song_info.is_segment;
        }
        
        this.listenNum = ugcTopic.play_num;
        this.publishTime = ugcTopic.time;
        this.majorSingerDesc = ugcTopic.content;
        if (ugcTopic.user != null) {
	        this.majorSingerUid = ugcTopic.user.uid;
	        this.majorSingerTimeStamp = ugcTopic.user.timestamp;
	        this.majorSingerLevel = ugcTopic.user.level;
        }
        if (ugcTopic.hc_extra_info != null) {
        	UserInfo other = ugcTopic.hc_extra_info.stHcOtherUser;
        	if (other != null) {
        		this.chorusSingerName = other.nick;
        		this.chorusSingerUid = other.uid;
        		this.chorusSingerTimeStamp = other.timestamp;
        		this.chorusSingerLevel = other.level;
        		this.chorusSingerDesc = ugcTopic.hc_extra_info.favor_content;
        	}
        }
    }
	
	/**
	 * Writes one entry per column listed in structure(); the keys must match those read in
	 * createFromCursor.
	 */
	@Override
	public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[150] >> 4 & 1) > 0) {
            SwordProxyResult r = SwordProxy.proxyOneArg(values, this, 51605);
            if (r.isSupported) {
                return;
            }
        }
        values.put("song_mid", this.songMid);
        values.put("song_progress", this.songProgress);
        values.put("song_status", this.songStatus);
        values.put("song_name", this.songName);
        values.put("singer_mid", this.singerMid);
        values.put("album_mid", this.albumMid);
        values.put("singer_name", this.singerName);
        values.put("music_file_size", this.musicFileSize);
        values.put("is_have_midi", this.isHaveMidi);
        values.put("file_mid", this.fileMid);
        // The key song_timerstamp must stay spelled exactly as in structure(), createFromCursor
        // and sortOrder.
        values.put("song_timerstamp", this.songTimestamp);
        values.put("is_done", this.isDone);
        values.put("file_mid_record", this.fileMidRecord);
        values.put("song_file_mid_record", this.songFileMidRecord);
        values.put("song_mask", this.songMask);
        values.put("ugc_mask", this.ugcMask);
        // isSegment and opusPullUrlDone are turned into 1 or 0 here, while needWifi and coverDone
        // are put as booleans; createFromCursor reads all four back as integers compared with 1.
        values.put("is_segment", isSegment ? 1 : 0);
        values.put("file_md5", this.fileMd5);
        values.put("song_file_md5", this.songFileMd5);
        values.put("cover_url", this.coverUrl);
        values.put("cover_local_path", this.coverLocalPath);
        values.put("need_wifi", this.needWifi);
        values.put("cover_done", this.coverDone);
        values.put("source_from", this.sourceFrom);
        values.put("opus_ugcid", this.opusUgcId);
        values.put("opus_vid", this.opusVid);
        values.put("local_download_type", this.localDownloadType);
        values.put("opus_bitrate_level", this.opusBitrateLevel);
        values.put("listen_num", this.listenNum);
        values.put("publish_time", this.publishTime);
        values.put("major_singer_uid", this.majorSingerUid);
        values.put("major_singer_time_stamp", this.majorSingerTimeStamp);
        values.put("major_singer_level", this.majorSingerLevel);
        values.put("major_singer_desc", this.majorSingerDesc);
        values.put("chorus_singer_uid", this.chorusSingerUid);
        values.put("chorus_singer_time_stamp", this.chorusSingerTimeStamp);
        values.put("chorus_singer_level", this.chorusSingerLevel);
        values.put("chorus_singer_desc", this.chorusSingerDesc);
        values.put("chorus_singer_name", this.chorusSingerName);
        values.put("opus_pull_url_done", this.opusPullUrlDone ? 1 : 0);
        values.put("opus_lyric_version", this.opusLyricVersion);
        values.put("opus_trace_id", this.opusTraceId);
        values.put("opus_algorithmtype", this.opusAlgorithmType);
        values.put("opus_rec_type", this.opusRecType);
        values.put("opus_rec_source", this.opusRecSource);
        values.put("search_id", this.searchId);
    }

	
	/**
	 * Gives the cache framework the column list, the schema version, the sort order and the
	 * factory that turns a cursor row into a record.
	 */
	public static final DBCreator<SongDownloadCacheData> DB_CREATOR = new DBCreator<SongDownloadCacheData>() {

		@Override
		public SongDownloadCacheData createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[150] >> 1 & 1) > 0) {
                SwordProxyResult r = SwordProxy.proxyOneArg(c, this, 51602);
                if (r.isSupported) {
                    return (SongDownloadCacheData) r.result;
                }
            }
            SongDownloadCacheData cacheData = new SongDownloadCacheData();
            cacheData.songMid = c.getString(c.getColumnIndex("song_mid"));
            // song_progress is declared DECIMAL(5,2) and read back as a float, for example 37.5.
            cacheData.songProgress = c.getFloat(c.getColumnIndex("song_progress"));
            cacheData.songStatus = c.getInt(c.getColumnIndex("song_status"));
            cacheData.songName = c.getString(c.getColumnIndex("song_name"));
            cacheData.singerMid = c.getString(c.getColumnIndex("singer_mid"));
            cacheData.albumMid = c.getString(c.getColumnIndex("album_mid"));
            cacheData.singerName = c.getString(c.getColumnIndex("singer_name"));
            cacheData.musicFileSize = c.getInt(c.getColumnIndex("music_file_size"));
            cacheData.isHaveMidi = c.getInt(c.getColumnIndex("is_have_midi"));
            cacheData.fileMid = c.getString(c.getColumnIndex("file_mid"));
            cacheData.isDone = c.getInt(c.getColumnIndex("is_done"));
            cacheData.songTimestamp = c.getLong(c.getColumnIndex("song_timerstamp"));
            cacheData.fileMidRecord = c.getString(c.getColumnIndex("file_mid_record"));
            cacheData.songFileMidRecord = c.getString(c.getColumnIndex("song_file_mid_record"));
            cacheData.songMask = c.getLong(c.getColumnIndex("song_mask"));
            cacheData.ugcMask = c.getLong(c.getColumnIndex("ugc_mask"));
            // Only the stored value 1 maps to true; 0, null or any other integer gives false.
            cacheData.isSegment = c.getInt(c.getColumnIndex("is_segment")) == 1;
            cacheData.fileMd5 = c.getString(c.getColumnIndex("file_md5"));
            cacheData.songFileMd5 = c.getString(c.getColumnIndex("song_file_md5"));
            cacheData.coverUrl = c.getString(c.getColumnIndex("cover_url"));
            cacheData.coverLocalPath = c.getString(c.getColumnIndex("cover_local_path"));
            cacheData.needWifi = c.getInt(c.getColumnIndex("need_wifi")) == 1;
            cacheData.coverDone = c.getInt(c.getColumnIndex("cover_done")) == 1;
            cacheData.sourceFrom = c.getInt(c.getColumnIndex("source_from"));
            cacheData.opusUgcId = c.getString(c.getColumnIndex("opus_ugcid"));
            cacheData.opusVid = c.getString(c.getColumnIndex("opus_vid"));
            cacheData.localDownloadType = c.getInt(c.getColumnIndex("local_download_type"));
            cacheData.opusBitrateLevel = c.getInt(c.getColumnIndex("opus_bitrate_level"));
            cacheData.listenNum = c.getInt(c.getColumnIndex("listen_num"));
            cacheData.publishTime = c.getInt(c.getColumnIndex("publish_time"));
            cacheData.majorSingerUid = c.getLong(c.getColumnIndex("major_singer_uid"));
            cacheData.majorSingerTimeStamp = c.getInt(c.getColumnIndex("major_singer_time_stamp"));
            cacheData.majorSingerLevel = c.getInt(c.getColumnIndex("major_singer_level"));
            cacheData.majorSingerDesc = c.getString(c.getColumnIndex("major_singer_desc"));
            cacheData.chorusSingerUid = c.getLong(c.getColumnIndex("chorus_singer_uid"));
            cacheData.chorusSingerTimeStamp = c.getInt(c.getColumnIndex("chorus_singer_time_stamp"));
            cacheData.chorusSingerLevel = c.getInt(c.getColumnIndex("chorus_singer_level"));
            cacheData.chorusSingerDesc = c.getString(c.getColumnIndex("chorus_singer_desc"));
            cacheData.chorusSingerName = c.getString(c.getColumnIndex("chorus_singer_name"));
            cacheData.opusPullUrlDone = c.getInt(c.getColumnIndex("opus_pull_url_done")) == 1;
            cacheData.opusLyricVersion = c.getString(c.getColumnIndex("opus_lyric_version"));
            cacheData.opusTraceId = c.getString(c.getColumnIndex("opus_trace_id"));
            cacheData.opusAlgorithmType = c.getString(c.getColumnIndex("opus_algorithmtype"));
            cacheData.opusRecType = c.getString(c.getColumnIndex("opus_rec_type"));
            cacheData.opusRecSource = c.getString(c.getColumnIndex("opus_rec_source"));
            cacheData.searchId = c.getString(c.getColumnIndex("search_id"));
            return cacheData;
		}

		@Override
		public int version() {
			// Schema version reported for the 46-column layout returned by structure().
			return 7;
		}

		@Override
		public Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[149] >> 1 & 1) > 0) {
                SwordProxyResult r = SwordProxy.proxyOneArg(null, this, 51594);
                if (r.isSupported) {
                    return (Structure[]) r.result;
                }
            }
            // Column names and SQL types for the table. Booleans use INTEGER columns holding 1 or
            // 0, and the recommendation fields are TEXT.
            return new Structure[]{
				new Structure("song_mid", "TEXT"),
				new Structure("song_progress", "DECIMAL(5,2)"),
				new Structure("song_status", "INTEGER"),
				new Structure("song_name", "TEXT"),
				new Structure("singer_mid", "TEXT"),
				new Structure("album_mid", "TEXT"),
				new Structure("singer_name", "TEXT"),
				new Structure("music_file_size", "INTEGER"),
				new Structure("is_have_midi", "INTEGER"),
				new Structure("file_mid", "TEXT"),
				new Structure("is_done", "INTEGER"),
				new Structure("song_timerstamp", "INTEGER"),
				new Structure("file_mid_record", "TEXT"),
				new Structure("song_file_mid_record", "TEXT"),
				new Structure("song_mask", "INTEGER"),
				new Structure("ugc_mask", "INTEGER"),
				new Structure("is_segment", "INTEGER"),
				new Structure("file_md5", "TEXT"),
				new Structure("song_file_md5", "TEXT"),
				new Structure("cover_url", "TEXT"),
				new Structure("cover_local_path", "TEXT"),
				new Structure("need_wifi", "INTEGER"),
				new Structure("cover_done", "INTEGER"),
				new Structure("source_from", "INTEGER"),
				new Structure("opus_ugcid", "TEXT"),
				new Structure("opus_vid", "TEXT"),
				new Structure("local_download_type", "INTEGER"),
				new Structure("opus_bitrate_level", "INTEGER"),
				new Structure("listen_num", "INTEGER"),
				new Structure("publish_time", "INTEGER"),
				new Structure("major_singer_uid", "INTEGER"),
				new Structure("major_singer_time_stamp", "INTEGER"),
				new Structure("major_singer_level", "INTEGER"),
				new Structure("major_singer_desc", "TEXT"),
				new Structure("chorus_singer_uid", "INTEGER"),
				new Structure("chorus_singer_time_stamp", "INTEGER"),
				new Structure("chorus_singer_level", "INTEGER"),
				new Structure("chorus_singer_desc", "TEXT"),
				new Structure("chorus_singer_name", "TEXT"),
				new Structure("opus_pull_url_done", "INTEGER"),
				new Structure("opus_lyric_version", "TEXT"),
				new Structure("opus_trace_id", "TEXT"),
				new Structure("opus_algorithmtype", "TEXT"),
				new Structure("opus_rec_type", "TEXT"),
				new Structure("opus_rec_source", "TEXT"),
				new Structure("search_id", "TEXT"),
			};
		}

		@Override
		public String sortOrder() {
            // Rows come back newest download first, ordered by the start time set in the from*
            // factories.
            return "song_timerstamp desc";
		}

	};

}
