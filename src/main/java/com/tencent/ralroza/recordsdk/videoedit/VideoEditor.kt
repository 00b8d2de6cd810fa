/*
 * Renders an effect template into either an encoded video or a single snapshot image. Both public
 * methods create a one-by-one render thread, post work to it that runs initAndProcess under
 * runBlocking, then suspend on a CompletableDeferred and stop the thread afterwards.
 * initAndProcess configures a VideoEditorEffectManager from Config, clears the output path, hands
 * the manager to a mode-specific block and releases it. Video mode advances an IncrementalClock
 * frame by frame into an encoder, while snapshot mode pins time with FixedTimeSource until a
 * bitmap is captured.
 */
package com.tencent.ralroza.recordsdk.videoedit

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import meltevel.AnuAsset
import app.lyric2.LyricSentence
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.kit.ImmediateGlContextManager
import com.tencent.ralroza.media.video.MVRecorderSync
import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.tencent.intoo.effect.kit.RenderThread
import effect.caption.adapter.saveBitmapToFile
import effect.timing.IncrementalClock
import effect.timing.TimeSource
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class VideoEditor {
    private val tag = "VideoEditor"

    /**
     * Any exception from encoding or rendering is rethrown from await here, and progressCallback
     * runs on the render thread.
     */
    suspend fun buildVideo(
        context: Context,
        config: Config,
        progressCallback: (Long, Long) -> Unit,
    ) {
        val clock = IncrementalClock(IncrementalClock.defaultInterval)
        val rendeThread = RenderThread.createRenderThread(1, 1)
        val deferred = CompletableDeferred<Unit>()
        rendeThread.post {
            kotlinx.coroutines.runBlocking {
                initAndProcess(config, context, clock, deferred) {
                    // The encoder is created, fed and released on the render thread, with release
                    // running even if glBuildVideo throws.
                    val encoder = MVRecorderSync()
                    try {
                        encoder.initEncoder(config.recordConfig)
                        encoder.registerEncodeCallback()
                        glBuildVideo(it, encoder, clock, progressCallback)
                    } finally {
                        encoder.release()
                    }
                }
            }
        }
        // The render thread is stopped whether await returns or throws.
        try {
            deferred.await()
        } finally {
            rendeThread.stop()
        }
    }

    /**
     * Read once per frame by glBuildVideo; when true, the loop exits before rendering another
     * frame and the build returns false.
     */
    private val stopped: AtomicBoolean = AtomicBoolean(false)

    /**
     * Renders and encodes one frame per iteration and ticks the clock between frames. It returns
     * true only if neither the stop flag nor isEncoderReady ended the run.
     */
    private suspend fun glBuildVideo(
        effectManager: VideoEditorEffectManager,
        encoder: MVRecorderSync,
        clock: IncrementalClock,
        progressCallback: ((currentTime: Long, totalTime: Long) -> Unit)?,
    ): Boolean {
        var isFinish = false
        var frameTime: Long
        var isStop: Boolean
        effectManager.resumeTransform()
        encoder.startRecord()
        do {
            isStop = stopped.get()
            if (isStop) {
                break
            }

            // frameTime is read before glProcess and is the timestamp given to both the encoder
            // and the progress callback.
            frameTime = effectManager.transformPosition
            val totalTime = effectManager.transformDuration
            val magicTexture = effectManager.glProcess()
            encoder.encodeGlFrame(magicTexture.textureId, frameTime)
            // A true result here ends the loop, and the check below then logs a codec error and
            // returns false.
            isStop = encoder.isEncoderReady()
            if (!isStop) {
                progressCallback?.invoke(frameTime, totalTime)
                // The end check follows the callback, so the last frame is still reported: with a
                // duration of 3000, a position of 3000 sends (3000, 3000), then exits without a
                // tick.
                if (effectManager.transformPosition >= effectManager.transformDuration) {
                    isFinish = true
                    break
                }
                // The clock is the effect manager's time source, so ticking it is what moves the
                // next frame's position.
                clock.tick()
            } else {
                break
            }
        } while (true)

        LogUtil.i(tag, "video compose stopRecord")
        encoder.stopRecord()
        LogUtil.i(tag, "video compose end, isFinish: $isFinish")

        // When both conditions hold, the encoder check takes precedence over the stop flag.
        if (encoder.isEncoderReady()) {
            LogUtil.w(tag, "video compose codec error")
            return false
        } else if (stopped.get()) {
            LogUtil.i(tag, "video compose end, isStop=${stopped.get()}, isCodecError=${encoder.isEncoderReady()}")
            return false
        }
        LogUtil.i(tag, "video compose complete")
        return true
    }

    suspend fun takeSnapshot(
        context: Context,
        config: Config,
        targetTime: Long,
    ) {
        // A fixed time source makes every glProcess pass render the same instant, targetTime.
        val clock = FixedTimeSource(targetTime)
        LogUtil.i(tag, "takeSnapshot start")
        val rendeThread = RenderThread.createRenderThread(1, 1)
        val deferred = CompletableDeferred<Unit>()
        rendeThread.post {
            kotlinx.coroutines.runBlocking {
                initAndProcess(config, context, clock, deferred) {
                    val bitmapContainer = Ref.ObjectRef<Bitmap?>()
                    // SnapshotCallback stores the captured bitmap in bitmapContainer. The loop
                    // below keeps rendering until that happens, with no pass limit.
                    it.setMagicEffect(SnapshotCallback(bitmapContainer))
                    it.resumeTransform()
                    while (bitmapContainer.element == null) {
                        it.glProcess()
                    }
                    LogUtil.i(tag, "takeSnapshot get bitmap")
                    bitmapContainer.element!!.saveBitmapToFile(
                        config.recordConfig.outputPath
                    )
                }
            }
        }
        try {
            deferred.await()
        } finally {
            rendeThread.stop()
        }
        LogUtil.i(tag, "takeSnapshot end")
    }

    /**
     * Sets up the effect manager on the render thread, runs [onReady] and releases it again.
     * [deferred] is completed in every case, also when the old output file cannot be deleted.
     */
    private suspend fun initAndProcess(
        config: Config,
        context: Context,
        clock: TimeSource,
        deferred: CompletableDeferred<Unit>,
        onReady: suspend (VideoEditorEffectManager) -> Unit,
    ) {
        LogUtil.i(tag, "buildVideo init")

        val effectManager = VideoEditorEffectManager(context, config.fontDelegate, clock).also {
            it.setEGLContextManager(ImmediateGlContextManager())
            it.setOutputSize(config.recordConfig.outputWidth, config.recordConfig.outputHeight)

            // loopDuration is passed only in loop mode.
            if (config.isLoop) {
                it.setTransformEffect(config.anuAssets, config.templatePath, true, config.loopDuration)
            } else {
                it.setTransformEffect(config.anuAssets, config.templatePath)
            }

            it.glInit()

            // A filter is applied only when both the implementation and the config are present.
            if (config.filterImpl != null && config.filterConfig != null) {
                it.filter.setImpl(config.filterImpl)
                it.filter.applyConfig(config.filterConfig)
            }

            if (config.lyric != null && config.lyricEffectPath != null && config.fontDelegate != null) {
                it.setLyricEffect(config.lyricEffectPath, config.lyric, config.isRtl)
                it.lyric.setTimeOffset(config.lyricStartTime)
            }
        }

        val saveFile = File(config.recordConfig.outputPath)
        // Any existing file or directory at the output path is removed first. If that fails,
        // onReady is skipped and the deferred still completes normally.
        if (saveFile.exists() && !saveFile.deleteRecursively()) {
            LogUtil.e(tag, "delete output path file failed")
        } else {
            LogUtil.i(tag, "initAndProcess start")

            try {
                onReady.invoke(effectManager)
            } catch (e: Throwable) {
                deferred.completeExceptionally(e)
            } finally {
                LogUtil.i(tag, "initAndProcess release")
                effectManager.glRelease()
            }
        }

        // A CompletableDeferred completes only once, so after completeExceptionally this call has
        // no effect and the error is kept.
        deferred.complete(Unit)
    }

    /**
     * Lyric settings take effect only when lyric, lyricEffectPath and fontDelegate are all
     * non-null. lyricStartTime becomes the lyric time offset.
     */
    data class Config(
        val anuAssets: List<AnuAsset>,
        val recordConfig: RecordConfig,
        val templatePath: String? = null,
        val lyric: List<LyricSentence>? = null,
        val lyricEffectPath: String? = null,
        val lyricStartTime: Long = 0L,
        val fontDelegate: FontResolver? = null,
        val filterImpl: IFilterSdk<RenderState>? = null,
        val filterConfig: FilterConfig? = null,
        val isRtl: Boolean = false,
        // loop 是开关，默认是false
        val isLoop: Boolean = false,
        // 如果是true，loopDuration表示loop的时间，默认是0
        val loopDuration: Long = 0,
    )

    /**
     * now() always returns targetTime.
     */
    private class FixedTimeSource(private val targetTime: Long) : TimeSource {
        override fun now() = this.targetTime
    }
}
