/*
 * Holds one locally saved recording with its publish state, and moves it between three forms:
 * database rows through writeTo and DB_CREATOR, Parcels through writeToParcel and CREATOR, and
 * in-memory copies through the copy constructor. The row form uses a ValueCipher keyed by the
 * bytes of opusId to encode the score detail and several counts, so opusId must be set before a
 * write and is read from the cursor before any decode. The parcel writer and reader must handle
 * the same fields in the same order and widths, and the maps, the reserved strings and the
 * in-memory fields are left out of the parcel. writeToParcel, writeTo, the two creators' builders,
 * structure, serializeMap and deserializeMap each first offer the call to SwordProxy when a bit in
 * SwordSwitches.switches23 is set, and return the proxy's result without running their own body
 * when it reports support.
 */
package com.tencent.karaoke.common.database.entity.user;

import VALLERIA.AudioToVideoInfo;
import VALLERIA.MultiScore;
import VALLERIA.Size;
import VALLERIA.UgcRecordEventList;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import app.report.ValueCipher;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.JceCodec;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import util.text.StringUtils;

/**
 * Fields are public and mutable, and callers set them directly. A field that must survive a save
 * has to be handled by hand in the copy constructor, writeTo, structure() and createFromCursor. If
 * it must also cross a Parcel, it needs matching entries at the same position in writeToParcel and
 * createFromParcel.
 */
public class LocalOpusInfoCacheData extends DbColumnTypes implements Parcelable {

    static {
        // Runs once when the class loads, so cipher is set before DB_CREATOR or writeTo can use
        // it. writeTo and createFromCursor call ValueCipher.getInstance() for most encoded columns
        // and use this field only for chorus_score.
        cipher = ValueCipher.getInstance();
    }

    public LocalOpusInfoCacheData() {
        // Every object built here starts with a random UUID string as opusId, so the cipher key is
        // non-null until someone overwrites it. The cursor and parcel creators replace it with the
        // stored value.
        this.opusId = UUID.randomUUID().toString();
    }

    /**
     * Copies each field by plain assignment. The arrays (scoreDetail, chorusPassBack), the maps
     * (mapExt, extras) and the JCE structs (hookRecordEvent, audioToVideo, multiScore, opusSize)
     * are therefore shared with other, and a change to their contents through one object shows in
     * the other. isAnonymous, reservedFlag and legacyTag are not assigned here and keep their
     * field defaults. The in-memory fields vid, isTemplateUsed, lastBeatUid and ugcRound are
     * copied.
     */
    public LocalOpusInfoCacheData(LocalOpusInfoCacheData other) {
        // The copy keeps the same opusId, so writeTo encodes its columns with the same key as the
        // source.
        this.opusId = other.opusId;
        this.opusCoverUrl = other.opusCoverUrl;
        this.opusCoverFbUrl = other.opusCoverFbUrl;
        this.opusCoverPath = other.opusCoverPath;
        this.coverType = other.coverType;
        this.songId = other.songId;
        this.songName = other.songName;
        this.totalScore = other.totalScore;
        this.saveTime = other.saveTime;
        this.duration = other.duration;
        this.fileSize = other.fileSize;
        this.filePath = other.filePath;
        this.description = other.description;
        this.sendState = other.sendState;
        this.songFormat = other.songFormat;
        this.feedClientKey = other.feedClientKey;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.poiId = other.poiId;
        this.poiName = other.poiName;
        this.city = other.city;
        this.sentenceCount = other.sentenceCount;
        this.isSegment = other.isSegment;
        this.segmentStart = other.segmentStart;
        this.segmentEnd = other.segmentEnd;
        this.shareId = other.shareId;
        this.activityId = other.activityId;
        this.actName = other.actName;
        this.actUrl = other.actUrl;
        this.actPicUrl = other.actPicUrl;
        this.hcUid = other.hcUid;
        this.hcUserTimestamp = other.hcUserTimestamp;
        this.hcUserNickName = other.hcUserNickName;
        this.beatRatio = other.beatRatio;
        this.scoreRank = other.scoreRank;
        this.scoreDetail = other.scoreDetail;
        this.isSongScored = other.isSongScored;
        this.userId = other.userId;
        this.opusType = other.opusType;
        this.showCount = other.showCount;
        this.albumMid = other.albumMid;
        this.ugcId = other.ugcId;
        this.chorusTitle = other.chorusTitle;
        this.chorusReverb = other.chorusReverb;
        this.chorusPassBack = other.chorusPassBack;
        this.chorusUgcId = other.chorusUgcId;
        this.chorusScore = other.chorusScore;
        // Both objects hold the same map instance, so a put through either one changes both.
        this.mapExt = other.mapExt;
        this.reservedString1 = other.reservedString1;
        this.reservedString2 = other.reservedString2;
        this.versionLrc = other.versionLrc;
        this.versionQrc = other.versionQrc;
        this.filterModeId = other.filterModeId;
        this.extras = other.extras;
        this.vocalSeconds = other.vocalSeconds;
        this.lastPublishTime = other.lastPublishTime;
        this.scoreSentenceCount = other.scoreSentenceCount;
        this.scoreWeight = other.scoreWeight;
        this.voiceType = other.voiceType;
        this.obbSeconds = other.obbSeconds;
        this.reverb = other.reverb;
        this.isSaveAfterPublish = other.isSaveAfterPublish;
        this.isPublishFromLocal = other.isPublishFromLocal;
        this.uploadErrorMsg = other.uploadErrorMsg;
        this.chorusUgcVid = other.chorusUgcVid;
        this.vid = other.vid;
        this.hookRelativeStart = other.hookRelativeStart;
        this.hookRelativeEnd = other.hookRelativeEnd;
        this.hookRecordEvent = other.hookRecordEvent;
        this.hookRecordEffectId = other.hookRecordEffectId;
        this.searchId = other.searchId;
        this.audioToVideo = other.audioToVideo;
        this.iLanguage = other.iLanguage;
        this.hookVcConfigType = other.hookVcConfigType;
        this.hookVcConfigVersion = other.hookVcConfigVersion;
        this.stickerId = other.stickerId;
        this.savePublishOperate = other.savePublishOperate;
        this.audioOfficePics = other.audioOfficePics;

        this.songMask = other.songMask;
        this.isBeautyOn = other.isBeautyOn;
        this.beautyReportStr = other.beautyReportStr;
        this.photoTemplateReportId = other.photoTemplateReportId;
        this.isTemplateUsed = other.isTemplateUsed;

        this.partyId = other.partyId;
        this.roomOwner = other.roomOwner;
        this.roomType = other.roomType;
        this.roomShowType = other.roomShowType;
        this.fromPage = other.fromPage;
        this.multiScore = other.multiScore;
        this.tmpMicFilePath = other.tmpMicFilePath;
        this.tmpVideoFilePath = other.tmpVideoFilePath;
        this.savePublishParams = other.savePublishParams;
        this.saveRetryCount = other.saveRetryCount;
        this.opusSize = other.opusSize;
        this.groveFilePath = other.groveFilePath;
        this.needUploadGrove = other.needUploadGrove;
        this.joinHcUid = other.joinHcUid;
        this.lastBeatUid = other.lastBeatUid;
        this.ugcRound = other.ugcRound;
    }

