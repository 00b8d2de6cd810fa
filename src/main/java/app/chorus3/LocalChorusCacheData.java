/*
 * Stores one locally cached chorus as a database row and rebuilds it from one. writeTo turns each
 * field into a column value: the encoded score detail is encrypted with a key taken from
 * chorusGlobalId, and authMap and recordEvent are turned into text. DB_CREATOR reads the same
 * columns back the reverse way and also supplies the column list, sort order and version for the
 * table. parseReverb is a separate helper that pulls a reverb number out of a serialized audio
 * config blob. writeTo, parseReverb, createFromCursor and structure first test a switch bit and
 * can hand the call to SwordProxy instead.
 */
package app.chorus3;

import VALLERIA.UgcRecordEventList;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.device.JceCodec;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.IntStringMapUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.report.ValueCipher;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import bratarel.HcSoundConf;
import bratarel.ScoreDetailV2;

public class LocalChorusCacheData extends DbColumnTypes {
	/** Encrypts the stored score bytes, keyed by the chorus global id. */
	public static final ValueCipher cipher = ValueCipher.getInstance();
	
	public String chorusGlobalId;

	public String obbligatioGlobalId;

	public String fileRoot;

	public long ownerId;

	public String ownerName;

	public String ownerRole;

	public long avatarTimestamp;

	public String authName;

	public String authPictureUrl;

	public String authInfoUrl;

	public String semiFinishedUrl;
	
	public String singerConfigPath;
	
	public String lyricPath;
	
	public String notePath;

	public String qrcPath;

	public String qrcPronouncePath;

	public String semiFinishedPath;

	// Shown with a chorus loaded from this record; no column holds them, so they stay unset here.
	public String singerName;
	public String albumMid;
	public String coverUrl;
	public String chorusTitle;
	public String fileMid;
	public int chorusType;
	public String audioUrl;
	public String audioMd5;
	public String scoreStageAudioUrl;
	public int noteType;
	public int lrcParagraphOffset;
	public String algConfUrl;
	public String algConfMd5;
	public String wskQrcUrl;
	public String wskQrcMd5;
	public String wskScoreUrl;

	public ScoreDetailV2 scoreDetail;

	public boolean userVisible;

	public long updateTime;

	public long publishTime;

	public int scoreTotal;

	public int scoreRank;

	public long ugcMask;

	public long songMask;

	public long lyricOffset;

	public int status;

	public int copyright;

	public byte[] audioConfig;

	public int timestampLrc;

	public int timestampQrc;

	public int timestampQrcPronounce;

	public int timestampNote;

	public int timestampSingerConfig;

	public String vid;

	public String songName;

	public int musicFileSize;

	public boolean canGrade;

	public long activityId;

	public byte[] chorusPassBack;

	public Map<Integer, String> authMap;

	public long hookRelativeStart;
	public long hookRelativeEnd;

	public UgcRecordEventList recordEvent;

	public String singerHookConfigPath;

	public int timestampSingerHookConfig;


	public int language;

	public long hookVcConfigType;
	public int hookVcConfigVersion;



	/**
	 * Stamps updateTime with the current time in milliseconds, so a new record sorts first under
	 * the descending updata_time order. createFromCursor overwrites this with the stored value.
	 */
	public LocalChorusCacheData() {
		super();
		updateTime = System.currentTimeMillis();
	}

