/*
 * Builds the save-and-publish presenter and relays upload events to opus save listeners. build
 * registers the provider as a listener on UploadView's songUploadCallback, then injects a
 * SavePublishAdapter into a new SavePublishServiceImpl. The adapter forwards each
 * OpusPublishManager call to a service fetched from the manager at call time. OpusExporter handles
 * encoding and opus queries, UploadView handles upload tasks and cache deletion, and
 * SongDownloadManager and RecordService2 answer checks. setSaveListener fills the provider's weak
 * listener list, which onComplete, onError and onProgress walk. Every method first lets SwordProxy
 * handle the call when its switch bit is set.
 */
package app.service.providers

import android.os.Bundle
import app.model.UploadListener
import app.model.UploadView
import app.recording.bridge.RecordService2
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.ProgressListener
import com.tencent.ralroza.savepublishservice.SavePublishServiceImpl
import karaoke.opussave.OpusPublishManager
import karaoke.opussave.OpusSaveStateListener
import karaoke.songdownload.SongDownloadManager
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import opus.export.OpusExporter
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class SavePublishProvider: ServiceBuilder, UploadListener<LocalOpusInfoCacheData> {
    /**
     * This list is shared between the provider and each adapter it builds, since every adapter
     * holds a reference to the provider. Copy-on-write iteration walks a snapshot, so a listener
     * added during dispatch neither throws nor is seen by that pass. Weak references let the
     * provider hold listeners without keeping them reachable.
     */
    private val progressListeners = CopyOnWriteArrayList<WeakReference<OpusSaveStateListener>>()

    /**
     * Holds the provider only to reach progressListeners. It keeps the manager rather than
     * resolved services, so each method looks its target up again.
     */
    class SavePublishAdapter(private val serviceManager: ServiceManager2, private val provider: SavePublishProvider) :
        OpusPublishManager {
        override suspend fun generateVideo(
            song: LocalOpusInfoCacheData?,
            bitRate: Int,
            localAudioPath: String?,
            videoPath: String?,
            videoWidth: Int,
            videoHeight: Int,
            videoFrameRate: Int,
            progressUpdate: ProgressListener?
        ): CodecResult? {
            // Hotfix hook: a patched implementation may take over this call.
            val switches6 = SwordSwitches.switches6
            // All eight parameters are packed for the proxy in declaration order. A supported
            // result is cast to CodecResult? and returned without running the export.
            if (switches6 != null && ((switches6[249].toInt() shr 7) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(song, bitRate, localAudioPath, videoPath, videoWidth, videoHeight, videoFrameRate,
                        progressUpdate), this, 14000
                )
                if (result.isSupported) {
                    return result.result as CodecResult?
                }
            }
            // Suspends while OpusExporter builds the video. progressUpdate is passed on unchanged,
            // so that listener receives this export's progress.
            return serviceManager.getService(OpusExporter::class.java).exportVideoFromAudio(
                song, bitRate, localAudioPath, videoPath, videoWidth, videoHeight, videoFrameRate, progressUpdate
            )
        }

        override suspend fun mixOpus(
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
        ): CodecResult? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[250].toInt() shr 4) and 1) > 0) {
                // The array carries the ten parameters by position, with the Boolean and Int
                // values boxed.
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(song, micPcmPath, obbFilePath, obbPcmPath, isPcmIntegrity, aeConfig, mixConfig,
                        bitRate, mixMode, progressUpdate), this, 14005
                )
                if (result.isSupported) {
                    return result.result as CodecResult?
                }
            }
            // Follows the same delegation as generateVideo, with audio mix inputs in place of
            // video size and frame rate.
            return serviceManager.getService(OpusExporter::class.java).exportMixedAudio(
                song, micPcmPath, obbFilePath, obbPcmPath, isPcmIntegrity, aeConfig,
                mixConfig, bitRate, mixMode, progressUpdate
            )
        }

        override fun isPublishing(): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[247].toInt() shr 6) and 1) > 0) {
                // Passes null as the proxy argument because this getter takes no parameters.
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 13983)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return serviceManager.getService(UploadView::class.java).isLoggedIn
        }

        override fun getCurrentOpusId(): String? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[248].toInt() shr 2) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 13987)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            return serviceManager.getService(OpusExporter::class.java).getSavePath();
        }

        override fun deleteLorveTia(data: LocalOpusInfoCacheData) {
            val switches6 = SwordSwitches.switches6
            // Returns early only when the bit is set and the proxy supports the call. Otherwise
            // the cache entry for data is deleted through UploadView's songUploadCallback.
            if (switches6 != null && ((switches6[254].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(data, this, 14033).isSupported
            ) {
                return
            }
            serviceManager.getService(UploadView::class.java).songUploadCallback.deleteCache(data)
        }

        override fun setSaveListener(progressListener: OpusSaveStateListener) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[254].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(progressListener, this, 14036).isSupported
            ) {
                return
            }
            // Scans for an entry whose referent equals progressListener, and a cleared reference
            // yields null and never matches. Registering the same listener twice leaves one entry:
            // the second scan finds it, sets isNew to false and breaks.
            var isNew = true
            for (listenerRef in provider.progressListeners) {
                val currentListener = listenerRef.get()
                if (currentListener == progressListener) {
                    isNew = false
                    break
                }
            }
            // Only unseen listeners are wrapped and appended, so live referents are not
            // duplicated.
            if (isNew) {
                provider.progressListeners.add(WeakReference(progressListener))
            }
        }

        override suspend fun generateVideoWithMix(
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
        ): CodecResult? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[251].toInt() shr 2) and 1) > 0) {
                // Thirteen values are packed, combining mixOpus's audio inputs with
                // generateVideo's video path, size and frame rate.
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(song, micPcmPath, obbFilePath, obbPcmPath, isPcmIntegrity, aeConfig, mixConfig,
                        bitRate, videoPath, videoWidth, videoHeight, videoFrameRate, progressUpdate), this, 14011
                )
                if (result.isSupported) {
                    return result.result as CodecResult?
                }
            }
            // A single OpusExporter call produces the mixed audio and the video together, and this
            // call suspends until it returns.
            return serviceManager.getService(OpusExporter::class.java).exportMixedVideo(
                song, micPcmPath, obbFilePath, obbPcmPath, isPcmIntegrity,
                aeConfig, mixConfig, bitRate, videoPath, videoWidth, videoHeight, videoFrameRate,
                progressUpdate
            )
        }

        override fun addOrUpdateUploadTask(
            opusId: String?,
            songName: String?,
            isPrivate: Boolean,
            needUploadByWifi: Boolean?,
            lastRetryTimestamp: Long?,
            lastRetryError: Int,
            lastRetryMsg: String?,
            isUploading: Boolean
        ) {
            val switches6 = SwordSwitches.switches6
            // Because of &&, proxyMoreArgs runs only after the bit test passes. A supported result
            // skips the upload task manager.
            if (switches6 != null && ((switches6[253].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(opusId, songName, isPrivate, needUploadByWifi, lastRetryTimestamp, lastRetryError,
                        lastRetryMsg, isUploading), this, 14026
                ).isSupported
            ) {
                return
            }
            // Forwarded to UploadView's uploadTaskManager, with the retry timestamp, error code,
            // message and uploading flag passed unchanged.
            serviceManager.getService(UploadView::class.java).uploadTaskManager.addOrUpdateTask(
                opusId, songName, isPrivate, needUploadByWifi,
                lastRetryTimestamp, lastRetryError, lastRetryMsg, isUploading
            )
        }

        override fun isDownloading(downloadKey: String?): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[255].toInt() shr 7) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(downloadKey, this, 14048)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Answered by SongDownloadManager rather than OpusExporter, and a null downloadKey is
            // passed through as is.
            return serviceManager.getService(SongDownloadManager::class.java).isDownloading(downloadKey)
        }

        override fun checkMultiMediaFileValid(obbPath: String?): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[256].toInt() shr 5) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(obbPath, this, 14054)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Delegated to RecordService2 with obbPath unchanged. A supported proxy result is cast
            // to Boolean instead.
            return serviceManager.getService(RecordService2::class.java).checkMultiMediaFileValid(obbPath)
        }

        override fun updateUploadTask(
            opusId: String?,
            songName: String?,
            isPrivate: Boolean,
            needUploadByWifi: Boolean?,
            lastRetryTimestamp: Long?
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[252].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(opusId, songName, isPrivate, needUploadByWifi, lastRetryTimestamp), this, 14022
                ).isSupported
            ) {
                return
            }
            // Carries only the first five fields of addOrUpdateUploadTask and calls updateTask, so
            // no retry error details are sent.
            serviceManager.getService(UploadView::class.java).uploadTaskManager.updateTask(
                opusId, songName, isPrivate, needUploadByWifi, lastRetryTimestamp
            )
        }

        override fun getUploadState(opusId: String?): Int {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[249].toInt() shr 2) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(opusId, this, 13995)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // The upload state comes from OpusExporter.getOpusStatus for the given id.
            return serviceManager.getService(OpusExporter::class.java).getOpusStatus(opusId)
        }

        override fun getSaveState(data: LocalOpusInfoCacheData?): Int {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[248].toInt() shr 7) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(data, this, 13992)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return serviceManager.getService(OpusExporter::class.java).getOpusIndex(data)
        }

        override fun getOpusInfo(opusId: String?): LocalOpusInfoCacheData? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[256].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(opusId, this, 14052)
                if (result.isSupported) {
                    return result.result as LocalOpusInfoCacheData?
                }
            }
            // findLocalOpus's nullable result is returned unchanged.
            return serviceManager.getService(OpusExporter::class.java).findLocalOpus(opusId)
        }

        override fun getOpusListByState(sendState: Long): List<LocalOpusInfoCacheData> {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[256].toInt() shr 1) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(sendState, this, 14050)
                if (result.isSupported) {
                    return result.result as List<LocalOpusInfoCacheData>
                }
            }
            // orEmpty turns a null list from OpusExporter into an empty one, so the non-null
            // return type holds on this path.
            return serviceManager.getService(OpusExporter::class.java).getOpusBySendState(sendState).orEmpty()
        }
    }

    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[244].toInt() shr 3) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13956)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance: BasePresenter<OpusPublishManager> = SavePublishServiceImpl()
        // Registers this provider with songUploadCallback before the adapter is injected. Upload
        // completion, error and progress events then reach onComplete, onError and onProgress,
        // which walk the same list the adapter's setSaveListener fills.
        serviceManager.getService(UploadView::class.java).songUploadCallback.addListener(this)
        instance.injectAdapter(SavePublishAdapter(serviceManager, this))
        return instance
    }

    override fun onComplete(songInfo: LocalOpusInfoCacheData?) {
        val switches6 = SwordSwitches.switches6
        // A supported proxy result stops dispatch, so no listener hears about this event.
        if (switches6 != null && ((switches6[247].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(songInfo, this, 13979).isSupported
        ) {
            return
        }
        // Walks a snapshot of the list, skipping entries whose listener has been collected.
        val it = progressListeners.iterator()
        while (it.hasNext()) {
            val listener = it.next().get();
            if (listener == null) continue
            listener.onSaveStart(songInfo)
        }
    }

    override fun onError(
        errorCode: Int,
        errorMsg: String,
        songInfo: LocalOpusInfoCacheData?,
        reportInfo: Bundle?
    ) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[248].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorMsg, songInfo, reportInfo), this, 13989).isSupported
        ) {
            return
        }
        // Each live listener gets errorCode, errorMsg and songInfo. reportInfo is not passed on.
        val it = progressListeners.iterator()
        while (it.hasNext()) {
            val listener = it.next().get();
            if (listener == null) continue
            listener.onSaveFailed(errorCode, errorMsg, songInfo)
        }
    }

    override fun onProgress(percentage: Float, songInfo: LocalOpusInfoCacheData?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[245].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(percentage, songInfo), this, 13967).isSupported
        ) {
            return
        }
        // Live listeners receive the same percentage and songInfo, in the order they were added.
        val it = progressListeners.iterator()
        while (it.hasNext()) {
            val listener = it.next().get();
            if (listener == null) continue
            listener.onSaveProgress(percentage, songInfo)
        }
    }
}