    /**
     * Shared cipher set by the static block. getCipher() returns it when chorus_score is decoded,
     * matching the cipher that writeTo used to encode that column.
     */
    public static final ValueCipher cipher;

    /**
     * Key for every ValueCipher call in writeTo and createFromCursor, through getBytes(). A null
     * value makes writeTo throw NullPointerException at the score_detail line, the first
     * getBytes() call.
     */
    public String opusId;
    public String opusCoverUrl;
    public String opusCoverFbUrl;
    public String opusCoverPath;
    public int coverType;
    public String songId;
    public String songName;
    /**
     * Written both to total_score and, encoded, to total_score_bytes. On load the decoded blob
     * replaces the plain value. fileSize, sentenceCount and scoreRank are stored the same two
     * ways.
     */
    public int totalScore;
    /**
     * Drives the table's sort order: rows come back highest save_time first.
     */
    public long saveTime;
    public long duration;
    public int fileSize;
    public String filePath;
    public String description;
    public int sendState;
    /**
     * Still stored as is_anonymous (1 or 0) and parceled as one byte despite the deprecation.
     * Removing it means changing writeTo, structure(), the cursor reader and both parcel methods
     * together. The copy constructor leaves it false.
     */
    @Deprecated
    public boolean isAnonymous;
    public int songFormat; // 歌曲类型
    public String feedClientKey;
    public double latitude;
    public double longitude;
    public String poiId;
    public String poiName;
    public String city;
    public int sentenceCount; // 句数
    public boolean isSegment;
    public int segmentStart;
    public int segmentEnd;
    public String shareId;
    public long activityId;  // 活动id
    /**
     * These empty-string defaults hold only for objects built by the constructors. The cursor and
     * parcel readers assign whatever is stored, and Cursor.getString and Parcel.readString return
     * null for a stored null.
     */
    public String actName = "";  // 活动名
    public String actUrl = "";   // 活动url
    public String actPicUrl = ""; // 活动图片
    public long hcUid; // 合唱对象uid
    public long hcUserTimestamp;
    public String hcUserNickName; // 合唱对象昵称
    public float beatRatio;
    public int scoreRank; // 排名
    /**
     * Stored only in encoded form, in score_detail, keyed by opusId. It is parceled as raw bytes,
     * and writeByteArray with createByteArray carries a null array through as null.
     */
    public byte[] scoreDetail;  // 分数细节
    public int isSongScored;
    public long userId;
    public int opusType;
    public int showCount;
    public String albumMid;
    public String ugcId;
    public String chorusTitle;
    public int chorusReverb;
    /**
     * Stored as a plain BLOB and parceled raw. The copy constructor shares the same array.
     */
    public byte[] chorusPassBack;
    public String chorusUgcId;
    /**
     * Has no plain column. chorus_score is a BLOB holding cipher.encodeInt of this value and is
     * decoded again on load, while the parcel carries it as a plain int.
     */
    public int chorusScore;
    /**
     * Persisted in map_ext as the Java-serialized bytes from serializeMap, but not parceled, so an
     * object rebuilt by CREATOR has a fresh empty map. After a cursor load it is null if the blob
     * is NULL or fails to deserialize.
     */
    public Map<String, byte[]> mapExt = new HashMap<>();

    /**
     * Both reserved strings are copied by the copy constructor only. Neither is stored in a column
     * nor parceled.
     */
    public String reservedString1;
    public String reservedString2;
    public String versionLrc;
    public String versionQrc;

    public int filterModeId;
    /**
     * Copied by reference in the copy constructor and otherwise neither stored nor parceled. It
     * stays null unless set, and anything in it is lost across a save or a Parcel.
     */
    public Map<String, Object> extras;
    public long vocalSeconds;
    public long lastPublishTime;
    public int scoreSentenceCount;
    public int scoreWeight;
    public int voiceType;
    public long obbSeconds;

    public int reverb;
    /**
     * Both publish flags are stored as 1 or 0 and parceled as single bytes. The readers treat only
     * 1 as true.
     */
    public boolean isSaveAfterPublish;
    public boolean isPublishFromLocal;
    public String uploadErrorMsg;

    /**
     * Its column is named chorusUgcVid in camel case, unlike most columns, and writeTo,
     * structure() and the cursor reader must all use that exact spelling. The vid field below is
     * only copied, never stored or parceled.
     */
    public String chorusUgcVid;
    /** The video id of the published work, which its share carries. */
    public String vid;

    public long hookRelativeStart;
    public long hookRelativeEnd;
    /**
     * Like audioToVideo, multiScore and opusSize, this is held as a JCE struct. JceCodec turns it
     * into a string for both the TEXT column and the parcel, and decodes it back to the named
     * class on read.
     */
    public UgcRecordEventList hookRecordEvent;
    public int hookRecordEffectId;

    public String searchId;
    public AudioToVideoInfo audioToVideo;
    public int iLanguage;
    public long hookVcConfigType;
    public int hookVcConfigVersion;
    public int stickerId;
    public int savePublishOperate = 0;
    public String audioOfficePics;
    public long songMask;
    /**
     * Not read or written by the copy constructor, the row code or the parcel code.
     */
    public boolean reservedFlag;
    public boolean isBeautyOn;
    public String beautyReportStr;
    /**
     * Starts at -1 on new objects. It is stored and parceled as a plain int, so a loaded value
     * replaces the default.
     */
    public int photoTemplateReportId = -1;
    /** Set by the publish page once a template has been applied to the work (not stored). */
    public boolean isTemplateUsed;

    public String partyId;
    public long roomOwner;
    public int roomType;
    public int roomShowType;
    public int fromPage;
    public MultiScore multiScore;
    public String tmpMicFilePath;
    public String tmpVideoFilePath;
    public String savePublishParams;
    public int saveRetryCount;
    public Size opusSize;
    public String groveFilePath; // grove文件路径
    public boolean needUploadGrove; // 是否需要上传grove
    public long joinHcUid;

    /**
     * In-memory only, read by the song upload's parameters: the last beaten uid and the ugc round
     * (-1 when not given).
     */
    public long lastBeatUid;
    /**
     * Neither field is in the parcel or the row, so a value set here is lost when the object
     * crosses a Parcel or is reloaded. Only the copy constructor keeps it.
     */
    public int ugcRound = -1;

