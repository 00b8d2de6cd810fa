/*
 * Builds the extension map that goes with a raw song upload. The init block runs during
 * construction and copies score, segment, earphone, voice and device details from the song data
 * into a string-keyed map of byte arrays. It assigns that map to the inherited mapExt.
 * RawUploadTask later reads mapExt when it assembles its control request.
 */
package com.tencent.ralroza.upload.task.raw

import android.os.Build
import app.flow.SongUploadData
import app.flow.UploadSource

class RawUploadParam(filePath: String, val song: SongUploadData) : UploadSource(filePath) {

    companion object {
        private const val TAG = "RawUploadParam"
    }

    /**
     * Keys under which values are stored in mapExt; each constant is the key string as sent.
     */
    object MapKey {
        const val SCORE = "score"
        const val SENTENCE_COUNT = "sentence_count"
        const val IS_SEGMENT = "is_segment"
        const val QRC_VERSION = "qrc_version"
        const val HAS_EARPHONE = "hasearphone"
        const val UGC_ID = "ugc_id"
        const val SCORE_RANK = "score_rank"
        const val IS_SONG_SCORED = "is_song_scored"
        const val SEGMENT_START = "segment_start"
        const val SEGMENT_STOP = "segment_stop"
        const val PHONE_MODEL = "phone_model"
        const val PHONE_SYS_VERSION = "phone_sys_version"
        const val MIX_TYPE = "mix_type"
        const val VOICE_SHIFT_TYPE = "voice_shift_type"
        const val SYSTEM_LAN_ENV = "system_lan_env"
    }

    init {
        initMapExt()
    }

    private fun initMapExt() {
        val map = mutableMapOf<String, ByteArray>()
        mapExt = map
        map.let {
            it[MapKey.SCORE] = song.TotalScore.toString().toByteArray()
            it[MapKey.SENTENCE_COUNT] = song.SentenceCount.toString().toByteArray()
            // Booleans become text digits, so an IsSegment of true is stored as the bytes of "1"
            // and false as "0"; IsSongScored below is stored as Kotlin's "true" or "false" text
            // instead.
            it[MapKey.IS_SEGMENT] = (if (song.IsSegment) 1 else 0).toString().toByteArray()
            // A null qrc version or ugc id is stored as a zero-length array rather than being left
            // out of the map.
            it[MapKey.QRC_VERSION] = (song.mQrcVersion ?: "").toByteArray()
            it[MapKey.HAS_EARPHONE] = (if (song.isHaveEarPhone) 1 else 0).toString().toByteArray()
            it[MapKey.UGC_ID] = (song.UgcId ?: "").toByteArray()
            it[MapKey.SCORE_RANK] = song.ScoreRank.toString().toByteArray()
            it[MapKey.IS_SONG_SCORED] = (song.IsSongScored).toString().toByteArray()
            it[MapKey.SEGMENT_START] = song.SegmentStart.toString().toByteArray()
            it[MapKey.SEGMENT_STOP] = song.SegmentEnd.toString().toByteArray()
            it[MapKey.PHONE_MODEL] = Build.MODEL.toByteArray()
            it[MapKey.PHONE_SYS_VERSION] = Build.VERSION.RELEASE.toByteArray()
            it[MapKey.MIX_TYPE] = (song.reverb).toString().toByteArray()
            it[MapKey.VOICE_SHIFT_TYPE] = song.mNewVoiceType.toString().toByteArray()

        }
    }
}
