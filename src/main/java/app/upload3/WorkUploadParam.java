/*
 * Builds the upload request for a locally recorded song from its cached database entry. Scalar
 * fields are copied across, and flag bits in opusType decide which keys go into extraParams as
 * byte arrays. A null file path leaves every field at the defaults set at the top of the
 * constructor, with cacheData, songName and songInfo left null. A later put overwrites an earlier
 * one with the same key, so the order of the blocks decides the final values of keys such as
 * normal_forbid_chorus, ugc_type and vc_conf_type. The three setters add single flags to the same
 * map; the constructor calls them after setting the upload type.
 */
package app.upload3;

import VALLERIA.KtvRoomDuet;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.config2.UploadTask;
import app.device.JceCodec;
import app.model.LinkSpec;
import app.report.ScoreFlags;
import app.upload.adapter.PublishServiceHolder;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.karaoke.util.DeviceUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import photo.PhotoCodec;

import bratarel.HcSoundConf;

import util.text.StringUtils;

public class WorkUploadParam extends UploadTask {
    public LocalOpusInfoCacheData cacheData;
    public String songName;
    public int beautyLevel;
    public String filePath;
    public String songMid;
    public int playType;
    public int totalScore;
    public String description;
    public boolean privateFlag;
    public String opusId;
    public LinkSpec songInfo;
    public ArrayList<LinkSpec> scoreSentences;
    public double scoreRatio;
    public double pitchRatio;
    public String coverUrl;
    public String fileMd5;
    public String extraUrl;

    /**
     * platform starts empty, and the device id is read once, when the object is created.
     */
    public String platform = "";
    public String deviceId = DeviceUtil2.getDeviceId();
    public int sentenceCount;
    public int chorusCount;
    public int recordType;
    public boolean isBeauty30s;
    public long acapellaId;

    /**
     * Map from upload keys to raw bytes. Text and numbers are stored as the bytes of their string
     * form, and structures as their serialized bytes.
     */
    public Map<String, byte[]> extraParams;

    /**
     * -1 until it is copied from the song entry at the end of the constructor.
     */
    public int ugcRound;
    public boolean isSubmitted;