    /**
     * Deprecated. Like reservedFlag, no copy, row or parcel code in this class touches it, so
     * objects built here start with "" and keep it unless a caller sets it.
     */
    @Deprecated
    public String legacyTag = "";


    /**
     * Writes the fields in a fixed sequence that CREATOR.createFromParcel reads back one for one.
     * A Parcel carries no field names, so adding, removing or retyping a write without the
     * matching read shifts every later value. Booleans use two widths here: a byte for
     * isAnonymous, isSegment and the publish flags, and an int for isBeautyOn and needUploadGrove.
     * The reader must use the same width for each. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bit test isolates bit 1 of switches[112]: for a byte of 6 (binary 110), 6 >> 1 & 1
        // is 1. When the bit is set and the proxy reports support, nothing is written here.
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[112] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 53698).isSupported) {
            return;
        }

        dest.writeString(this.opusId);
        dest.writeString(this.songName);
        dest.writeLong(this.saveTime);
        dest.writeLong(this.duration);
        dest.writeInt(this.totalScore);
        dest.writeString(this.songId);
        dest.writeString(this.filePath);
        dest.writeInt(this.fileSize);
        dest.writeString(this.opusCoverUrl);
        dest.writeString(this.opusCoverFbUrl);
        dest.writeString(this.opusCoverPath);
        dest.writeInt(this.coverType);
        dest.writeInt(this.sendState);
        dest.writeString(this.description);
        // One byte, 1 or 0. createFromParcel treats only 1 as true.
        dest.writeByte((byte) (this.isAnonymous ? 1 : 0));
        dest.writeInt(this.songFormat);
        dest.writeString(this.feedClientKey);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.poiId);
        dest.writeString(this.poiName);
        dest.writeString(this.city);
        dest.writeInt(this.sentenceCount);
        dest.writeByte((byte) (this.isSegment ? 1 : 0));
        dest.writeInt(this.segmentStart);
        dest.writeInt(this.segmentEnd);
        dest.writeString(this.shareId);
        dest.writeLong(this.activityId);
        dest.writeString(this.actName);
        dest.writeString(this.actUrl);
        dest.writeString(this.actPicUrl);
        dest.writeLong(this.hcUid);
        dest.writeLong(this.hcUserTimestamp);
        dest.writeString(this.hcUserNickName);
        dest.writeFloat(this.beatRatio);
        dest.writeInt(this.scoreRank);
        // writeByteArray accepts null and createByteArray then returns null, so an absent score
        // detail survives the round trip.
        dest.writeByteArray(this.scoreDetail);
        dest.writeInt(this.isSongScored);
        dest.writeLong(this.userId);
        dest.writeInt(this.opusType);
        dest.writeInt(this.showCount);
        dest.writeString(this.albumMid);
        dest.writeString(this.ugcId);
        dest.writeString(this.chorusTitle);
        dest.writeInt(this.chorusReverb);
        dest.writeByteArray(this.chorusPassBack);
        dest.writeString(this.chorusUgcId);
        dest.writeInt(this.chorusScore);
        dest.writeString(this.versionLrc);
        dest.writeString(this.versionQrc);

        dest.writeInt(this.filterModeId);
        dest.writeLong(this.vocalSeconds);
        dest.writeLong(this.lastPublishTime);
        dest.writeInt(this.scoreSentenceCount);
        dest.writeInt(this.scoreWeight);
        dest.writeInt(this.voiceType);
        dest.writeLong(this.obbSeconds);

        dest.writeInt(this.reverb);
        dest.writeByte((byte) (this.isSaveAfterPublish ? 1 : 0));
        dest.writeByte((byte) (this.isPublishFromLocal ? 1 : 0));
        dest.writeString(this.uploadErrorMsg);
        dest.writeString(this.chorusUgcVid);

        dest.writeLong(this.hookRelativeStart);
        dest.writeLong(this.hookRelativeEnd);
        // Encoded to a String so the struct travels as plain text. The reader decodes the string
        // at the same position with UgcRecordEventList.class.
        dest.writeString(JceCodec.encodeToString(this.hookRecordEvent));
        dest.writeInt(this.hookRecordEffectId);
        dest.writeString(this.searchId);
        dest.writeString(JceCodec.encodeToString(this.audioToVideo));
        dest.writeInt(this.iLanguage);
        dest.writeLong(this.hookVcConfigType);
        dest.writeInt(this.hookVcConfigVersion);
        dest.writeInt(this.stickerId);
        dest.writeInt(this.savePublishOperate);
        dest.writeString(this.audioOfficePics);

        dest.writeLong(this.songMask);
        // Written as an int, not a byte like the earlier booleans. createFromParcel reads it with
        // readInt.
        dest.writeInt(this.isBeautyOn ? 1 : 0);
        dest.writeString(this.beautyReportStr);
        dest.writeInt(this.photoTemplateReportId);

        dest.writeString(this.partyId);
        dest.writeLong(this.roomOwner);
        dest.writeInt(this.roomType);
        dest.writeInt(this.roomShowType);
        dest.writeInt(this.fromPage);
        dest.writeString(JceCodec.encodeToString(multiScore));
        dest.writeString(tmpMicFilePath);
        dest.writeString(tmpVideoFilePath);
        dest.writeString(savePublishParams);
        dest.writeInt(saveRetryCount);
        dest.writeString(JceCodec.encodeToString(opusSize));
        dest.writeString(groveFilePath);
        dest.writeInt(needUploadGrove ? 1 : 0);
        // Last value in the parcel. A new field appended after it needs its read appended after
        // joinHcUid in createFromParcel.
        dest.writeLong(joinHcUid);
    }

    /**
     * Fills one row's values under the column names that structure() declares and createFromCursor
     * reads back. Most fields go in as plain values, booleans as 1 or 0, JCE structs as JceCodec
     * strings and mapExt as a serialized blob. The scoring values go through ValueCipher with
     * opusId's bytes as the key. opusId must be non-null here.
     */
    @Override
    public void writeTo(ContentValues values) {
        // Same gate as writeToParcel, on bit 5 of switches[109]. When it takes the call, values is
        // left to the proxy.
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[109] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(values, this, 53678).isSupported) {
            return;
        }

