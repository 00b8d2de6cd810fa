/*
 * Builds the extension map that goes with a song upload. At construction it fills a fresh
 * LinkedHashMap of string keys to byte values, using the SongUploadData, the opus type checks in
 * OpusTypeUtil and the global SdkConfig settings. Most values go in as the bytes of their toString
 * text, while some byte arrays from songData are passed through unchanged. Several branches write
 * the same key, so later steps overwrite earlier ones. A text summary is built alongside and
 * logged once at the end, and SongUploadTask later reads mapExt and cover when it builds its
 * control request.
 */
package song.upload

import QUANENIX.HcSoundConf
import android.os.Build
import android.text.TextUtils
import app.device.JceCodec as WupTool
import app.flow.SongUploadData
import app.flow.UploadSource
import app.login2.SdkConfig
import photo.PhotoCodec
import app.report.OpusTypeUtil
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The base UploadSource receives the file path, or an empty string when FilePath is null.
 */
class SongUploadParam(val songData: SongUploadData) : UploadSource(songData.FilePath ?: "") {

    /**
     * Nothing here sets it; it must be assigned before the upload task builds its control request,
     * which copies it into sCover.
     */
    var cover: String? = null

    init {
        initMapExt()
    }

    /**
     * Every call replaces mapExt with a new map, so entries from an earlier call are dropped
     * rather than merged.
     */
    fun initMapExt() {
        val mapExtInfo = StringBuilder()
        mapExtInfo.append("SongUploadParam MapExt: ").append("\n")

        // LinkedHashMap keeps insertion order; putting an existing key again keeps its original
        // position but replaces the value.
        mapExt = LinkedHashMap()
        (mapExt as? MutableMap<String, ByteArray>)?.apply {
            put("need_fb_cover", "1".toByteArray())

            val beatPercent = songData.BeatRatio.toString()
            // The log shows the ratio times 100, while the map entry below carries the text of the
            // unscaled value.
            mapExtInfo.append("BeatRatio * 100: ${songData.BeatRatio * 100}").append("\n")
            put("beat_percent", beatPercent.toByteArray())

            val beatUId = songData.UserId.toString()
            mapExtInfo.append("Beat UserId: $beatUId").append("\n")
            put("last_uid_beat", beatUId.toByteArray())

            val scoreRank = songData.ScoreRank.toString()
            mapExtInfo.append("grade: $scoreRank").append("\n")
            put("score_rank", scoreRank.toByteArray())

            //仅当有hq值的时候传
            val hqValue = songData.MapExt?.get("hq_ugc") as ByteArray?
            if (hqValue != null) {
                // Reached only when songData.MapExt holds a byte array under hq_ugc; a value of
                // another type makes the cast above throw.
                SdkConfig.logger.i(TAG, "#SongTag WorkUploadParam: hq $hqValue")
                put("hq_ugc", hqValue)
            }

            val isSongScored = songData.IsSongScored.toString()
            mapExtInfo.append("Is song scored: $isSongScored").append("\n")
            put("is_song_scored", isSongScored.toByteArray())

            // multi_score and size are added only when present, so an absent value leaves no key
            // rather than an empty one.
            songData.multiScore?.let {
                put("multi_score", it)
            }

            songData.opusSize?.let {
                put("size", it)
            }

            // normal_forbid_chorus is always written, 0 when the type allows chorus and 1
            // otherwise; stInviteFriends is copied only in the allowed branch, and the semi chorus
            // branch below may write it again with the same value.
            if (OpusTypeUtil.allowsChorus(songData.OpusType)) {
                put("normal_forbid_chorus", "0".toByteArray())
                val stInviteFriends = songData.MapExt?.get("stInviteFriends") as ByteArray?
                stInviteFriends?.let {
                    put("stInviteFriends", it)
                    mapExtInfo.append("Invite Friend").append("\n")
                }
            } else {
                put("normal_forbid_chorus", "1".toByteArray())
            }

            if (OpusTypeUtil.isJoinChorus(songData.OpusType)) {
                put("join_chorus_source", "1".toByteArray())
                // Unlike the optional keys above, chorus_ugc_vid and the duet fields are written
                // even when their source is null, as empty byte arrays.
                put("chorus_ugc_vid", songData.chorusUgcVid?.toByteArray() ?: byteArrayOf())
            }

            if (OpusTypeUtil.isDuet(songData.OpusType)) {
                // ugc_type can be written by three branches: 3 here, 4 for a KTV room duet and 1
                // for acapella. Each put replaces the value, so the last matching branch wins; an
                // acapella duet, for example, ends with 1.
                put("ugc_type", "3".toByteArray())
                put("duet_relative_start_time", songData.uRelativeStartTime?.toString()?.toByteArray() ?: byteArrayOf())
                put("duet_relative_end_time", songData.uRelativeEndTime?.toString()?.toByteArray() ?: byteArrayOf())
                put("vc_conf_type", songData.iVcConfType?.toString()?.toByteArray() ?: byteArrayOf())
                put("vc_conf_version", songData.iVcConfVersion?.toString()?.toByteArray() ?: byteArrayOf())
            }

            // Always present, holding empty bytes when the event list is null.
            put("ugc_record_event", songData.ugcRecordEventList ?: byteArrayOf())

            if (!songData.strEvbeRoId.isNullOrEmpty()) {
                put("ktv_room_id", songData.strEvbeRoId?.toByteArray() ?: byteArrayOf())
            }

            if (OpusTypeUtil.isAudioToVideo(songData.OpusType)) {
                put("audio_to_video_info", songData.audioToVideoInfo ?: byteArrayOf())
            }

            val curMap = songData.MapExt
            if (curMap != null) {
                // If the key is present with a null value, the entry gets empty bytes; if the key
                // is absent, no entry is made.
                if (curMap.containsKey("stUserAlbumIds")) {
                    val specialInfo = curMap["stUserAlbumIds"] as ByteArray? ?: "".toByteArray()
                    mapExtInfo.append("Special Info: $specialInfo").append("\n")
                    put("stUserAlbumIds", specialInfo)
                }
            }

            SdkConfig.deviceInfo?.apply {
                // Written only when deviceInfo exists and showTail is set; the model name falls
                // back to Build.MODEL when phoneModel is null.
                if (showTail) {
                    mapExtInfo.append("Phone model: ${SdkConfig.deviceInfo?.phoneModel}").append("\n")
                    put("mobile_tail_name", SdkConfig.deviceInfo?.phoneModel?.toByteArray() ?: Build.MODEL.toByteArray())
                }
            }

            // notify_friend is always written, 1 or 0 depending on the global SdkConfig.enabled
            // flag.
            val isEnable = if (SdkConfig.enabled) "1" else "0"
            mapExtInfo.append("sIsNotifyFriend：$isEnable").append("\n")
            put("notify_friend", isEnable.toByteArray())

            songData.ChorusPassBack?.let {
                put("stHcContentPassBack", it)
            }

            if (OpusTypeUtil.isChorus(songData.OpusType)) {
                if (OpusTypeUtil.isKtvRoomDuet(songData.OpusType)) {
                    put("ugc_type", "4".toByteArray())
                    put("ktv_room_duet", songData.ktvRoomDuet ?: byteArrayOf())

                }

                // The complete and semi branches set hc_type to 2 and 1 respectively; an exception
                // partway through a branch leaves the entries already put.
                if (OpusTypeUtil.isChorusComplete(songData.OpusType)) {
                    try {
                        songData.ChorusUgcId?.let {
                            put("strHcHalfUgcid", it.toByteArray(Charset.forName("utf-8")))
                        }

                        put("strHcCombineScore", songData.ChorusScore.toString().toByteArray(Charset.forName("utf-8")))
                        put("hc_type", "2".toByteArray(Charset.forName("utf-8")))
                        mapExtInfo.append("Upload Chorus Complete Work:").append("ChorusUgcId: ${songData.ChorusUgcId}").append("\n")
                                .append("ChorusScore: ${songData.ChorusScore}").append("\n")
                    } catch (e: UnsupportedEncodingException) {
                        SdkConfig.logger.e(TAG, e.toString())
                    }
                } else {
                    mapExtInfo.append("Upload Chorus Semi work：").append("\n")
                    try {
                        // The reverb value is wrapped in an HcSoundConf map, and the whole struct
                        // is encoded with WupTool.encodeWup and stored as one byte value.
                        val hcSoundConf = HcSoundConf()
                        val hcSoundConfMapData = HashMap<String, ByteArray>()
                        hcSoundConf.mapHcSoundConf = hcSoundConfMapData
                        hcSoundConfMapData["reverb"] = songData.ChorusReverb.toString().toByteArray(Charset.forName("utf-8"))
                        mapExtInfo.append("Chorus Reverb: ${songData.ChorusReverb}").append("\n")

                        put("stHcSoundConf", WupTool.encodeWup(hcSoundConf))
                        val title = songData.ChorusTitle ?: ""
                        // strHcRole is skipped for null or empty titles.
                        if (!TextUtils.isEmpty(title)) {
                            put("strHcRole", title.toByteArray(Charset.forName("utf-8")))
                            mapExtInfo.append("Chorus Title: ${songData.ChorusTitle}").append("\n")
                        }
                        put("hc_type", "1".toByteArray(Charset.forName("utf-8")))
                        val inviteFriends = songData.MapExt?.get("stInviteFriends") as ByteArray?
                        if (inviteFriends != null) {
                            put("stInviteFriends", inviteFriends)
                            mapExtInfo.append("Invite Friend").append("\n")
                        }
                    } catch (e: UnsupportedEncodingException) {
                        SdkConfig.logger.e(TAG, e.toString())
                    }
                }
            }

            // Only private works carry is_private; common works omit the key.
            if (OpusTypeUtil.isPrivate(songData.OpusType)) {
                mapExtInfo.append("Private Publish").append("\n")
                put("is_private", "1".toByteArray())
            } else {
                mapExtInfo.append("Common Publish").append("\n")
            }

            if (OpusTypeUtil.isAcapella(songData.OpusType)) {
                mapExtInfo.append("setAcapella: ${songData.SongName}").append("\n")
                put("ugc_type", "1".toByteArray())
                songData.SongName?.apply {
                    put("strQcName", this.toByteArray())
                }
            }

            // sentence_score_v2 is always present, and it is empty when there is no score detail.
            if (songData.ScoreDetail == null) {
                put("sentence_score_v2", byteArrayOf())
            } else {
                songData.ScoreDetail?.apply {
                    put("sentence_score_v2", this)
                }
                mapExtInfo.append("Score Detail: ${songData.ScoreDetail}").append("\n")
            }

            //加密
            val encData = PhotoCodec.encode(songData.ScoreRank, songData.TotalScore, songData.SentenceCount)
            // The encoded value comes from the same three score fields logged below, so any change
            // to them affects both.
            put("encdata", encData)
            mapExtInfo.append("ScoreRank: ${songData.ScoreRank}").append("\n")
            mapExtInfo.append("TotalScore: ${songData.TotalScore}").append("\n")
            mapExtInfo.append("SentenceCount: ${songData.SentenceCount}")
        }

        // The summary is logged once, after all entries have been put.
        SdkConfig.logger.i(TAG, mapExtInfo.toString())
    }

    companion object {
        private const val TAG = "SongUploadParam"
    }
}
