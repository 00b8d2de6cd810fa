/*
 * Saves a recorded song as a local file and keeps its record in the local opus store. The three
 * save entry points, saveAudioSong, saveVideoSong and addLocalOpusVideo, follow one sequence: pick
 * a timestamped path in the local song directory, drop the earlier file of that extension, fill
 * defaults through prepareSongForSave, store the record, build save parameters with a segment time
 * window, hand them to MediaSynthesizer, then set size and sendState and persist.
 * prepareSongForSave may suspend in loadSentenceCount, which turns a lyric listener callback into
 * a CompletableDeferred. encodePcmFile runs a separate PCM-to-m4a encode on an IO coroutine and
 * reports through ExportProgressCallback.
 */
package com.tencent.ralroza.mediasavemixservice

import app.account.AccountFacade
import android.content.SharedPreferences
import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.util.FileUtil2
import com.tencent.karaoke.util.FileDeleteUtil as StorageUtil
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.EncodeProfile
import com.tencent.ralroza.media.codec.MediaSynthesizer
import com.tencent.ralroza.media.codec.FeedHeaderMapper as Mp4Wrapper
import com.tencent.ralroza.media.codec.ProgressListener
import com.tencent.ralroza.mediasavemixservice.report.SaveMixReport
import app.report.ScoreFlags
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.audio.PrefsUtil
import notedata.QrcLoadListener as IQrcLoadListener
import opus.export.ExportProgressCallback
import util.text.StringUtils
import app.audioeffect.AudioMixInfo as VideoSaveInfo
import java.io.File
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class OpusMixHelper {

    companion object {
        private const val TAG = "OpusMixHelper"
        private const val KEY_SAVED_OPUS = "key_saved_opus"

        /**
         * Read once when the companion is first used; the saved-song counter lives here, so it is
         * shared by every instance and survives restarts.
         */
        private val globalPreferences: SharedPreferences = PrefsUtil.getGlobalPreferences()
        /**
         * Supplies the feed client key that prepareSongForSave assigns when the song has none.
         */
        fun randomUuid(): String {
            val id = UUID.randomUUID()
            return id.toString()
        }

        /**
         * SYNCHRONIZED lazy gives concurrent first callers the same object; the debug flag is read
         * from preferences at that moment.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OpusMixHelper() }

        /**
         * Returns 0 when nothing has been stored yet.
         */
        fun getSavedOpusCount(): Int {
            val value = globalPreferences.getInt(KEY_SAVED_OPUS, 0)
            return value
        }

        /**
         * apply updates the in-memory preferences at once and writes to disk in the background, so
         * an immediate getSavedOpusCount already sees the new value.
         */
        fun setSavedOpusCount(value: Int) {
            globalPreferences.edit().putInt(KEY_SAVED_OPUS, value).apply()
        }
    }

    /**
     * Each save path calls save on this store before encoding and persist afterwards, so a record
     * exists even while the encode is still running.
     */
    val localOpusRepository = LorveTiaManager.getInstance()

    /**
     * Set only while loadSentenceCount waits for lyrics and cleared once the wait ends.
     */
    var qrcLoadListener: IQrcLoadListener? = null

    var effectDebugSaveEnabled: Boolean

    /**
     * The preference file name depends on the last login time, and the flag is read only here,
     * defaulting to false; later changes need a new instance.
     */
    init {
        var preferences = PrefsUtil.openPrefs("user_config_" + AccountFacade.lastLoginTime, 0)
        effectDebugSaveEnabled = preferences.getBoolean("effect_debug_save_enable", false)
    }

    /**
     * Reduces the export callbacks to one result: onFinished passes the output path and onComplete
     * passes null. Progress is ignored. In encodePcmFile, onComplete is reached only when the PCM
     * file is missing or the encode did not succeed, so null means failure.
     */
    class SaveMixListenerAdapter(private val callback: (String?) -> Unit) : ExportProgressCallback {
        override fun onComplete(destFilePath: String, errorCode: Int?, errorMsg: String?) {
            callback(null)
        }

        override fun onProgress(destFilePath: String, progress: Float) {
        }

        override fun onFinished(destFilePath: String, duration: Long) {
            callback(destFilePath)
        }
    }

    class EncodeProgressListener(
        private val saveMixListener: ExportProgressCallback?,
        private val m4aFilePath: String,
    ) : ProgressListener {
        /**
         * Reports progress as a fraction, e.g. 30 of 120 gives 0.25. With total 0, float division
         * yields NaN or infinity rather than throwing.
         */
        override fun update(current: Int, total: Int) {
            saveMixListener?.onProgress(m4aFilePath, (current.toFloat() / total.toFloat()))
        }
    }

    /**
     * Both outcomes complete the deferred, so the await in loadSentenceCount resumes once the
     * lyric service calls back either way.
     */
    class QrcLoadListener(
        private val song: LocalOpusInfoCacheData,
        private val completion: CompletableDeferred<Unit>,
    ) : IQrcLoadListener {
        override fun onParseSuccess(pack: LyricPack) {
            LogUtil.v(TAG, "歌词加载成功")
            // A segment counts only the lines between segmentStart and segmentEnd; a full song
            // counts all of the pack's lines.
            song.sentenceCount =
                if (song.isSegment) pack.getLineValue(song.segmentStart, song.segmentEnd) else pack.getLineCount()
            // Raising zero to 1 also means a later prepareSongForSave sees a non-zero count and
            // does not load the lyrics again.
            if (song.sentenceCount == 0) {
                song.sentenceCount = 1
            }
            completion.complete(Unit)
        }

        override fun onError(errorString: String) {
            LogUtil.w(TAG, "歌词加载失败")
            // The error is reported with stage value 2, while loadSentenceCount reports 1 when it
            // starts.
            SaveMixReport.reportTechError(
                song.songId,
                song.chorusUgcId,
                SaveMixReport.Page.Saving,
                2
            )
            // Failure still leaves a count of 1, so the save goes on without lyrics.
            song.sentenceCount = 1
            completion.complete(Unit)
        }
    }

    /**
     * Checks run in order mic, accompaniment (only when decode is true), obb, and the first null
     * returns its own error result. For example, with the mic set, decode false and both the
     * accompaniment and the obb null, the result is getErrorResult3.
     */
    fun checkInfoParams(info: AudioSaveInfo, decode: Boolean): CodecResult {
        if (info.micPath == null) {
            LogUtil.e(TAG, "checkInfoParams mic path is null")
            return MixErrorFactory.getErrorResult1()
        }
        if (decode && info.accompanimentPath == null) {
            LogUtil.e(TAG, "checkInfoParams m4a path is null")
            return MixErrorFactory.getErrorResult2()
        }
        if (info.obbPath == null) {
            LogUtil.e(TAG, "checkInfoParams obb path is null")
            return MixErrorFactory.getErrorResult3()
        }
        return CodecResult.FACTORY.success()
    }

    /**
     * Copies a finished video into the local song directory, then muxes the m4a audio at
     * localAudioPath into it. No effect or mix config and no decode flag are passed, unlike
     * saveVideoSong.
     */
    suspend fun addLocalOpusVideo(
        song: LocalOpusInfoCacheData,
        bitRate: Int,
        localAudioPath: String?,
        videoPath: String,
        videoWidth: Int,
        videoHeight: Int,
        videoFrameRate: Int,
        progressUpdate: ProgressListener?,
    ): CodecResult {
        LogUtil.i(TAG, "addLocalOpusVideo ${song.songName}")
        var ret: CodecResult
        try {
            // Names the file after the current time in milliseconds, e.g. <millis>.mp4.
            val fileName = "${System.currentTimeMillis()}.mp4"
            val dstFilePath = "${FileUtil2.getLocalSongDir()}${File.separator}${fileName}"
            LogUtil.i(TAG, "addLocalOpusVideo $videoPath renameTo $dstFilePath")

            val startTs = SystemClock.elapsedRealtime()

            // Records whether the source, the destination and its parent directory exist before
            // copying; the same text goes to copyFile's reports and to the error result.
            val detail =
                "videoPath=$videoPath, dstFilePath=$dstFilePath, videoPath.exist=${File(videoPath).exists()}, " +
                        "dstFilePath.exist=${File(dstFilePath).exists()}, destFileParentPath.exist=${File(dstFilePath).parentFile?.exists()}"
            LogUtil.i(TAG, "addLocalOpusVideo detail $detail")
            val result = copyFile(videoPath, dstFilePath, detail)
            // Returning here comes before filePath changes or anything is saved or persisted, so
            // the record keeps its old path.
            if (!result) {
                LogUtil.e(TAG, "rename failed")
                return MixErrorFactory.createParamError(detail)
            }
            val costTs = SystemClock.elapsedRealtime() - startTs
            LogUtil.i(TAG, "renameFile cost : $costTs")

            // The earlier file is deleted only after the copy succeeded, and only if it is an
            // .mp4; an .m4a from an audio save is left in place.
            if (!song.filePath.isNullOrEmpty() && song.filePath.endsWith(".mp4")) {
                File(song.filePath).delete()
            }
            song.filePath = dstFilePath

            // Resets fileSize to 0 and may suspend until lyrics load, all before the record is
            // stored.
            prepareSongForSave(song)
            LogUtil.i(TAG, "addLocalOpusVideo ${song.songName} save localOpus Info to db")
            localOpusRepository.save(song)

            val saveParam = VideoSaveInfo()
            saveParam.dstFilePath = song.filePath
            saveParam.outputPath = song.filePath
            saveParam.localAudioPath = localAudioPath
            // The same bitRate value fills the sampleRate field here and the mp4 bitRate below.
            saveParam.sampleRate = bitRate
            // With bit 4 of opusType set, the window starts at 0 and lasts the segment's length;
            // otherwise it uses the absolute bounds. For example, segmentStart 30000 and
            // segmentEnd 90000 give 0 to 60000 or 30000 to 90000.
            if (ScoreFlags.isBit4Set(song.opusType)) {
                saveParam.startTime = 0
                saveParam.endTime = (song.segmentEnd - song.segmentStart)
            } else {
                saveParam.startTime = (song.segmentStart)
                saveParam.endTime = song.segmentEnd
            }
            val mp4 = Mp4Wrapper()
            mp4.bitRate = bitRate
            mp4.height = videoHeight
            mp4.width = videoWidth
            mp4.frameRate = videoFrameRate
            val synthesizer = MediaSynthesizer
            ret = synthesizer.addM4aAudioToMp4(mp4, saveParam, progressUpdate)
            LogUtil.i(TAG, "addLocalOpusVideo ret:$ret")
            // Size comes from the file on disk, narrowed with toInt, which wraps for files of 2
            // GiB or more.
            if (ret.isSuccess()) {
                val localOpus = File(song.filePath)
                val newFileModTime = localOpus.lastModified()
                val newFileSize = localOpus.length()
                song.fileSize = newFileSize.toInt()
                LogUtil.i(TAG, "addLocalOpusVideo  file:${song.filePath} size: ${song.fileSize}, modified: $newFileModTime")
                // The counter grows only on success.
                setSavedOpusCount(getSavedOpusCount() + 1)
                getSavedOpusCount()
                song.sendState = 0
            } else {
                // sendState is 0 after a successful encode and 8 after a failed encode or any
                // exception.
                song.sendState = 8
            }
        } catch (e: Exception) {
            // Exceptions from any step in the try, including prepare and the store, map to an
            // unknown error, and the song is still persisted below.
            ret = MixErrorFactory.createUnknownError(e)
            song.sendState = 8
        }
        // Reached on success, encode failure and exception, but not after the early return on a
        // failed copy.
        persistSongInfo(song)
        return ret
    }

    /**
     * Returns at once; the callback later runs on an IO thread with the m4a path or with null.
     * Without a name, the file is hum_<millis>.m4a in the temp directory.
     */
    fun encodePcmToTempFile(
        pcmFilePath: String,
        mode: AudioSaveInfo.MixMode,
        fileName: String?,
        callback: (String?) -> Unit,
    ) {
        val m4aFilePath = if (fileName.isNullOrEmpty()) {
            File(StorageUtil.getTempDir(), "hum_${System.currentTimeMillis()}.m4a").absolutePath
        } else {
            File(StorageUtil.getTempDir(), fileName).absolutePath
        }
        // Uses a fixed 96000 as the save bitrate, with no time window and no effect or mix config.
        encodePcmFile(pcmFilePath, m4aFilePath, 96000, mode, null, null, null, null, SaveMixListenerAdapter(callback))
    }

    /**
     * Returns before any work starts; the encode runs in a new coroutine on Dispatchers.IO, and
     * every result arrives through saveMixListener.
     */
    fun encodePcmFile(
        pcmFilePath: String,
        m4aFilePath: String,
        saveBitrate: Int,
        mode: AudioSaveInfo.MixMode,
        startTimestamp: Int?,
        endTimestamp: Int?,
        audioEffectConfig: AudioEffectConfig?,
        audioMixConfig: MixConfig?,
        saveMixListener: ExportProgressCallback?,
    ) {
        LogUtil.i(
            TAG,
            "encodePcmFile()-pcmFilePath:${pcmFilePath} , m4aFilePath:${m4aFilePath} , saveBitrate:${saveBitrate}"
        )
        CoroutineScope(Dispatchers.IO).launch {
            if (!File(pcmFilePath).exists()) {
                LogUtil.i(TAG, "encodePcmFile()-pcmFilePath:${pcmFilePath} is not exist!")
                // A missing PCM file ends the job with error code 404 before anything is deleted
                // or encoded.
                saveMixListener?.onComplete(m4aFilePath, 404, "pcmFile is not exists")
                return@launch
            }

            // Removing an old output first means the exists check at the end reflects only this
            // encode.
            val res = File(m4aFilePath).delete()
            LogUtil.i(TAG, "encodePcmFile()- m4aFilePath delete result:${res}")

            val info = AudioSaveInfo()
            info.micPath = pcmFilePath
            info.dstFilePath = m4aFilePath
            info.sampleRate = saveBitrate
            info.mixMode = mode
            // Timestamps and configs are set only when given; otherwise AudioSaveInfo keeps its
            // own defaults.
            if (startTimestamp != null) {
                info.startTime = startTimestamp
            }
            if (endTimestamp != null) {
                info.endTime = endTimestamp
            }
            if (audioEffectConfig != null) {
                info.audioEffectConfig = audioEffectConfig
            }
            if (audioMixConfig != null) {
                info.mixConfig = audioMixConfig
            }
            val profile = EncodeProfile()
            // The encoder bitrate is the value that was just stored as the sample rate.
            profile.bitRate = info.sampleRate

            var ret: CodecResult? = null
            val start = SystemClock.elapsedRealtime()
            try {
                ret = MediaSynthesizer.saveAudioNew(profile, info, EncodeProgressListener(saveMixListener, m4aFilePath))
            } catch (e: Exception) {
                LogUtil.w(TAG, e)
            }
            val saveDuration = SystemClock.elapsedRealtime() - start
            LogUtil.i(
                TAG,
                "encodePcmFile()-saveDuration:${saveDuration} , ret:${ret} , m4aFilePath:${m4aFilePath} is exist? ${
                    File(m4aFilePath).exists()
                }"
            )
            // Success needs a non-null successful result and an output file that exists on disk.
            if (ret != null && ret.isSuccess() && File(m4aFilePath).exists()) {
                saveMixListener?.onFinished(m4aFilePath, saveDuration)
            } else {
                saveMixListener?.onComplete(m4aFilePath, ret?.code, ret?.detail)
            }
        }
    }

    /**
     * Reports entry, registers a listener for songId with the service adapter and suspends until
     * that listener completes the deferred. The await has no timeout, so it waits as long as no
     * callback arrives.
     */
    suspend fun loadSentenceCount(song: LocalOpusInfoCacheData) {
        LogUtil.i(TAG, "loadSentenceCount ${song.songName}")
        SaveMixReport.reportTechError(
            song.songId,
            song.chorusUgcId,
            SaveMixReport.Page.Saving,
            1
        )

        val completion = CompletableDeferred<Unit>()

        qrcLoadListener = QrcLoadListener(song, completion)
        ServiceAdapterHolder.getServiceAdapter()
            .notifyResult(song.songId, qrcLoadListener!!)

        completion.await()
        qrcLoadListener = null
    }

    // Fills in default values and loads the sentence count when it is still missing.
    suspend fun prepareSongForSave(song: LocalOpusInfoCacheData) {
        // Every caller starts with size 0; the real size is set only after a successful encode.
        song.fileSize = 0
        if (song.totalScore == 0) {
            song.totalScore = 1
        }
        if (song.feedClientKey == null) {
            song.feedClientKey = randomUuid()
        }
        // Lyrics are loaded only when the count is still 0 and bit 6 of opusType is clear.
        if (song.sentenceCount == 0 && !ScoreFlags.isBit6Set(song.opusType)) {
            loadSentenceCount(song)
        }
    }

    /**
     * Copies rather than moves, overwriting any file at the destination, so the source stays. Any
     * exception, such as a missing source, is logged, reported and turned into false.
     */
    fun copyFile(videoPath: String, dstFilePath: String, detail: String): Boolean {
        CommonTechReport.SAVE_COPY.reportTech(
            1,
            stage = "enter"
        )
        try {
            val file = File(videoPath)
            file.copyTo(File(dstFilePath), overwrite = true)
            CommonTechReport.SAVE_COPY.reportTech(
                4,
                stage = "copy_success",
                detail = detail
            )
            return true
        } catch (e: Exception) {
            LogUtil.w(TAG, "copy failed", e)

            CommonTechReport.SAVE_COPY.reportTech(
                6,
                stage = "copy_failed",
                detail = detail,
                errorMessage = e.message
            )
        }
        return false
    }

    /**
     * Encodes the mic and obb PCM with effects into a new m4a in the local song directory. Unlike
     * the video paths, the earlier m4a is deleted before anything else, so it is gone even if the
     * encode fails.
     */
    suspend fun saveAudioSong(
        song: LocalOpusInfoCacheData,
        micPcmPath: String?,
        obbFilePath: String?,
        obbPcmPath: String?,
        isPcmIntegrity: Boolean,
        aeConfig: AudioEffectConfig?,
        mixConfig: MixConfig?,
        bitRate: Int,
        mixMode: AudioSaveInfo.MixMode,
        progressUpdate: ProgressListener?,
    ): CodecResult {
        var ret: CodecResult
        try {
            LogUtil.i(TAG, "saveAudioSong ${song.songName}， FilePath:${song.filePath}")
            if (!StringUtils.isEmpty(song.filePath) && song.filePath.endsWith(".m4a")) {
                LogUtil.i(TAG, "delete last temp file ${song.filePath}")
                File(song.filePath).delete()
            }
            // The new path is set before prepare and the store save, so the stored record already
            // points at the file being encoded.
            run {
                val fileName = "${System.currentTimeMillis()}.m4a"
                song.filePath = "${FileUtil2.getLocalSongDir()}${File.separator}${fileName}"
            }
            song.fileSize = 0

            prepareSongForSave(song)
            LogUtil.i(TAG, "saveAudioSong ${song.songName} save localOpus Info to db")
            localOpusRepository.save(song)

            val saveParam = AudioSaveInfo()
            saveParam.dstFilePath = song.filePath
            saveParam.sampleRate = bitRate
            saveParam.audioEffectConfig = aeConfig
            saveParam.mixConfig = mixConfig
            saveParam.micPath = micPcmPath
            saveParam.accompanimentPath = obbFilePath
            saveParam.obbPath = obbPcmPath
            saveParam.mixMode = mixMode
            if (ScoreFlags.isBit4Set(song.opusType)) {
                saveParam.startTime = 0
                saveParam.endTime = (song.segmentEnd - song.segmentStart)
            } else {
                saveParam.startTime = (song.segmentStart)
                saveParam.endTime = song.segmentEnd
            }
            val profile = EncodeProfile()
            profile.bitRate = bitRate

            // When isPcmIntegrity is true, no decode is asked for, and checkInfoParams then skips
            // the accompaniment check.
            val decodePcm = !isPcmIntegrity
            LogUtil.i(TAG, "saveAudioSong ${song.songName} do encode with decodePcm: $decodePcm")
            run {
                // This check runs after the record was stored; a failure returns without
                // persisting and leaves sendState unchanged.
                val ret1 = checkInfoParams(saveParam, decodePcm)
                if (ret1.isFailure()) {
                    LogUtil.i(TAG, "checkInfoParams error $ret1")
                    return ret1
                }
            }
            ret = MediaSynthesizer.saveAudio(profile, saveParam, progressUpdate, decodePcm)
            LogUtil.i(TAG, "saveAudioSong ret:${ret}")
            if (ret.isSuccess()) {
                val localOpus = File(song.filePath)
                val newFileModTime = localOpus.lastModified()
                val newFileSize = localOpus.length()
                song.fileSize = newFileSize.toInt()
                LogUtil.i(
                    TAG,
                    "saveAudioSong  file:" + song.filePath + " size: " + song.fileSize + ", modified: " + newFileModTime
                )
                setSavedOpusCount(getSavedOpusCount() + 1)
                getSavedOpusCount()
                song.sendState = 0
            } else {
                song.sendState = 8
            }
        } catch (e: Exception) {
            // Exceptions map to an init error here, against unknown and decode errors in the two
            // video paths.
            ret = MixErrorFactory.createInitError(e)
            song.sendState = 8
        }
        persistSongInfo(song)
        return ret
    }

    /**
     * Copies the video like addLocalOpusVideo, then mixes mic and obb PCM with effects into it
     * through addAudioToMp4, passing the decode flag. No checkInfoParams call comes first, and a
     * failed copy returns a detail error.
     */
    suspend fun saveVideoSong(
        song: LocalOpusInfoCacheData,
        micPcmPath: String?,
        obbFilePath: String?,
        obbPcmPath: String?,
        isPcmIntegrity: Boolean,
        aeConfig: AudioEffectConfig?,
        mixConfig: MixConfig?,
        bitRate: Int,
        videoPath: String,
        videoWidth: Int,
        videoHeight: Int,
        videoFrameRate: Int,
        progressUpdate: ProgressListener?,
    ): CodecResult {
        LogUtil.i(TAG, "saveVideoSong ${song.songName}")
        var ret: CodecResult
        try {
            val fileName = "${System.currentTimeMillis()}.mp4"
            val dstFilePath = "${FileUtil2.getLocalSongDir()}${File.separator}${fileName}"
            LogUtil.i(TAG, "saveVideoSong $videoPath renameTo $dstFilePath")

            val detail =
                "videoPath=$videoPath, dstFilePath=$dstFilePath, videoPath.exist=${File(videoPath).exists()}, " +
                        "dstFilePath.exist=${File(dstFilePath).exists()}, destFileParentPath.exist=${File(dstFilePath).parentFile?.exists()}"
            LogUtil.i(TAG, "addLocalOpusVideo detail $detail")

            val startTs = SystemClock.elapsedRealtime()
            val result = copyFile(videoPath, dstFilePath, detail)
            if (!result) {
                LogUtil.e(TAG, "rename failed")
                return MixErrorFactory.createDetailError(detail)
            }
            val costTs = SystemClock.elapsedRealtime() - startTs
            LogUtil.i(TAG, "renameFile cost : $costTs")

            if (!song.filePath.isNullOrEmpty() && song.filePath.endsWith(".mp4")) {
                File(song.filePath).delete()
            }
            song.filePath = dstFilePath

            prepareSongForSave(song)
            LogUtil.i(TAG, "saveVideoSong ${song.songName} save localOpus Info to db")
            localOpusRepository.save(song)

            val saveParam = VideoSaveInfo()
            saveParam.dstFilePath = song.filePath
            saveParam.outputPath = song.filePath
            saveParam.sampleRate = bitRate
            saveParam.audioEffectConfig = aeConfig
            saveParam.mixConfig = mixConfig
            saveParam.micPath = micPcmPath
            saveParam.accompanimentPath = obbFilePath
            saveParam.obbPath = obbPcmPath
            if (ScoreFlags.isBit4Set(song.opusType)) {
                saveParam.startTime = 0
                saveParam.endTime = (song.segmentEnd - song.segmentStart)
            } else {
                saveParam.startTime = (song.segmentStart)
                saveParam.endTime = song.segmentEnd
            }
            val mp4 = Mp4Wrapper()
            mp4.bitRate = bitRate
            mp4.height = videoHeight
            mp4.width = videoWidth
            mp4.frameRate = videoFrameRate
            val decodePcm = !isPcmIntegrity
            LogUtil.i(TAG, "saveVideoSong ${song.songName} do encode with decodePcm: $decodePcm")
            // progressUpdate and decodePcm go straight to the synthesizer.
            ret = MediaSynthesizer.addAudioToMp4(mp4, saveParam, progressUpdate, decodePcm)
            LogUtil.i(TAG, "saveVideoSong ret:${ret}")
            if (ret.isSuccess()) {
                val localOpus = File(song.filePath)
                val newFileModTime = localOpus.lastModified()
                val newFileSize = localOpus.length()
                song.fileSize = newFileSize.toInt()
                LogUtil.i(
                    TAG,
                    "saveVideoSong  file:" + song.filePath + " size: " + song.fileSize + ", modified: " + newFileModTime
                )
                setSavedOpusCount(getSavedOpusCount() + 1)
                getSavedOpusCount()
                song.sendState = 0
            } else {
                song.sendState = 8
            }
        } catch (e: Exception) {
            // Any exception after the copy still persists the song with sendState 8.
            ret = MixErrorFactory.createDecodeError(e)
            song.sendState = 8
        }
        persistSongInfo(song)
        return ret
    }

    /**
     * A null song is skipped without error.
     */
    fun persistSongInfo(data: LocalOpusInfoCacheData?) {
        data?.let { localOpusRepository.persist(it) }
    }
}