        values.put("opus_id", this.opusId);
        values.put("opus_cover_url", this.opusCoverUrl);
        values.put("opus_cover_fb_url", this.opusCoverFbUrl);
        values.put("opus_cover_path", this.opusCoverPath);
        values.put("cover_type", this.coverType);
        values.put("song_id", this.songId);
        values.put("song_name", this.songName);
        values.put("total_score", this.totalScore);
        values.put("save_time", this.saveTime);
        values.put("duration", this.duration);
        values.put("file_size", this.fileSize);
        values.put("file_path", this.filePath);
        values.put("description", this.description);
        values.put("send_state", this.sendState);
        values.put("is_anonymous", this.isAnonymous ? 1 : 0);
        values.put("song_format", this.songFormat);
        values.put("feed_client_key", this.feedClientKey);
        values.put("latitude", this.latitude);
        values.put("longitude", this.longitude);
        values.put("poi_id", this.poiId);
        values.put("poi_name", this.poiName);
        values.put("city", this.city);
        values.put("sentence_count", this.sentenceCount);
        values.put("is_segment", this.isSegment ? 1 : 0);
        values.put("segment_start", this.segmentStart);
        values.put("segment_end", this.segmentEnd);
        values.put("share_id", this.shareId);
        values.put("activity_id", this.activityId);
        values.put("act_name", this.actName);
        values.put("act_url", this.actUrl);
        // The column name mixes cases (act_picUrl). structure() and the cursor reader must spell
        // it the same way.
        values.put("act_picUrl", this.actPicUrl);
        values.put("hc_uid", this.hcUid);
        values.put("hc_user_timestamp", this.hcUserTimestamp);
        values.put("hc_user_nick_name", this.hcUserNickName);
        values.put("beat_ratio", this.beatRatio);
        values.put("score_rank", this.scoreRank);
        // The detail bytes are stored only in this encoded form, with no plain copy to fall back
        // on.
        values.put("score_detail", ValueCipher.getInstance().encodeBytes(this.scoreDetail, this.opusId.getBytes()));
        values.put("is_song_scored", this.isSongScored);
        values.put("user_id", this.userId);
        values.put("opus_type", this.opusType);
        values.put("show_count", this.showCount);
        // Score, sentence count, rank and file size each get this encoded column in addition to
        // their plain one. createFromCursor keeps the decoded value, so the encoded column is the
        // one a reload sees.
        values.put("total_score_bytes", ValueCipher.getInstance().encodeInt(this.totalScore, this.opusId.getBytes()));
        values.put("sentence_count_bytes", ValueCipher.getInstance().encodeInt(this.sentenceCount, this.opusId.getBytes()));
        values.put("score_rank_bytes", ValueCipher.getInstance().encodeInt(this.scoreRank, this.opusId.getBytes()));
        values.put("album_mid", this.albumMid);
        values.put("ugc_id", this.ugcId);
        values.put("chorus_title", this.chorusTitle);
        values.put("chorus_reverb", this.chorusReverb);
        values.put("chorus_pass_back", this.chorusPassBack);
        values.put("chorus_ugc_id", this.chorusUgcId);
        // chorus_score holds only the encoded form, and it uses the static cipher rather than
        // getInstance(). structure() declares it BLOB.
        values.put("chorus_score", cipher.encodeInt(this.chorusScore, this.opusId.getBytes()));
        // serializeMap returns null for a null map or after an IOException, so this column can be
        // stored as NULL.
        values.put("map_ext", serializeMap(mapExt));
        values.put("file_size_bytes", ValueCipher.getInstance().encodeInt(this.fileSize, this.opusId.getBytes()));
        values.put("version_lrc", this.versionLrc);
        values.put("version_qrc", this.versionQrc);

        values.put("filter_mode_id", this.filterModeId);
        values.put("vocal_seconds", this.vocalSeconds);
        values.put("last_publish_time", this.lastPublishTime);
        values.put("score_sentence_count", this.scoreSentenceCount);
        values.put("score_weight", this.scoreWeight);
        // Like chorusUgcVid, this column uses the field's camelCase name.
        values.put("voiceType", this.voiceType);
        values.put("obb_seconds", this.obbSeconds);
        values.put("reverb", this.reverb);
        values.put("is_save_after_publish", this.isSaveAfterPublish ? 1 : 0);
        values.put("is_publish_from_local", this.isPublishFromLocal ? 1 : 0);
        values.put("upload_error_msg", this.uploadErrorMsg);
        values.put("chorusUgcVid", this.chorusUgcVid);

        values.put("hook_relative_start", this.hookRelativeStart);
        values.put("hook_relative_end", this.hookRelativeEnd);
        values.put("hook_record_event", JceCodec.encodeToString(this.hookRecordEvent));
        values.put("hook_record_effect_id", this.hookRecordEffectId);
        values.put("search_id", this.searchId);
        values.put("audio_to_video", JceCodec.encodeToString(this.audioToVideo));
        values.put("i_language", this.iLanguage);
        values.put("hook_vc_config_type", this.hookVcConfigType);
        values.put("hook_vc_config_version", this.hookVcConfigVersion);
        values.put("sticker_id", this.stickerId);
        values.put("save_publish_operate", this.savePublishOperate);
        values.put("audio_office_pics", this.audioOfficePics);

