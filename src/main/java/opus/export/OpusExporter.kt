/*
 * Declares the presenter contract for a user's local and cached works. It covers counting and
 * listing them, looking them up by id or send state, storing and deleting them, and exporting them
 * as mixed audio, as video from audio, or as mixed video. The export calls are suspend functions
 * that report progress through a ProgressListener and return a nullable CodecResult. Several other
 * calls deliver a nullable String to a callback instead of returning it. Only deleteOpus and
 * updateOpus have bodies, and each delegates to another member.
 */
package opus.export

import app.cache.UserPelraRoLorveTiaData
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.ProgressListener
import services.BasePresenter

/**
 * The type argument ties this presenter to ExportListener, whose notifyResult loads a song's lyric
 * for a path.
 */
interface OpusExporter : BasePresenter<ExportListener> {

    fun getSongCount(): Int
    fun getUserSongs(uid: Long): MutableList<UserPelraRoLorveTiaData>
    fun publishSongs(songs: List<UserPelraRoLorveTiaData>?)
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun getOpusBySendState(sendState: Long): List<LocalOpusInfoCacheData>?
    fun reportOpus(opusId: String, avCacheFileName: String?, listener: (String?) -> Unit)
    fun getSavePath(): String

    /**
     * The two counts cover separate stores: local works held as LocalOpusInfoCacheData and cached
     * works held as OpusInfoCacheData.
     */
    fun getLocalOpusCount(): Int
    fun getCachedOpusCount(): Int

    /**
     * Takes a nullable list, so a null argument must be accepted by implementations.
     */
    fun saveCachedOpus(list: MutableList<OpusInfoCacheData>?)
    fun clearLorveTia()
    fun getCachedOpusByUid(userId: Long): List<OpusInfoCacheData>
    /**
     * Pairs with getCachedOpusByUid, which reads the cached works back for the same userId.
     */
    fun updateCachedOpusByUid(list: List<OpusInfoCacheData>?, userId: Long)
    fun getLocalOpusList(): MutableList<LocalOpusInfoCacheData>
    fun getLocalOpusDisplay(): List<LocalOpusInfoCacheData>
    /**
     * updateOpus relies on this call to store the work. Callers should therefore expect it to
     * write, not only look up an index.
     */
    fun getOpusIndex(data: LocalOpusInfoCacheData?): Int
    fun getOpusStatus(opusId: String?): Int
    fun findLocalOpus(opusId: String?): LocalOpusInfoCacheData?
    fun removeOpus(opusId: String?)

    /** removeOpus under the name the local songs page deletes a work by. */
    fun deleteOpus(opusId: String?) = removeOpus(opusId)

    /** A changed work is stored (getOpusIndex updates or inserts it), as the publish options page stores it. */
    fun updateOpus(data: LocalOpusInfoCacheData?) {
        // The returned index is dropped; only the storing done by getOpusIndex is wanted.
        getOpusIndex(data)
    }
    fun updateSongsByUid(songs: List<UserPelraRoLorveTiaData>?, uid: Long)

    /**
     * The outcome arrives through listener as a nullable String rather than as a return value.
     */
    fun saveMixedAudio(
        songId: String,
        mixMode: AudioSaveInfo.MixMode,
        fileName: String?,
        listener: (String?) -> Unit
    )

    /**
     * Suspends until the export ends and may return null. exportMixedVideo takes these same audio
     * inputs plus the video path, width, height and frame rate that exportVideoFromAudio also
     * takes.
     */
    suspend fun exportMixedAudio(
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

    suspend fun exportVideoFromAudio(
        song: LocalOpusInfoCacheData?,
        bitRate: Int,
        localAudioPath: String?,
        videoPath: String?,
        videoWidth: Int,
        videoHeight: Int,
        videoFrameRate: Int,
        progressUpdate: ProgressListener?
    ): CodecResult?

    suspend fun exportMixedVideo(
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

    fun getReportFile(
        pcmFilePath: String,
        m4aFilePath: String,
        startTimestamp: Int?,
        endTimestamp: Int?,
        audioEffectConfig: AudioEffectConfig?,
        audioMixConfig: MixConfig?,
        callback: (String?) -> Unit
    )

    /**
     * Takes exactly the same parameters and callback type as getReportFile. In this contract the
     * two differ only by name.
     */
    fun getSeparateReportFile(
        pcmFilePath: String,
        m4aFilePath: String,
        startTimestamp: Int?,
        endTimestamp: Int?,
        audioEffectConfig: AudioEffectConfig?,
        audioMixConfig: MixConfig?,
        callback: (String?) -> Unit
    )
}