	/**
	 * The column names here, the list in structure() and the names read in createFromCursor are
	 * three hand-kept lists that must agree. A field added to only one of them is not stored or
	 * not restored. When the switch bit is set and the proxy supports the call, nothing is
	 * written.
	 */
	@Override
	public void writeTo(ContentValues values) {
    	byte[] switches22 = SwordSwitches.switches22;
    	if (switches22 != null && (switches22[150] >> 6 & 1) > 0) {
    		SwordProxyResult proxyResult = SwordProxy.proxyOneArg(values, this, 51607);
    		if (proxyResult.isSupported) {
    			return;
    		}
    	}

		values.put("chorus_global_id", chorusGlobalId);
		values.put("obbligatio_global_id", obbligatioGlobalId);
		values.put("file_root", fileRoot);
		values.put("owner_id", ownerId);
		values.put("owner_name", ownerName);
		values.put("owner_role", ownerRole);
		values.put("avatar_timestamp", avatarTimestamp);
		values.put("auth_name", authName);
		values.put("auth_picture_url", authPictureUrl);
		values.put("auth_info_url", authInfoUrl);
		values.put("semi_finished_url", semiFinishedUrl);
		values.put("singer_config_path", singerConfigPath);
		values.put("lyric_path", lyricPath);
		values.put("note_path", notePath);
		values.put("qrc_path", qrcPath);
		values.put("qrc_pronounce_path", qrcPronouncePath);
		values.put("semi_finished_path", semiFinishedPath);

		// chorusGlobalId must be non-null here, since its bytes are the cipher key. The same id is
		// used as the key when the row is read back, so changing the id after writing makes the
		// stored score unreadable with the new key.
		byte[] jceStruct = JceCodec.encodeJce(scoreDetail);
		byte[] encryptByte = cipher.encrypt(jceStruct, chorusGlobalId.getBytes());
		values.put("score_byte", encryptByte);

		// Booleans are stored as 1 or 0, and createFromCursor treats only 1 as true.
		values.put("user_visible", userVisible ? 1 : 0);
		// The column name is spelled updata_time, and structure(), createFromCursor and sortOrder
		// all use that exact spelling.
		values.put("updata_time", updateTime);
		values.put("publish_time", publishTime);
		values.put("score_total", scoreTotal);
		values.put("score_rank", scoreRank);
		values.put("ugc_mask", ugcMask);
		values.put("song_mask", songMask);
		values.put("lyric_offset", lyricOffset);
		values.put("status", status);
		values.put("copyright", copyright);
		// The raw audio config bytes are stored unchanged. parseReverb can later read the reverb
		// value from these same bytes.
		values.put("audio_config", audioConfig);
		values.put("timestamp_lrc", timestampLrc);
		values.put("timestamp_qrc", timestampQrc);
		values.put("timestamp_qrc_pronounce", timestampQrcPronounce);
		values.put("timestamp_note", timestampNote);
		values.put("timestamp_singer_config", timestampSingerConfig);
		values.put("vid", vid);
		values.put("song_name", songName);
		values.put("music_file_size", musicFileSize);
		values.put("can_grade", canGrade ? 1 : 0);
		values.put("activity_id", activityId);
		values.put("chorus_pass_back", chorusPassBack);
		// authMap is stored as one joined string and rebuilt with
		// IntStringMapUtil.parseIntStringMap on read. recordEvent likewise goes through
		// JceCodec's Base64 text in both directions.
		values.put("auth_map",  IntStringMapUtil.joinIntStringMap(authMap));

		values.put("hook_relative_start", hookRelativeStart);
		values.put("hook_relative_end", hookRelativeEnd);
		values.put("record_event", com.tencent.karaoke.util.JceCodec.encodeToString(recordEvent));


		values.put("singer_hook_config_path", singerHookConfigPath);
		values.put("timestamp_singer_hook_config", timestampSingerHookConfig);

		// The field language goes to the column i_language. Its name differs from the field,
		// unlike most columns here.
		values.put("i_language", language);

		values.put("hook_vc_config_type", hookVcConfigType);
		values.put("hook_vc_config_version", hookVcConfigVersion);
	}

