package com.tencent.ralroza.savepublishservice

import app.report2.OpusTypeResolver
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.ProgressListener
import com.tencent.ralroza.mediasavemixservice.MixErrorFactory
import com.tencent.ralroza.savepublishservice_interface.OpusSingOperate
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import karaoke.opussave.OpusSaveListener
import karaoke.opussave.OpusSaveStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Saves and publishes the works the record pages hand over: saveOpus registers the page's listener
 * for the work, showPublishParams starts its save (mixing through the service adapter) and the
 * publish it asks for; the upload's events come back through the adapter's save listener. The
 * global listener (the feed) and the work's own listener hear every step.
 */
object OpusSavePublishManager : OpusSaveStateListener {
    private const val TAG = "OpusSavePublishManager"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var listener: OpusSaveListener? = null

    /** The listener of each work, by its opus id (HashMap: a work without an id finds none). */
    private val listenerMap: MutableMap<String?, OpusSaveListener> = Collections.synchronizedMap(HashMap())

    /** The saves that have started and not finished. */
    val savingCount = AtomicInteger(0)

    /**
     * The params of the works being saved; a work leaves once its save has ended, or, published
     * now, once its upload has.
     */
    val pendingParams: MutableList<SavePublishParams> = CopyOnWriteArrayList()

    @Volatile
    private var publishing = false

    @Volatile
    private var registered = false

    /** The publish options the last publish chose: forward to friends, to the feed, elite. */
    @Volatile
    var forwardFriend = false
        private set

    @Volatile
    var forwardQzone = false
        private set

    @Volatile
    var eliteEnabled = false
        private set

    fun getScope(): CoroutineScope = scope

    fun getListener(): OpusSaveListener? = listener

    fun getListenerMap(): Map<String?, OpusSaveListener> = listenerMap

    /** getListener under the name the save steps read. */
    fun getOpusSaveListener(): OpusSaveListener? = listener

    /** getListenerMap under the name the save steps read. */
    fun getOpusSaveListeners(): Map<String?, OpusSaveListener> = listenerMap

    fun setOpusSaveListener(saveListener: OpusSaveListener?) {
        listener = saveListener
    }

    /** Registers the page's listener for the work; showPublishParams then starts its save. */
    fun saveOpus(cacheData: LocalOpusInfoCacheData?, saveListener: OpusSaveListener) {
        val opusId = cacheData?.opusId ?: return
        listenerMap[opusId] = saveListener
    }

    /** The page is done with the work (it completed or failed): its listener hears no more. */
    fun publishOpus(cacheData: LocalOpusInfoCacheData?, saveListener: OpusSaveListener) {
        val opusId = cacheData?.opusId ?: return
        synchronized(listenerMap) {
            if (listenerMap[opusId] === saveListener) {
                listenerMap.remove(opusId)
            }
        }
    }

    /** Starts the save of the work the params describe, and the publish its operate state asks for. */
    fun showPublishParams(params: SavePublishParams) {
        ensureRegistered()
        val data = params.songData
        val state = SavePublishOperateState.fromValue(data.savePublishOperate)
        LogUtil.i(TAG, "songName:${data.songName}-showPublishParams state:$state")
        pendingParams.add(params)
        savingCount.incrementAndGet()
        scope.launch {
            startOpusSavePublishAction(data, state, params, Ref.BooleanRef(), !data.partyId.isNullOrEmpty())
        }
    }

    /**
     * After a sign-in: a work still marked as saving (send state -1) that no save here carries was
     * cut off, so it is marked failed (8) and the local list offers its retry.
     */
    fun showPublishError() {
        scope.launch {
            val adapter = SavePublishAdapterHolder.adapter
            for (data in adapter.getOpusListByState(-1L)) {
                if (pendingParams.any { it.songData.opusId == data.opusId }) continue
                LogUtil.i(TAG, "songName:${data.songName}-save cut off, marked failed")
                data.sendState = 8
                adapter.getSaveState(data)
            }
        }
    }

    fun checkOpusBeforePublish(cacheData: LocalOpusInfoCacheData, callback: (Boolean) -> Unit) {
        checkOpusFile(cacheData, callback)
    }

    fun setPublishing(isPublishing: Boolean) {
        publishing = isPublishing
    }

    /** A publish may start while none is going on. */
    fun isPublishEnabled(): Boolean = !publishing

    fun isSaving(): Boolean = savingCount.get() > 0

    /** The opus ids of the works being saved or, published now, uploaded. */
    fun getUploadKeys(): List<String> = pendingParams.mapNotNull { it.songData.opusId }