        values.put("song_mask", this.songMask);
        values.put("is_beauty_on", this.isBeautyOn ? 1 : 0);
        values.put("beauty_report_str", this.beautyReportStr);
        values.put("photo_template_report_id", this.photoTemplateReportId);
        values.put("party_id", this.partyId);
        values.put("room_owner", this.roomOwner);
        values.put("room_type", this.roomType);
        values.put("room_show_type", this.roomShowType);
        values.put("from_page", this.fromPage);
        values.put("multi_score", JceCodec.encodeToString(this.multiScore));
        values.put("tmp_mic_file_path", this.tmpMicFilePath);
        values.put("tmp_video_file_path", this.tmpVideoFilePath);
        // The column name differs from the field name (str_save_publish_params for
        // savePublishParams). The reader uses the same column name.
        values.put("str_save_publish_params", this.savePublishParams);
        values.put("save_retry_count", this.saveRetryCount);
        values.put("opus_size", JceCodec.encodeToString(this.opusSize));
        values.put("grove_file_path", groveFilePath);
        values.put("need_upload_grove", needUploadGrove ? 1 : 0);
        values.put("join_hc_uid", this.joinHcUid);
    }

    /**
     * Tells the database cache layer how to build objects from rows, which columns the table has,
     * and how rows are ordered. Its column names must match writeTo's keys one for one.
     */
    public static final DbCacheable.DBCreator<LocalOpusInfoCacheData> DB_CREATOR = new DbCacheable.DBCreator<LocalOpusInfoCacheData>() {
        @Override
        public LocalOpusInfoCacheData createFromCursor(Cursor c) {
            byte[] switches = SwordSwitches.switches23;
            // Bit 6 of switches[107] gates the proxy. When the proxy reports support, its result
            // is returned as the loaded object.
            if (switches != null && (switches[107] >> 6 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(c, this, 53663);
                if (proxy.isSupported) {
                    return (LocalOpusInfoCacheData) proxy.result;
                }
            }
            // The constructor's random opusId is only a placeholder, because the row's opus_id
            // replaces it a few lines below.
            LocalOpusInfoCacheData obj = new LocalOpusInfoCacheData();
            if (StringUtils.instance.isEmpty(obj.opusId)) {
                LogUtil.d("LocalOpusInfoCacheData", "LocalOpusInfoCacheData createFromCursor create OpusId is null!");
                obj.opusId = String.valueOf(System.currentTimeMillis());
            }
            // Must come before every decode below, since each ValueCipher call is keyed by
            // obj.opusId.getBytes(). A NULL opus_id would make the first of those calls throw
            // NullPointerException.
            obj.opusId = c.getString(c.getColumnIndex("opus_id"));
            obj.opusCoverUrl = c.getString(c.getColumnIndex("opus_cover_url"));
            obj.opusCoverFbUrl = c.getString(c.getColumnIndex("opus_cover_fb_url"));
            obj.opusCoverPath = c.getString(c.getColumnIndex("opus_cover_path"));
            obj.coverType = c.getInt(c.getColumnIndex("cover_type"));
            obj.songId = c.getString(c.getColumnIndex("song_id"));
            obj.songName = c.getString(c.getColumnIndex("song_name"));
            obj.totalScore = c.getInt(c.getColumnIndex("total_score"));
            obj.saveTime = c.getLong(c.getColumnIndex("save_time"));
            obj.duration = c.getLong(c.getColumnIndex("duration"));
            obj.fileSize = c.getInt(c.getColumnIndex("file_size"));
            obj.filePath = c.getString(c.getColumnIndex("file_path"));
            obj.description = c.getString(c.getColumnIndex("description"));
            obj.sendState = c.getInt(c.getColumnIndex("send_state"));
            // Only a stored 1 counts as true. Any other integer, including 0, reads as false.
            obj.isAnonymous = c.getInt(c.getColumnIndex("is_anonymous")) == 1;
            obj.songFormat = c.getInt(c.getColumnIndex("song_format"));
            obj.feedClientKey = c.getString(c.getColumnIndex("feed_client_key"));
            obj.latitude = c.getDouble(c.getColumnIndex("latitude"));
            obj.longitude = c.getDouble(c.getColumnIndex("longitude"));
            obj.poiId = c.getString(c.getColumnIndex("poi_id"));
            obj.poiName = c.getString(c.getColumnIndex("poi_name"));
            obj.city = c.getString(c.getColumnIndex("city"));
            obj.sentenceCount = c.getInt(c.getColumnIndex("sentence_count"));
            obj.isSegment = c.getInt(c.getColumnIndex("is_segment")) == 1;
            obj.segmentStart = c.getInt(c.getColumnIndex("segment_start"));
            obj.segmentEnd = c.getInt(c.getColumnIndex("segment_end"));
            obj.shareId = c.getString(c.getColumnIndex("share_id"));
            obj.activityId = c.getLong(c.getColumnIndex("activity_id"));
            obj.actName = c.getString(c.getColumnIndex("act_name"));
            obj.actUrl = c.getString(c.getColumnIndex("act_url"));
            obj.actPicUrl = c.getString(c.getColumnIndex("act_picUrl"));
            obj.hcUid = c.getLong(c.getColumnIndex("hc_uid"));
            obj.hcUserTimestamp = c.getLong(c.getColumnIndex("hc_user_timestamp"));
            obj.hcUserNickName = c.getString(c.getColumnIndex("hc_user_nick_name"));
            obj.beatRatio = c.getFloat(c.getColumnIndex("beat_ratio"));
            obj.scoreRank = c.getInt(c.getColumnIndex("score_rank"));
            // Decoded with the row's own opus_id, the same key writeTo used when that row was
            // written.
            obj.scoreDetail = ValueCipher.getInstance().decodeBytes(c.getBlob(c.getColumnIndex("score_detail")), obj.opusId.getBytes());
            obj.isSongScored = c.getInt(c.getColumnIndex("is_song_scored"));
            obj.userId = c.getLong(c.getColumnIndex("user_id"));
            obj.opusType = c.getInt(c.getColumnIndex("opus_type"));
            obj.showCount = c.getInt(c.getColumnIndex("show_count"));
            // The encoded *_bytes columns replace the plain values read above
            obj.totalScore = ValueCipher.getInstance().decodeInt(c.getBlob(c.getColumnIndex("total_score_bytes")), obj.opusId.getBytes());
            // The sentence count and rank also take their decoded blob values over the plain
            // columns read above.
            obj.sentenceCount = ValueCipher.getInstance().decodeInt(c.getBlob(c.getColumnIndex("sentence_count_bytes")), obj.opusId.getBytes());
            obj.scoreRank = ValueCipher.getInstance().decodeInt(c.getBlob(c.getColumnIndex("score_rank_bytes")), obj.opusId.getBytes());
            obj.albumMid = c.getString(c.getColumnIndex("album_mid"));
            obj.ugcId = c.getString(c.getColumnIndex("ugc_id"));
            obj.chorusTitle = c.getString(c.getColumnIndex("chorus_title"));
            obj.chorusReverb = c.getInt(c.getColumnIndex("chorus_reverb"));
            // The pass-back bytes were stored raw, so they are read back without decoding.
            obj.chorusPassBack = c.getBlob(c.getColumnIndex("chorus_pass_back"));
            obj.chorusUgcId = c.getString(c.getColumnIndex("chorus_ugc_id"));
            // getCipher() returns the same static instance that writeTo used for chorus_score.
            obj.chorusScore = LocalOpusInfoCacheData.getCipher().decodeInt(c.getBlob(c.getColumnIndex("chorus_score")), obj.opusId.getBytes());
            // deserializeMap returns null for a NULL blob or for bytes it cannot read, so mapExt
            // can be null after a load.
            obj.mapExt = LocalOpusInfoCacheData.deserializeMap(c.getBlob(c.getColumnIndex("map_ext")));
            // The decoded file_size_bytes replaces the plain file_size read earlier.
            obj.fileSize = ValueCipher.getInstance().decodeInt(c.getBlob(c.getColumnIndex("file_size_bytes")), obj.opusId.getBytes());
            obj.versionLrc = c.getString(c.getColumnIndex("version_lrc"));
            obj.versionQrc = c.getString(c.getColumnIndex("version_qrc"));
            obj.filterModeId = c.getInt(c.getColumnIndex("filter_mode_id"));
            obj.vocalSeconds = c.getLong(c.getColumnIndex("vocal_seconds"));
            obj.lastPublishTime = c.getLong(c.getColumnIndex("last_publish_time"));
            obj.scoreSentenceCount = c.getInt(c.getColumnIndex("score_sentence_count"));
            obj.scoreWeight = c.getInt(c.getColumnIndex("score_weight"));
            obj.voiceType = c.getInt(c.getColumnIndex("voiceType"));
            obj.obbSeconds = c.getLong(c.getColumnIndex("obb_seconds"));
            obj.reverb = c.getInt(c.getColumnIndex("reverb"));
            obj.isSaveAfterPublish = c.getInt(c.getColumnIndex("is_save_after_publish")) == 1;
            obj.isPublishFromLocal = c.getInt(c.getColumnIndex("is_publish_from_local")) == 1;
            obj.uploadErrorMsg = c.getString(c.getColumnIndex("upload_error_msg"));
            obj.chorusUgcVid = c.getString(c.getColumnIndex("chorusUgcVid"));

            obj.hookRelativeStart = c.getLong(c.getColumnIndex("hook_relative_start"));
            obj.hookRelativeEnd = c.getLong(c.getColumnIndex("hook_relative_end"));
            // The class passed to decodeFromString must be the type that writeTo encoded into this
            // column.
            obj.hookRecordEvent = JceCodec.decodeFromString(UgcRecordEventList.class, c.getString(c.getColumnIndex("hook_record_event")));
            obj.hookRecordEffectId = c.getInt(c.getColumnIndex("hook_record_effect_id"));
            obj.searchId = c.getString(c.getColumnIndex("search_id"));
            obj.audioToVideo = JceCodec.decodeFromString(AudioToVideoInfo.class, c.getString(c.getColumnIndex("audio_to_video")));
            obj.iLanguage = c.getInt(c.getColumnIndex("i_language"));
            obj.hookVcConfigType = c.getLong(c.getColumnIndex("hook_vc_config_type"));
            obj.hookVcConfigVersion = c.getInt(c.getColumnIndex("hook_vc_config_version"));
            obj.stickerId = c.getInt(c.getColumnIndex("sticker_id"));
            obj.savePublishOperate = c.getInt(c.getColumnIndex("save_publish_operate"));
            obj.audioOfficePics = c.getString(c.getColumnIndex("audio_office_pics"));

            obj.songMask = c.getLong(c.getColumnIndex("song_mask"));
            obj.isBeautyOn = c.getInt(c.getColumnIndex("is_beauty_on")) == 1;
            obj.beautyReportStr = c.getString(c.getColumnIndex("beauty_report_str"));
            obj.photoTemplateReportId = c.getInt(c.getColumnIndex("photo_template_report_id"));

            obj.partyId = c.getString(c.getColumnIndex("party_id"));
            obj.roomOwner = c.getLong(c.getColumnIndex("room_owner"));
            obj.roomType = c.getInt(c.getColumnIndex("room_type"));
            obj.roomShowType = c.getInt(c.getColumnIndex("room_show_type"));
            obj.fromPage = c.getInt(c.getColumnIndex("from_page"));
            obj.multiScore = JceCodec.decodeFromString(MultiScore.class, c.getString(c.getColumnIndex("multi_score")));
            obj.tmpMicFilePath = c.getString(c.getColumnIndex("tmp_mic_file_path"));
            obj.tmpVideoFilePath = c.getString(c.getColumnIndex("tmp_video_file_path"));
            obj.savePublishParams = c.getString(c.getColumnIndex("str_save_publish_params"));
            obj.saveRetryCount = c.getInt(c.getColumnIndex("save_retry_count"));
            obj.opusSize = JceCodec.decodeFromString(Size.class, c.getString(c.getColumnIndex("opus_size")));
            obj.groveFilePath = c.getString(c.getColumnIndex("grove_file_path"));
            obj.needUploadGrove = c.getInt(c.getColumnIndex("need_upload_grove")) == 1;
            // Last column read. A new column needs an entry here, in writeTo and in structure().
            obj.joinHcUid = c.getLong(c.getColumnIndex("join_hc_uid"));
            return obj;
        }

        // Declares each column name with its type string. Every name the cursor reader uses should
        // appear here, because getColumnIndex returns -1 for a column the cursor lacks.
        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches = SwordSwitches.switches23;
            // Bit 7 of switches[103] gates the proxy. It is called with a null argument because
            // structure() takes none.
            if (switches != null && (switches[103] >> 7 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 53632);
                if (proxy.isSupported) {
                    return (DbCacheable.Structure[]) proxy.result;
                }
            }
            // The order here does not follow writeTo (opus_cover_fb_url comes after
            // filter_mode_id). ContentValues and the cursor reader look columns up by name, not by
            // position.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure("opus_id", "TEXT"),
                    new DbCacheable.Structure("opus_cover_url", "TEXT"),
                    new DbCacheable.Structure("opus_cover_path", "TEXT"),
                    new DbCacheable.Structure("cover_type", "INTEGER"),
                    new DbCacheable.Structure("song_id", "TEXT"),
                    new DbCacheable.Structure("song_name", "TEXT"),
                    new DbCacheable.Structure("total_score", "INTEGER"),
                    new DbCacheable.Structure("save_time", "INTEGER"),
                    new DbCacheable.Structure("duration", "INTEGER"),
                    new DbCacheable.Structure("file_size", "INTEGER"),
                    new DbCacheable.Structure("file_path", "TEXT"),
                    new DbCacheable.Structure("description", "TEXT"),
                    new DbCacheable.Structure("send_state", "INTEGER"),
                    new DbCacheable.Structure("is_anonymous", "INTEGER"),
                    new DbCacheable.Structure("song_format", "INTEGER"),
                    new DbCacheable.Structure("feed_client_key", "TEXT"),
                    new DbCacheable.Structure("latitude", "FLOAT"),
                    new DbCacheable.Structure("longitude", "FLOAT"),
                    new DbCacheable.Structure("poi_id", "TEXT"),
                    new DbCacheable.Structure("poi_name", "TEXT"),
                    new DbCacheable.Structure("city", "TEXT"),
                    new DbCacheable.Structure("sentence_count", "INTEGER"),
                    new DbCacheable.Structure("is_segment", "INTEGER"),
                    new DbCacheable.Structure("segment_start", "INTEGER"),
                    new DbCacheable.Structure("segment_end", "INTEGER"),
                    new DbCacheable.Structure("share_id", "TEXT"),
                    new DbCacheable.Structure("activity_id", "INTEGER"),
                    new DbCacheable.Structure("act_name", "TEXT"),
                    new DbCacheable.Structure("act_url", "TEXT"),
                    new DbCacheable.Structure("act_picUrl", "TEXT"),
                    new DbCacheable.Structure("hc_uid", "LONG"),
                    new DbCacheable.Structure("hc_user_timestamp", "LONG"),
                    new DbCacheable.Structure("hc_user_nick_name", "TEXT"),
                    new DbCacheable.Structure("beat_ratio", "FLOAT"),
                    new DbCacheable.Structure("score_rank", "INTEGER"),
                    new DbCacheable.Structure("score_detail", "BLOB"),
                    new DbCacheable.Structure("is_song_scored", "INTEGER"),
                    new DbCacheable.Structure("user_id", "LONG"),
                    new DbCacheable.Structure("opus_type", "INTEGER"),
                    new DbCacheable.Structure("show_count", "INTEGER"),
                    new DbCacheable.Structure("total_score_bytes", "BLOB"),
                    new DbCacheable.Structure("sentence_count_bytes", "BLOB"),
                    new DbCacheable.Structure("score_rank_bytes", "BLOB"),
                    new DbCacheable.Structure("album_mid", "TEXT"),
                    new DbCacheable.Structure("ugc_id", "TEXT"),
                    new DbCacheable.Structure("chorus_title", "TEXT"),
                    new DbCacheable.Structure("chorus_reverb", "INTEGER"),
                    new DbCacheable.Structure("chorus_pass_back", "BLOB"),
                    new DbCacheable.Structure("chorus_ugc_id", "TEXT"),
                    new DbCacheable.Structure("chorus_score", "BLOB"),
                    new DbCacheable.Structure("map_ext", "BLOB"),

                    new DbCacheable.Structure("file_size_bytes", "BLOB"),
                    new DbCacheable.Structure("version_lrc", "TEXT"),
                    new DbCacheable.Structure("version_qrc", "TEXT"),
                    new DbCacheable.Structure("filter_mode_id", "INTEGER"),
                    new DbCacheable.Structure("opus_cover_fb_url", "TEXT"),
                    new DbCacheable.Structure("vocal_seconds", "LONG"),
                    new DbCacheable.Structure("last_publish_time", "LONG"),
                    new DbCacheable.Structure("score_sentence_count", "INTEGER"),
                    new DbCacheable.Structure("score_weight", "INTEGER"),
                    new DbCacheable.Structure("voiceType", "INTEGER"),
                    new DbCacheable.Structure("obb_seconds", "LONG"),
                    new DbCacheable.Structure("reverb", "INTEGER"),
                    new DbCacheable.Structure("is_save_after_publish", "INTEGER"),
                    new DbCacheable.Structure("is_publish_from_local", "INTEGER"),
                    new DbCacheable.Structure("upload_error_msg", "TEXT"),
                    new DbCacheable.Structure("chorusUgcVid", "TEXT"),

                    new DbCacheable.Structure("hook_relative_start", "LONG"),
                    new DbCacheable.Structure("hook_relative_end", "LONG"),
                    new DbCacheable.Structure("hook_record_event", "TEXT"),
                    new DbCacheable.Structure("hook_record_effect_id", "INTEGER"),
                    new DbCacheable.Structure("search_id", "TEXT"),
                    new DbCacheable.Structure("audio_to_video", "TEXT"),
                    new DbCacheable.Structure("i_language", "INTEGER"),
                    new DbCacheable.Structure("hook_vc_config_type", "LONG"),
                    new DbCacheable.Structure("hook_vc_config_version", "INTEGER"),
                    new DbCacheable.Structure("sticker_id", "INTEGER"),
                    new DbCacheable.Structure("save_publish_operate", "INTEGER"),
                    new DbCacheable.Structure("audio_office_pics", "TEXT"),
                    new DbCacheable.Structure("song_mask", "LONG"),
                    new DbCacheable.Structure("is_beauty_on", "INTEGER"),
                    new DbCacheable.Structure("beauty_report_str", "TEXT"),
                    new DbCacheable.Structure("photo_template_report_id", "INTEGER"),
                    new DbCacheable.Structure("party_id", "TEXT"),
                    new DbCacheable.Structure("room_owner", "LONG"),
                    new DbCacheable.Structure("room_type", "INTEGER"),
                    new DbCacheable.Structure("room_show_type", "INTEGER"),
                    new DbCacheable.Structure("from_page", "INTEGER"),
                    new DbCacheable.Structure("multi_score", "TEXT"),
                    new DbCacheable.Structure("tmp_mic_file_path", "TEXT"),
                    new DbCacheable.Structure("tmp_video_file_path", "TEXT"),
                    new DbCacheable.Structure("str_save_publish_params", "TEXT"),
                    new DbCacheable.Structure("save_retry_count", "INTEGER"),
                    new DbCacheable.Structure("opus_size", "TEXT"),
                    new DbCacheable.Structure("grove_file_path", "TEXT"),
                    new DbCacheable.Structure("need_upload_grove", "INTEGER"),
                    new DbCacheable.Structure("join_hc_uid", "LONG"),
            };
        }

        @Override
        public int version() {
            return 7;
        }

        // Orders by save_time descending. For example, rows saved at 200 and 100 come back 200
        // first.
        @Override
        public String sortOrder() {
            return "save_time desc";
        }
    };

    /**
     * Returns the static cipher created at class load. createFromCursor uses it to decode
     * chorus_score.
     */
    public static ValueCipher getCipher() {
        return cipher;
    }

    /**
     * Turns the map into Java object-serialization bytes for the map_ext BLOB, and deserializeMap
     * reverses this. The result is null for a null map, and also when writing fails, because temp
     * is assigned only after a successful flush. The error is logged, not thrown. A map or value
     * that is not Serializable raises NotSerializableException, an IOException, so that case also
     * yields null.
     */
    public static byte[] serializeMap(Map<String, byte[]> map) {
        byte[] switches = SwordSwitches.switches23;
        // The proxy receives null as its target because this method is static. Bit 6 of
        // switches[115] gates it.
        if (switches != null && (switches[115] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(map, null, 53727);
            if (proxy.isSupported) {
                return (byte[]) proxy.result;
            }
        }

        if (map == null) {
            return null;
        }
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        byte[] temp = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(map);
            oos.flush();
            // Taken after flush, so all buffered object data is in the array.
            temp = bos.toByteArray();
            oos.close();
        } catch (IOException e) {
            LogUtil.e("LocalOpusInfoCacheData", "", e);
        } finally {
            // Closes the object stream again even on success. The byte-array stream holds no
            // system resource, so it is not closed separately.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    LogUtil.e("LocalOpusInfoCacheData", "", e);
                }
            }
        }
        return temp;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, byte[]> deserializeMap(byte[] mapData) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[114] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(mapData, null, 53714);
            if (proxy.isSupported) {
                return (Map<String, byte[]>) proxy.result;
            }
        }

        if (mapData == null) {
            return null;
        }
        Map<String, byte[]> map = null;
        ObjectInputStream fis = null;
        try {
            fis = new ObjectInputStream(new ByteArrayInputStream(mapData));
            map = (Map<String, byte[]>) fis.readObject();
        } catch (StreamCorruptedException e) {
            LogUtil.e("LocalOpusInfoCacheData", "", e);
        } catch (IOException e) {
            LogUtil.e("LocalOpusInfoCacheData", "", e);
        } catch (ClassNotFoundException e) {
            LogUtil.e("LocalOpusInfoCacheData", "", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtil.e("LocalOpusInfoCacheData", "", e);
                }
            }
        }
        return map;
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an object from a Parcel written by writeToParcel, reading values in exactly the
     * same sequence and widths.
     */
    public static final Parcelable.Creator<LocalOpusInfoCacheData> CREATOR = new Parcelable.Creator<LocalOpusInfoCacheData>() {
        @Override
        public LocalOpusInfoCacheData createFromParcel(Parcel parcel) {
            byte[] switches = SwordSwitches.switches23;
            // Bit 4 of switches[102] gates the proxy. When it reports support, its result replaces
            // parcel reading.
            if (switches != null && (switches[102] >> 4 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(parcel, this, 53621);
                if (proxy.isSupported) {
                    return (LocalOpusInfoCacheData) proxy.result;
                }
            }
            // Starts from a fresh object, so fields the parcel omits keep their constructor
            // defaults: an empty mapExt, -1 for ugcRound, "" for legacyTag, and null, false or 0
            // for extras, vid, the reserved strings, isTemplateUsed, reservedFlag and lastBeatUid.
            LocalOpusInfoCacheData obj = new LocalOpusInfoCacheData();
            obj.opusId = parcel.readString();
            obj.songName = parcel.readString();
            obj.saveTime = parcel.readLong();
            obj.duration = parcel.readLong();
            obj.totalScore = parcel.readInt();
            obj.songId = parcel.readString();
            obj.filePath = parcel.readString();
            obj.fileSize = parcel.readInt();
            obj.opusCoverUrl = parcel.readString();
            obj.opusCoverFbUrl = parcel.readString();
            obj.opusCoverPath = parcel.readString();
            obj.coverType = parcel.readInt();
            obj.sendState = parcel.readInt();
            obj.description = parcel.readString();
            // Mirrors the single-byte write. Only 1 is true.
            obj.isAnonymous = parcel.readByte() == 1;
            obj.songFormat = parcel.readInt();
            obj.feedClientKey = parcel.readString();
            obj.latitude = parcel.readDouble();
            obj.longitude = parcel.readDouble();
            obj.poiId = parcel.readString();
            obj.poiName = parcel.readString();
            obj.city = parcel.readString();
            obj.sentenceCount = parcel.readInt();
            obj.isSegment = parcel.readByte() == 1;
            obj.segmentStart = parcel.readInt();
            obj.segmentEnd = parcel.readInt();
            obj.shareId = parcel.readString();
            obj.activityId = parcel.readLong();
            obj.actName = parcel.readString();
            obj.actUrl = parcel.readString();
            obj.actPicUrl = parcel.readString();
            obj.hcUid = parcel.readLong();
            obj.hcUserTimestamp = parcel.readLong();
            obj.hcUserNickName = parcel.readString();
            obj.beatRatio = parcel.readFloat();
            obj.scoreRank = parcel.readInt();
            // Returns null when writeToParcel wrote a null array.
            obj.scoreDetail = parcel.createByteArray();
            obj.isSongScored = parcel.readInt();
            obj.userId = parcel.readLong();
            obj.opusType = parcel.readInt();
            obj.showCount = parcel.readInt();
            obj.albumMid = parcel.readString();
            obj.ugcId = parcel.readString();
            obj.chorusTitle = parcel.readString();
            obj.chorusReverb = parcel.readInt();
            obj.chorusPassBack = parcel.createByteArray();
            obj.chorusUgcId = parcel.readString();
            // Read as a plain int here, unlike the encoded chorus_score column in the database.
            obj.chorusScore = parcel.readInt();
            obj.versionLrc = parcel.readString();
            obj.versionQrc = parcel.readString();

            obj.filterModeId = parcel.readInt();
            obj.vocalSeconds = parcel.readLong();
            obj.lastPublishTime = parcel.readLong();
            obj.scoreSentenceCount = parcel.readInt();
            obj.scoreWeight = parcel.readInt();
            obj.voiceType = parcel.readInt();
            obj.obbSeconds = parcel.readLong();
            obj.reverb = parcel.readInt();
            obj.isSaveAfterPublish = parcel.readByte() == 1;
            obj.isPublishFromLocal = parcel.readByte() == 1;
            obj.uploadErrorMsg = parcel.readString();
            obj.chorusUgcVid = parcel.readString();

            obj.hookRelativeStart = parcel.readLong();
            obj.hookRelativeEnd = parcel.readLong();
            // Decodes the JCE string written at the same position. The class must match what
            // writeToParcel encoded there.
            obj.hookRecordEvent = JceCodec.decodeFromString(UgcRecordEventList.class, parcel.readString());
            obj.hookRecordEffectId = parcel.readInt();
            obj.searchId = parcel.readString();
            obj.audioToVideo = JceCodec.decodeFromString(AudioToVideoInfo.class, parcel.readString());
            obj.iLanguage = parcel.readInt();
            obj.hookVcConfigType = parcel.readLong();
            obj.hookVcConfigVersion = parcel.readInt();
            obj.stickerId = parcel.readInt();
            obj.savePublishOperate = parcel.readInt();
            obj.audioOfficePics = parcel.readString();

            obj.songMask = parcel.readLong();
            // Read as an int, matching the int write for isBeautyOn.
            obj.isBeautyOn = parcel.readInt() == 1;
            obj.beautyReportStr = parcel.readString();
            obj.photoTemplateReportId = parcel.readInt();

            obj.partyId = parcel.readString();
            obj.roomOwner = parcel.readLong();
            obj.roomType = parcel.readInt();
            obj.roomShowType = parcel.readInt();
            obj.fromPage = parcel.readInt();
            obj.multiScore = JceCodec.decodeFromString(MultiScore.class, parcel.readString());
            obj.tmpMicFilePath = parcel.readString();
            obj.tmpVideoFilePath = parcel.readString();
            obj.savePublishParams = parcel.readString();
            obj.saveRetryCount = parcel.readInt();
            obj.opusSize = JceCodec.decodeFromString(Size.class, parcel.readString());
            obj.groveFilePath = parcel.readString();
            obj.needUploadGrove = parcel.readInt() == 1;
            // Final read. It must stay paired with the final write of joinHcUid in writeToParcel.
            obj.joinHcUid = parcel.readLong();
            return obj;
        }

        @Override
        public LocalOpusInfoCacheData[] newArray(int i) {
            return new LocalOpusInfoCacheData[i];
        }
    };
}