	/**
	 * 解析混响字段
	 * @param audioConfig HcSoundConf序列化的字节数组
	 */
	public static int parseReverb(byte[] audioConfig) {
    	// If the switch bit is set and the proxy supports the call, its result is cast to Integer
    	// and unboxed for the return.
    	byte[] switches22 = SwordSwitches.switches22;
    	if (switches22 != null && (switches22[150] >> 0 & 1) > 0) {
    		SwordProxyResult proxyResult = SwordProxy.proxyOneArg(audioConfig, null, 51601);
    		if (proxyResult.isSupported) {
    			return (Integer) proxyResult.result;
    		}
    	}
		//对空做容错处理
		if (audioConfig == null) {
			return 0;
		}

		HcSoundConf hcSoundConf = JceCodec.decodeJce(HcSoundConf.class,
				audioConfig);
		//对空做容错处理
		if (hcSoundConf == null) {
			return 0;
		}

		Map<String, byte[]> hcSoundConfMap = hcSoundConf.mapHcSoundConf;
		if (hcSoundConfMap == null) {
			return 0;
		}

		// The reverb level sits under the key "reverb" as UTF-8 text of a decimal number. Example:
		// the bytes of "12" become the string "12" and then 12. The bytes of "" or "abc" give 0.
		byte[] value = hcSoundConfMap.get("reverb");
		if (value == null) {
			return 0;
		}

		try {
			String reverb = new String(value, "utf-8");
			if (TextUtils.isEmpty(reverb)) {
				return 0;
			}
			// A value with spaces, such as " 12", or one outside int range makes Integer.valueOf
			// throw NumberFormatException, which the catch below turns into 0.
			return Integer.valueOf(reverb);
		} catch (UnsupportedEncodingException e) {
			LogUtil.e("LocalChorusCacheData", "", e);
			return 0;
		} catch (NumberFormatException e) {
			LogUtil.e("LocalChorusCacheData", "", e);
			return 0;
		}
	}