    fun updatePublishOptions(setForwardFriend: Boolean, setForwardQzone: Boolean, enableElite: Boolean) {
        forwardFriend = setForwardFriend
        forwardQzone = setForwardQzone
        eliteEnabled = enableElite
    }

    /** Mixes the work as its operate asks (audio, video, or video on saved audio) through the adapter. */
    suspend fun saveOpus(params: SavePublishParams, progressUpdate: ProgressListener): CodecResult {
        val adapter = SavePublishAdapterHolder.adapter
        val data = params.songData
        val result = when (params.opusSingOperate) {
            OpusSingOperate.AUDIO_ADD_VIDEO -> adapter.generateVideo(
                data, params.bitRate, params.localAudioPath, params.videoPath,
                params.outputWidth, params.outputHeight, params.fps, progressUpdate
            )
            OpusSingOperate.SAVE_AUDIO -> adapter.mixOpus(
                data, params.micPcmPath, params.obbFilePath, params.obbPcmPath, params.isObbPcmIntegrity,
                params.aeConfig, params.mixConfig, params.bitRate, params.mixMode, progressUpdate
            )
            OpusSingOperate.SAVE_VIDEO -> adapter.generateVideoWithMix(
                data, params.micPcmPath, params.obbFilePath, params.obbPcmPath, params.isObbPcmIntegrity,
                params.aeConfig, params.mixConfig, params.bitRate, params.videoPath,
                params.outputWidth, params.outputHeight, params.fps, progressUpdate
            )
        }
        return result ?: MixErrorFactory.createDetailError("no save result for ${params.opusSingOperate}")
    }

    fun onSaveOnlyFinished(data: LocalOpusInfoCacheData) {
        LogUtil.i(TAG, "songName:${data.songName}-save only finished")
    }

    fun notifySaveFinished(success: Boolean) {
        LogUtil.i(TAG, "notifySaveFinished success:$success saving:${savingCount.get()}")
    }

    /** The report type of a work's opus type. */
    fun getOpusTypeForReport(opusType: Int): Int = OpusTypeResolver.resolveOpusTypeCode(opusType)

    fun reportSaveSuccess(
        opusInfoData: LocalOpusInfoCacheData,
        composeTime: Long,
        isAudioAddVideo: Boolean,
        isPlayOpus: Boolean,
        isUvTest: Boolean,
        lastWorkId: String?,
        isSynthesisOpus: Boolean,
        isRetrySave: Boolean,
    ) {
        LogUtil.i(
            TAG, "songName:${opusInfoData.songName}-save success cost:$composeTime addVideo:$isAudioAddVideo " +
                "playOpus:$isPlayOpus uvTest:$isUvTest synthesis:$isSynthesisOpus retry:$isRetrySave"
        )
        SavePublishReporter.reportPublishProcess3(
            "SaveSuccess", opusInfoData.opusId, lastWorkId, composeTime.toInt(), if (isRetrySave) 1 else 0
        )
    }

    fun reportSaveAndPublish(isBit11OfOpusType: Boolean, isNegativeOpus: Boolean, isFromParty: Boolean, isRetrySave: Boolean) {
        SavePublishReporter.reportPublishProcess3(
            "SaveAndPublish", if (isBit11OfOpusType) "private" else "public", if (isNegativeOpus) "synthesis" else "",
            if (isFromParty) 1 else 0, if (isRetrySave) 1 else 0
        )
    }

    fun reportSaveFailed(data: LocalOpusInfoCacheData, result: CodecResult, schemeTime: Long, isRetrySave: Boolean) {
        LogUtil.w(TAG, "songName:${data.songName}-save failed $result cost:$schemeTime")
        SavePublishReporter.reportPublishProcess3(
            "SaveFailed", data.opusId, result.detail, result.code, if (isRetrySave) 1 else 0
        )
    }

    /** The upload's events reach the pages through the adapter's save listener. */
    private fun ensureRegistered() {
        if (registered) return
        registered = true
        SavePublishAdapterHolder.adapter.setSaveListener(this)
    }

    /** The upload of the work finished. */
    override fun onSaveStart(opusInfoCache: LocalOpusInfoCacheData?) {
        val opusId = opusInfoCache?.opusId
        pendingParams.removeAll { it.songData.opusId == opusId }
        onComplete(opusInfoCache)
    }

    override fun onSaveFailed(code: Int, message: String, opusInfoCache: LocalOpusInfoCacheData?) {
        onError(code, message, opusInfoCache)
    }

    override fun onSaveProgress(process: Float, opusInfoCache: LocalOpusInfoCacheData?) {
        onProgress(process, opusInfoCache)
    }
}
