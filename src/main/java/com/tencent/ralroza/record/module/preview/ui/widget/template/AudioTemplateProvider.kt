/*
 * Drives a template-based audio preview: it acts as a player provider for UgcPreviewView2, hands
 * play info to a TemplateDataLoader, and on play waits for the loaded effect state before
 * rendering it through EffectPreviewController onto the given TextureView. onBindData resets
 * progress and replaces the loader, onLoadPlayInfo starts loading, onPlay awaits the Deferred from
 * doPlayAsync, and onPause and release stop rendering. onProgress keeps the effect transform in
 * line with the player and records playPosition and lastSyncTime, so a later play resumes from the
 * right place. Its coroutines run in a Main-dispatcher scope that release cancels.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import com.tencent.wesing.record.module.preview.ui.widget.template.AudioTemplateDownloader
import android.os.SystemClock
import android.view.TextureView
import app.player.card.UgcPlayReporter
import app.template.level.TemplateParamHelper
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.player.UgcPlayerReporter
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

/**
 * 声音模版渲染逻辑
 */
class AudioTemplateProvider(preview: TextureView) :
    UgcPreviewView2.PlayerProvider, CoroutineScope {

    /**
     * Holds state shared by every instance, including a counter that gives each instance its own
     * log tag suffix.
     */
    companion object {
        private var instanceCount = 1

        /**
         * 共享的播放控制器
         */
        private var sharedListener: UgcPlayerController? = null
        fun getSharedListener(): UgcPlayerController? = sharedListener
        fun setSharedListener(listener: UgcPlayerController?) {
            this.sharedListener = listener
        }
    }

    /**
     * Cancelling playJob makes a pending onPlay await throw CancellationException, so that onPlay
     * returns false. When effectManager is null the method returns early, and neither stopRender
     * nor the progress bookkeeping runs.
     */
    override fun onPause(stopRender: Boolean) {
        LogUtil.i(logTag, "onPause")
        playing = false
        playJob?.cancel()
        val effectManager = effectController.effectManager ?: return
        if (effectManager.isTransformPlaying) {
            effectManager.pauseTransform()
        }
        effectController.stopRender(stopRender)
        effectController.effectManager?.pauseTransform()
        // lastSyncTime marks when playPosition was last set, so adding the time elapsed since then
        // gives the current position. For example, a playPosition of 10000 set 2500 ms ago becomes
        // 12500. Zeroing lastSyncTime stops a second pause from adding the same time again.
        if (lastSyncTime > 0) {
            // 播放中记录进度时间
            playPosition += SystemClock.elapsedRealtime() - lastSyncTime
            lastSyncTime = 0
        }
    }

    /**
     * 加载完整数据然后播放
     */
    override suspend fun onPlay(firstPlay: Boolean): Boolean {
        LogUtil.i(logTag, "onPlay")
        playing = true
        UgcPlayerReporter.reportPlayTime(ugcId ?: "null", sourceType, 1)
        // The result is false when the template state is unsupported, when the job is cancelled,
        // or when doPlayAsync fails. Any earlier playJob is cancelled first, so only the latest
        // call renders.
        val result = if (!TemplateParamHelper.getTemplateState().isSupported()) {
            LogUtil.w(logTag, "not support audio template")
            false
        } else {
            playJob?.cancel()
            playJob = doPlayAsync()
            try {
                playJob?.await() ?: false
            } catch (ce: CancellationException) {
                LogUtil.w(logTag, "doPlayAsyncJob cancel")
                false
            }
        }
        // 上报模版播放结果
        CRType.TEMPLATE_LEVEL.reportCommon(
            packageId = 2,
            executeMode = if (TemplateParamHelper.getTemplateState().isSupported()) {
                1
            } else {
                2
            },
            templateId = TemplateParamHelper.getTemplateState().templatePreviewLevel.code,
            status = if (result) 1 else 2,
            exposureKey = "playAudio"
        )
        LogUtil.i(logTag, "onPlay out success: $result")
        return result
    }

    /**
     * Delegates to scope, so async in doPlayAsync runs on the main thread and is cancelled
     * together with scope in release.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @Volatile
    private var playJob: Deferred<Boolean>? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The counter is read and then incremented, so the first instance logs as
     * AudioTemplateProvider#1 and the next as #2.
     */
    private val logTag: String = "AudioTemplateProvider#${instanceCount++}"

    var ugcId: String? = null

    var sourceType: Int = 0

    var templateId: String? = null

    private var dataLoader: TemplateDataLoader = TemplateDataLoader(logTag)

    override fun onLoadPlayInfo(ugcPlayInfo: UgcPlayInfo, position: Long) {
        LogUtil.i(logTag, "onLoadPlayInfo")
        // Stays null when stAudioToVideoInfo or its uTemplateID is absent.
        templateId =
            ugcPlayInfo.ugcTopic.stAudioToVideoInfo?.uTemplateID?.toString()
        UgcPlayReporter.startTracking(ugcId)
        dataLoader.launchPlayback(ugcPlayInfo, position)
    }

    /**
     * The preview is held only through a WeakReference, so this controller does not keep the
     * TextureView reachable.
     */
    val effectController = EffectPreviewController(WeakReference(preview))

    override fun onBindData(config: UgcPreviewView2.Config2) {
        LogUtil.i(logTag, "onBindData, ugcId: ${config.ugcId}, cover: ${config.coverUrl}")
        ugcId = config.ugcId
        sourceType = config.fromPage
        playPosition = 0L
        lastSyncTime = 0
        // The old loader is cancelled before it is replaced, so a load for the previous item
        // cannot feed this one.
        dataLoader.cancel()
        dataLoader = TemplateDataLoader(logTag)
        effectController.stopRender()
    }

    /**
     * A SystemClock.elapsedRealtime timestamp, where 0 means no sync has been recorded since bind
     * or pause.
     */
    var lastSyncTime = 0L

    /**
     * Returns false when the loader has no state or it resolves to null, when playing was cleared
     * during the wait, when startRender fails, or when effectManager is missing.
     */
    fun doPlayAsync(): Deferred<Boolean> = async {
        val data = dataLoader.getEffectPreviewState()?.await()
        if (data == null) {
            LogUtil.w(logTag, "data null, exit")
            return@async false
        }
        // 统计数据加载时间
        UgcPlayReporter.markDownloadEnd(ugcId)
        LogUtil.i(logTag, "data ready, applyEffect $playing")
        // playing is checked again after the await because onPause may have run while the data was
        // loading.
        if (playing) {
            val applyResult = effectController.startRender(data)
            if (applyResult) {
                // 统计渲染模版VideoEditorEffectManager设置资源耗时
                UgcPlayReporter.reportPlayCost(ugcId, templateId, applyResult)
                val effectManager = effectController.effectManager
                if (effectManager == null) {
                    LogUtil.w(logTag, "effectManager null")
                    return@async false
                }
                LogUtil.i(logTag, "effect ready, isPlaying: ${effectManager.isTransformPlaying}")
                // Seeks and resumes only when the transform is stopped, so a transform that is
                // already running is not jumped back to playPosition.
                if (!effectManager.isTransformPlaying) {
                    effectManager.seekTo(playPosition)
                    effectManager.resumeTransform()
                }
                return@async true
            }
            return@async false
        }
        return@async false
    }

    @Volatile
    var playing = false

    /**
     * 相对于进度，保持上次同步时的播放时间
     */
    var playPosition: Long = 0L

    override fun onProgress(position: Long, duration: Long) {
        val effectManager = effectController.effectManager ?: return
        val realTransformPosition = effectManager.transformPosition
        val gap = abs(realTransformPosition - position)
        // Example: a transform at 5400 with the player at 5000 gives a gap of 400, which causes a
        // seek if the last sync was more than 3 s ago. A gap of 200 causes no seek.
        if (
            // 在播放中
            effectManager.isTransformPlaying
            // 真实位置大于0
            && effectManager.transformPosition > 0
            // 间隔超过300ms同步一次
            && gap > 300L
            // 且离上次同步时间超过3秒
            && SystemClock.elapsedRealtime() - lastSyncTime > 3000L
        ) {
            LogUtil.i(
                logTag,
                "onProgress need sync, " +
                    "gap $realTransformPosition - $position = $gap, " +
                    "isPlaying: ${effectController.effectManager?.isTransformPlaying}"
            )
            effectManager.seekTo(position)
        }

        // Refreshes at most once every 3 s rather than on each callback, and onPause adds the time
        // left over. While lastSyncTime is 0, the first callback always records.
        if (SystemClock.elapsedRealtime() - lastSyncTime > 3000L) {
            playPosition = position
            lastSyncTime = SystemClock.elapsedRealtime()
        }
    }

    // 同步特效进度
    override fun seekTo(position: Long) {
        effectController.effectManager?.seekTo(position)
    }

    /**
     * Cancelling the scope also cancels any running playJob. Clearing previewRef means the
     * controller no longer reaches the view.
     */
    override fun release() {
        LogUtil.i(logTag, "release")
        playing = false
        onPause(false)
        // 释放音频频谱数据
        effectController.fftDataProvider?.release()
        effectController.previewRef = WeakReference(null)
        // 取消特效下载
        AudioTemplateDownloader.cancelEditorEffectDownLoad()
        dataLoader.cancel()
        scope.cancel()
    }
}
