/*
 * Declares the service that mixes a work's mic and accompaniment audio into a saved file, builds
 * its video either from an existing audio path or from that mix, and tracks local works through
 * saving and upload. The three suspend methods each take a ProgressListener and return a nullable
 * CodecResult. The rest read or change save state, cached work info and upload tasks, keyed either
 * by opus id or by the LocalOpusInfoCacheData itself.
 */
package karaoke.opussave

import android.os.SystemClock
import androidx.annotation.WorkerThread
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.ProgressListener
import services.Service2

interface OpusPublishManager : Service2 {
    /**
     * 混合保存
     */
    suspend fun mixOpus(
        song: LocalOpusInfoCacheData?,
        micPcmPath: String?,
        obbFilePath: String?,
        obbPcmPath: String?,
        isPcmIntegrity: Boolean,

        aeConfig: AudioEffectConfig?,
        mixConfig: MixConfig?,
        bitRate: Int,
        mixMode: AudioSaveInfo.MixMode?,

        progressUpdate: ProgressListener?
    ): CodecResult?


    suspend fun generateVideo(
        song: LocalOpusInfoCacheData?,

        bitRate: Int,
        localAudioPath: String?,
        videoPath: String?,
        videoWidth: Int,
        videoHeight: Int,
        videoFrameRate: Int,
        progressUpdate: ProgressListener?
    ): CodecResult?

    suspend fun generateVideoWithMix(
        song: LocalOpusInfoCacheData?,

        micPcmPath: String?,
        obbFilePath: String?,
        obbPcmPath: String?,
        isPcmIntegrity: Boolean,

        aeConfig: AudioEffectConfig?,
        mixConfig: MixConfig?,
        bitRate: Int,
        videoPath: String?,

        videoWidth: Int,
        videoHeight: Int,
        videoFrameRate: Int,
        progressUpdate: ProgressListener?
    ): CodecResult?

    fun isPublishing(): Boolean
    /**
     * The interface offers no matching remove call for this listener.
     */
    fun setSaveListener(listener: OpusSaveStateListener)

    fun getCurrentOpusId(): String?
    @WorkerThread
    fun checkMultiMediaFileValid(obbPath: String?): Boolean

    fun getOpusListByState(sendState: Long): List<LocalOpusInfoCacheData>
    fun getSaveState(data: LocalOpusInfoCacheData?): Int
    /**
     * The upload state is looked up by opus id, while the save state comes from the cached data
     * object.
     */
    fun getUploadState(opusId: String?): Int

    fun isDownloading(downloadKey: String?): Boolean
    fun deleteLorveTia(songCache: LocalOpusInfoCacheData)
    fun getOpusInfo(opusId: String?): LocalOpusInfoCacheData?

    fun addOrUpdateUploadTask(
        opusId: String?,
        songName: String?,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long? = SystemClock.uptimeMillis(),
        lastRetryError: Int = -1,
        lastRetryMsg: String? = "",
        isUploading: Boolean = false
    )

    /**
     * Unlike addOrUpdateUploadTask, this has no defaults and no retry error, message or uploading
     * flag. The timestamp the other method defaults to is SystemClock.uptimeMillis(), which counts
     * from boot, so such values are comparable only within one boot.
     */
    fun updateUploadTask(
        opusId: String?,
        songName: String?,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long?
    )
}