    public WorkUploadParam(LocalOpusInfoCacheData song) {
        beautyLevel = 0;
        songMid = "";
        playType = 0;
        totalScore = 0;
        description = "";
        privateFlag = false;
        opusId = "";
        scoreSentences = null;
        scoreRatio = 0.0D;
        pitchRatio = 0.0D;
        coverUrl = "";
        fileMd5 = "";
        extraUrl = "";
        sentenceCount = 0;
        chorusCount = 0;
        recordType = 0;
        isBeauty30s = false;
        acapellaId = 0L;
        extraParams = new HashMap<>();
        ugcRound = -1;
        isSubmitted = false;
        // Every copy and map entry below depends on a non-null path; otherwise only a warning is
        // logged.
        String filePath = song.filePath;
        if (filePath == null) {
            LogUtil.w("WorkUploadParam", "song.Filepath is null");
        } else {
            cacheData = song;
            songName = song.songName;
            this.filePath = filePath;
            songMid = song.songId;
            playType = song.songFormat;
            totalScore = song.totalScore;
            description = song.description;
            opusId = song.opusId;
            // Without a remote cover URL, the local cover path is used with flags 600. With one, a
            // fallback cover path is built from it, written back into the song entry, and both are
            // wrapped together.
            if (TextUtils.isEmpty(song.opusCoverUrl)) {
                songInfo = LinkSpec.ofPrimary(song.opusCoverPath);
                songInfo.flags = 600;
            } else {
                song.opusCoverFbUrl = PublishServiceHolder.serviceAdapter.buildCoverPath(song.opusCoverUrl);
                songInfo = LinkSpec.ofSecondaryTertiary(song.opusCoverUrl, song.opusCoverFbUrl);
            }

            songInfo.count = song.coverType;
            // These are copied across as the code pairs them: latitude to scoreRatio, longitude to
            // pitchRatio, poiId to coverUrl, poiName to fileMd5, city to extraUrl, segmentStart to
            // chorusCount and segmentEnd to recordType.
            scoreRatio = song.latitude;
            pitchRatio = song.longitude;
            coverUrl = song.poiId;
            fileMd5 = song.poiName;
            extraUrl = song.city;
            sentenceCount = song.sentenceCount;
            LogUtil.i("WorkUploadParam", "sentence count：" + sentenceCount);
            isBeauty30s = song.isSegment;
            chorusCount = song.segmentStart;
            recordType = song.segmentEnd;
            acapellaId = song.activityId;
            String fb = String.valueOf(1);
            extraParams.put("need_fb_cover", fb.getBytes());
            // Values are stored as text bytes. For example, a beatRatio of 0.85 is sent as the
            // bytes of "0.85", while the log line shows it multiplied by 100.
            String beatPercentStr = String.valueOf(song.beatRatio);
            LogUtil.i("WorkUploadParam", "song.BeatRatio * 100 = " + song.beatRatio * 100.0F);
            extraParams.put("beat_percent", beatPercentStr.getBytes());
            String beatStr = String.valueOf(song.lastBeatUid);
            LogUtil.i("WorkUploadParam", "last beat uid:" + beatStr);
            extraParams.put("last_uid_beat", beatStr.getBytes());
            String rankStr = String.valueOf(song.scoreRank);
            LogUtil.i("WorkUploadParam", "grade:" + rankStr);
            extraParams.put("score_rank", rankStr.getBytes());
            // The normal_forbid_chorus value written here is replaced by the later block that
            // always writes the key. Only the stInviteFriends copy made here lasts.
            if (ScoreFlags.isBit7Set(song.opusType)) {
                extraParams.put("normal_forbid_chorus", "0".getBytes());
                Map<String, byte[]> inviteData = song.mapExt;
                if (inviteData != null) {
                    byte[] stInviteFriend = inviteData.get("stInviteFriends");
                    if (stInviteFriend != null) {
                        extraParams.put("stInviteFriends", stInviteFriend);
                    }
                }
            } else {
                extraParams.put("normal_forbid_chorus", "1".getBytes());
            }

            if (ScoreFlags.isBit8Set(song.opusType)) {
                extraParams.put("join_chorus_source", "1".getBytes());
                // When bit 8 is set, chorusUgcVid must be non-null, because getBytes is called on
                // it.
                extraParams.put("chorus_ugc_vid", song.chorusUgcVid.getBytes());
            }

            // Bit 9 sets ugc_type to 3 along with the hook timing and record event. setQcName and
            // the bit-12 duet branch run later and overwrite ugc_type.
            if (ScoreFlags.isBit9Set(song.opusType)) {
                extraParams.put("ugc_type", "3".getBytes());
                extraParams.put("duet_relative_start_time", String.valueOf(song.hookRelativeStart).getBytes());
                extraParams.put("duet_relative_end_time", String.valueOf(song.hookRelativeEnd).getBytes());
                JceStruct ugcRecordEventV3 = song.hookRecordEvent;
                if (ugcRecordEventV3 != null) {
                    extraParams.put("ugc_record_event", ugcRecordEventV3.toByteArray());
                }

                extraParams.put("vc_conf_version", String.valueOf(song.hookVcConfigVersion).getBytes());
            }

            // vc_conf_type is always written here, and written again under bit 3 with the same
            // value.
            extraParams.put("vc_conf_type", String.valueOf(song.hookVcConfigType).getBytes());
            if (!StringUtils.instance.isEmpty(song.partyId)) {
                extraParams.put("ktv_room_id", song.partyId.getBytes());
            }

            // hq_ugc is copied through only when the song's ext map holds it.
            Map<String, byte[]> ext = song.mapExt;
            if (ext != null) {
                byte[] hqUGC = ext.get("hq_ugc");
                if (hqUGC != null) {
                    LogUtil.i("WorkUploadParam", "#SongTag WorkUploadParam: hq " + hqUGC.length);
                    extraParams.put("hq_ugc", hqUGC);
                }
            }

            if (ScoreFlags.isBit10Set(song.opusType)) {
                JceStruct audioToVideoInfo = song.audioToVideo;
                if (audioToVideoInfo != null) {
                    extraParams.put("audio_to_video_info", audioToVideoInfo.toByteArray());
                }
            }

            JceStruct multiScoreInfo = song.multiScore;
            if (multiScoreInfo != null) {
                extraParams.put("multi_score", multiScoreInfo.toByteArray());
            }

            // Each serialized structure is added only when it is present on the song entry.
            if (song.opusSize != null) {
                extraParams.put("size", song.opusSize.toByteArray());
            }

            String isSongScoredStr = String.valueOf(song.isSongScored);
            LogUtil.i("WorkUploadParam", "is song scored:" + isSongScoredStr);
            extraParams.put("is_song_scored", isSongScoredStr.getBytes());
            // Final normal_forbid_chorus: "0" if bit 7 is set, otherwise "2" if bit 12 is set,
            // otherwise "1". For example, bit 12 alone gives "2", and bits 7 and 12 together give
            // "0".
            if (ScoreFlags.isBit7Set(song.opusType)) {
                extraParams.put("normal_forbid_chorus", "0".getBytes());
            } else if (ScoreFlags.isBit12Set(song.opusType)) {
                extraParams.put("normal_forbid_chorus", "2".getBytes());
            } else {
                extraParams.put("normal_forbid_chorus", "1".getBytes());
            }

            if (ScoreFlags.isBit8Set(song.opusType)) {
                extraParams.put("join_chorus_source", "1".getBytes());
                extraParams.put("chorus_ugc_vid", song.chorusUgcVid.getBytes());
            }

            LogUtil.i("WorkUploadParam", "song description:" + song.description);
            Map<String, byte[]> map = song.mapExt;
            if (map != null && map.containsKey("stUserAlbumIds")) {
                extraParams.put("stUserAlbumIds", song.mapExt.get("stUserAlbumIds"));
            }

            // Phone-tail preferences are stored per last login time. Showing the tail defaults to
            // true and the tail text defaults to the device model, so with no saved settings
            // Build.MODEL is sent.
            SharedPreferences sharedPreferences = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getLastLoginTime(), 0);
            boolean hasTail = sharedPreferences.getBoolean("user_config_show_phone", true);
            String tail = sharedPreferences.getString("user_config_phone_tail", Build.MODEL);
            if (hasTail && !TextUtils.isEmpty(tail)) {
                extraParams.put("mobile_tail_name", tail.getBytes());
            }

            LogUtil.i("WorkUploadParam", "has tail:" + (hasTail ? "1" : "0"));
            LogUtil.i("WorkUploadParam", "tail:" + tail);
            // A negative flag selects beauty level 100 with upload type 83; otherwise the values
            // are 0 and 82. setUploadType must run before the setters below.
            boolean isNegativeScore = ScoreFlags.isNegative(song.opusType);
            int uploadType;
            if (isNegativeScore) {
                beautyLevel = 100;
                uploadType = 83;
            } else {
                beautyLevel = 0;
                uploadType = 82;
            }

            setUploadType(uploadType);
            if (ScoreFlags.hasBit30Sign(song.opusType)) {
                LogUtil.i("WorkUploadParam", "setBeauty30sFlag");
                setBeauty30s(true);
            }

            if (ScoreFlags.isBit11Set(song.opusType)) {
                LogUtil.i("WorkUploadParam", "setIsPrivateFlag");
                setPrivate(true);
            }

            if (ScoreFlags.isBit6Set(song.opusType)) {
                LogUtil.i("WorkUploadParam", "setAcapella: " + song.songName);
                setQcName(song.songName);
            }

            String fbFriend;
            // notify_friend is "1" or "0", taken from the publish adapter's setting at
            // construction time.
            if (PublishServiceHolder.serviceAdapter.shouldNotifyFriends()) {
                fbFriend = "1";
            } else {
                fbFriend = "0";
            }

            extraParams.put("notify_friend", fbFriend.getBytes());
            byte[] stHcContentPassBack = song.chorusPassBack;
            if (stHcContentPassBack != null) {
                extraParams.put("stHcContentPassBack", stHcContentPassBack);
            }

            // Chorus branch. Bit 4 marks a finished chorus, which carries the half-work id, the
            // combined score and hc_type 2. Otherwise it is a half chorus with a reverb config, a
            // role title and hc_type 1.
            if (ScoreFlags.isBit3Set(song.opusType)) {
                extraParams.put("vc_conf_type", String.valueOf(song.hookVcConfigType).getBytes());
                // Bit 12 inside the chorus branch sets ugc_type to 4 and encodes the two chorus
                // uids as a duet structure.
                if (ScoreFlags.isBit12Set(song.opusType)) {
                    extraParams.put("ugc_type", "4".getBytes());
                    KtvRoomDuet duet = new KtvRoomDuet(song.hcUid, song.joinHcUid);
                    extraParams.put("ktv_room_duet", JceCodec.encodeJce(duet));
                }

                LogUtil.i("WorkUploadParam", "OpusType.isChorus:song.ChorusScore:" + song.chorusScore);
                if (ScoreFlags.isBit4Set(song.opusType)) {
                    try {
                        // UTF-8 is a charset every Java platform must support, so the catch is not
                        // expected to run. chorusUgcId must be non-null.
                        extraParams.put("strHcHalfUgcid", song.chorusUgcId.getBytes("utf-8"));
                        extraParams.put("strHcCombineScore", Integer.toString(song.chorusScore).getBytes("utf-8"));
                        extraParams.put("hc_type", Integer.toString(2).getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        LogUtil.e("WorkUploadParam", "", e);
                    }

                    LogUtil.i("WorkUploadParam", "上传合唱成品");
                } else {
                    LogUtil.i("WorkUploadParam", "上传合唱半成品");

                    try {
                        HcSoundConf soundConf = new HcSoundConf();
                        soundConf.mapHcSoundConf = new HashMap<>();
                        soundConf.mapHcSoundConf.put("reverb", Integer.toString(song.chorusReverb).getBytes("utf-8"));
                        extraParams.put("stHcSoundConf", JceCodec.encodeJce(soundConf));
                        // An empty role title is only logged as an error, and strHcRole is left
                        // out.
                        if (TextUtils.isEmpty(song.chorusTitle)) {
                            LogUtil.e("WorkUploadParam", "TextUtils.isEmpty(song.ChorusTitle)");
                        } else {
                            extraParams.put("strHcRole", song.chorusTitle.getBytes("utf-8"));
                        }

                        extraParams.put("hc_type", Integer.toString(1).getBytes("utf-8"));
                        Map<String, byte[]> invited = song.mapExt;
                        if (invited != null) {
                            byte[] value = invited.get("stInviteFriends");
                            if (value != null) {
                                extraParams.put("stInviteFriends", value);
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        LogUtil.e("WorkUploadParam", "", e);
                    }
                }
            }

            // sentence_score_v2 is always present; a missing score detail is sent as an empty
            // array.
            byte[] sentenceScore = song.scoreDetail;
            if (sentenceScore == null) {
                extraParams.put("sentence_score_v2", new byte[0]);
            } else {
                extraParams.put("sentence_score_v2", sentenceScore);
            }

            // encdata is encoded from the score rank, the total score and the sentence count, so
            // it reflects the same values logged below.
            extraParams.put("encdata", PhotoCodec.encode(song.scoreRank, song.totalScore, song.sentenceCount));
            ugcRound = song.ugcRound;
            LogUtil.i("WorkUploadParam", "sentenceCount:" + song.sentenceCount + ", totalScore:" + song.totalScore);
            LogUtil.i("WorkUploadParam", "song.reverb:" + song.reverb + "\nsong.ChorusReverb:" + song.chorusReverb);
        }
    }

    public void setQcName(String name) {
        byte[] bytes = SwordSwitches.switches22;
        // Runs unless the switch bit is set and the proxy supports the call. It marks the upload
        // as ugc_type 1 with the given name, which must be non-null.
        if (bytes == null || (bytes[53] >> 1 & 1) <= 0 || !SwordProxy.proxyOneArg(name, this, 50826).isSupported) {
            extraParams.put("ugc_type", "1".getBytes());
            extraParams.put("strQcName", name.getBytes());
        }
    }

    public void setBeauty30s(boolean isBeauty30s) {
        byte[] bytes = SwordSwitches.switches22;
        // Writes best30 as "1" or "0" under the same inverted proxy guard.
        if (bytes == null || (bytes[50] >> 7 & 1) <= 0 || !SwordProxy.proxyOneArg(isBeauty30s, this, 50808).isSupported) {
            String boolStr = isBeauty30s ? "1" : "0";
            extraParams.put("best30", boolStr.getBytes());
        }
    }

    public void setPrivate(boolean isPrivateFlag) {
        byte[] bytes = SwordSwitches.switches22;
        // Writes is_private as "1" or "0". The constructor only ever calls this with true.
        if (bytes == null || (bytes[52] >> 4 & 1) <= 0 || !SwordProxy.proxyOneArg(isPrivateFlag, this, 50821).isSupported) {
            String boolStr = isPrivateFlag ? "1" : "0";
            extraParams.put("is_private", boolStr.getBytes());
        }
    }
}