	/**
	 * Maps table rows to objects. It also describes the table through structure, sortOrder and
	 * version.
	 */
	public static final DBCreator<LocalChorusCacheData> DB_CREATOR = new DBCreator<LocalChorusCacheData>() {

		// Reads each column by name with getColumnIndex, so the physical column order of the table
		// does not matter. When the switch bit is set and the proxy supports the call, the proxy's
		// object is returned instead.
		@Override
		public LocalChorusCacheData createFromCursor(Cursor c) {
	    	byte[] switches22 = SwordSwitches.switches22;
	    	if (switches22 != null && (switches22[150] >> 2 & 1) > 0) {
	    		SwordProxyResult proxyResult = SwordProxy.proxyOneArg(c, this, 51603);
	    		if (proxyResult.isSupported) {
	    			return (LocalChorusCacheData) proxyResult.result;
	    		}
	    	}
			// The constructor sets updateTime to the current time, but the stored updata_time read
			// below replaces it.
			LocalChorusCacheData cache = new LocalChorusCacheData();
			cache.chorusGlobalId = c.getString(c
					.getColumnIndex("chorus_global_id"));
			cache.obbligatioGlobalId = c.getString(c
					.getColumnIndex("obbligatio_global_id"));
			cache.fileRoot = c.getString(c.getColumnIndex("file_root"));
			cache.ownerId = c.getLong(c.getColumnIndex("owner_id"));
			cache.ownerName = c.getString(c.getColumnIndex("owner_name"));
			cache.ownerRole = c.getString(c.getColumnIndex("owner_role"));
			cache.avatarTimestamp = c.getLong(c
					.getColumnIndex("avatar_timestamp"));
			cache.authName = c.getString(c.getColumnIndex("auth_name"));
			cache.authPictureUrl = c.getString(c
					.getColumnIndex("auth_picture_url"));
			cache.authInfoUrl = c.getString(c.getColumnIndex("auth_info_url"));
			cache.semiFinishedUrl = c.getString(c
					.getColumnIndex("semi_finished_url"));

			cache.singerConfigPath = c.getString(c
					.getColumnIndex("singer_config_path"));
			cache.lyricPath = c.getString(c.getColumnIndex("lyric_path"));
			cache.notePath = c.getString(c.getColumnIndex("note_path"));
			cache.qrcPath = c.getString(c.getColumnIndex("qrc_path"));
			cache.qrcPronouncePath = c.getString(c
					.getColumnIndex("qrc_pronounce_path"));
			cache.semiFinishedPath = c.getString(c
					.getColumnIndex("semi_finished_path"));
			// chorusGlobalId must already be read at this point, because it is the decryption key.
			// If decoding yields null, scoreDetail stays null and only an error is logged; the row
			// is still returned.
			byte[] encryptByte = c.getBlob(c.getColumnIndex("score_byte"));
			try {
				byte[] jceStruct = cipher.decrypt(encryptByte, cache.chorusGlobalId
						.getBytes("utf-8"));
				ScoreDetailV2 detail = JceCodec.decodeJce(ScoreDetailV2.class,
						jceStruct);
				if (detail == null) {
					LogUtil.e("LocalChorusCacheData", "jceStruct == null");
				} else {
					cache.scoreDetail = detail;
				}
			} catch (UnsupportedEncodingException e) {
				LogUtil.e("LocalChorusCacheData", "", e);
			}
			// Any stored value other than 1 in user_visible, and likewise in can_grade, reads as
			// false.
			cache.userVisible = c.getInt(c.getColumnIndex("user_visible")) == 1;
			cache.updateTime = c.getLong(c.getColumnIndex("updata_time"));
			cache.publishTime = c.getLong(c.getColumnIndex("publish_time"));
			cache.scoreTotal = c.getInt(c.getColumnIndex("score_total"));
			cache.scoreRank = c.getInt(c.getColumnIndex("score_rank"));
			cache.ugcMask = c.getLong(c.getColumnIndex("ugc_mask"));
			cache.songMask = c.getLong(c.getColumnIndex("song_mask"));
			cache.lyricOffset = c.getInt(c.getColumnIndex("lyric_offset"));
			cache.status = c.getInt(c.getColumnIndex("status"));
			cache.copyright = c.getInt(c.getColumnIndex("copyright"));
			cache.audioConfig = c.getBlob(c.getColumnIndex("audio_config"));
			cache.timestampLrc = c.getInt(c.getColumnIndex("timestamp_lrc"));
			cache.timestampQrc = c.getInt(c.getColumnIndex("timestamp_qrc"));
			cache.timestampQrcPronounce = c.getInt(c
					.getColumnIndex("timestamp_qrc_pronounce"));
			cache.timestampNote = c.getInt(c.getColumnIndex("timestamp_note"));
			cache.timestampSingerConfig = c.getInt(c
					.getColumnIndex("timestamp_singer_config"));
			cache.vid = c.getString(c.getColumnIndex("vid"));

			cache.songName = c.getString(c.getColumnIndex("song_name"));
			cache.musicFileSize = c.getInt(c.getColumnIndex("music_file_size"));
			cache.canGrade = c.getInt(c.getColumnIndex("can_grade")) == 1;
			cache.activityId = c.getLong(c.getColumnIndex("activity_id"));
			cache.chorusPassBack = c.getBlob(c
					.getColumnIndex("chorus_pass_back"));
			// Rebuilds the map from the joined string that writeTo produced with joinIntStringMap.
			cache.authMap = IntStringMapUtil.parseIntStringMap(c.getString(c
					.getColumnIndex("auth_map")));

			cache.hookRelativeStart = c.getLong(c
					.getColumnIndex("hook_relative_start"));
			cache.hookRelativeEnd = c.getLong(c
					.getColumnIndex("hook_relative_end"));
			cache.recordEvent = com.tencent.karaoke.util.JceCodec.decodeFromString(UgcRecordEventList.class,
					c.getString(c.getColumnIndex("record_event")));

			cache.singerHookConfigPath = c.getString(c
					.getColumnIndex("singer_hook_config_path"));
			cache.timestampSingerHookConfig = c.getInt(c
					.getColumnIndex("timestamp_singer_hook_config"));

			// Read from i_language to match the name writeTo uses.
			cache.language = c.getInt(c.getColumnIndex("i_language"));

			cache.hookVcConfigType = c.getLong(c.getColumnIndex("hook_vc_config_type"));
			cache.hookVcConfigVersion = c.getInt(c.getColumnIndex("hook_vc_config_version"));

			return cache;
		}

		// Lists each column with its SQLite type, in the same order writeTo fills them.
		// score_byte, audio_config and chorus_pass_back are BLOBs because they hold raw bytes.
		// auth_map and record_event are TEXT because both are written as strings.
		// hook_vc_config_type is declared LONG, which SQLite gives NUMERIC affinity, so whole
		// numbers are still stored as integers. When the switch bit is set and the proxy supports
		// the call, its array is returned instead.
		@Override
		public Structure[] structure() {
	    	byte[] switches22 = SwordSwitches.switches22;
	    	if (switches22 != null && (switches22[149] >> 0 & 1) > 0) {
	    		SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51593);
	    		if (proxyResult.isSupported) {
	    			return (Structure[]) proxyResult.result;
	    		}
	    	}

			return new Structure[] {
					new Structure("chorus_global_id", "TEXT"),
					new Structure("obbligatio_global_id", "TEXT"),
					new Structure("file_root", "TEXT"),
					new Structure("owner_id", "INTEGER"),
					new Structure("owner_name", "TEXT"),
					new Structure("owner_role", "TEXT"),
					new Structure("avatar_timestamp", "INTEGER"),
					new Structure("auth_name", "TEXT"),
					new Structure("auth_picture_url", "TEXT"),
					new Structure("auth_info_url", "TEXT"),
					new Structure("semi_finished_url", "TEXT"),
					new Structure("singer_config_path", "TEXT"),
					new Structure("lyric_path", "TEXT"),
					new Structure("note_path", "TEXT"),
					new Structure("qrc_path", "TEXT"),
					new Structure("qrc_pronounce_path", "TEXT"),
					new Structure("semi_finished_path", "TEXT"),
					new Structure("score_byte", "BLOB"),
					new Structure("user_visible", "INTEGER"),
					new Structure("updata_time", "INTEGER"),
					new Structure("publish_time", "INTEGER"),
					new Structure("score_total", "INTEGER"),
					new Structure("score_rank", "INTEGER"),
					new Structure("ugc_mask", "INTEGER"),
					new Structure("song_mask", "INTEGER"),
					new Structure("lyric_offset", "INTEGER"),
					new Structure("status", "INTEGER"),
					new Structure("copyright", "INTEGER"),
					new Structure("audio_config", "BLOB"),
					new Structure("timestamp_lrc", "INTEGER"),
					new Structure("timestamp_qrc", "INTEGER"),
					new Structure("timestamp_qrc_pronounce", "INTEGER"),
					new Structure("timestamp_note", "INTEGER"),
					new Structure("timestamp_singer_config", "INTEGER"),
					new Structure("vid", "TEXT"),
					new Structure("song_name", "TEXT"),
					new Structure("music_file_size", "INTEGER"),
					new Structure("can_grade", "INTEGER"),
					new Structure("activity_id", "INTEGER"),
					new Structure("chorus_pass_back", "BLOB"),
					new Structure("auth_map", "TEXT"),

					new Structure("hook_relative_start", "INTEGER"),
					new Structure("hook_relative_end", "INTEGER"),

					new Structure("record_event", "TEXT"),

					new Structure("singer_hook_config_path", "TEXT"),
					new Structure("timestamp_singer_hook_config", "INTEGER"),

					new Structure("i_language", "INTEGER"),

					new Structure("hook_vc_config_type", "LONG"),
					new Structure("hook_vc_config_version", "INTEGER")
			};
		}

		// Rows come back newest first by updata_time. Example: a row written at time 2000 precedes
		// one written at 1000.
		@Override
		public String sortOrder() {
			return " updata_time desc ";
		}

		// Fixed at 5 and reported with structure() as this table's version.
		@Override
		public int version() {
			return 5;
		}

	};
}
