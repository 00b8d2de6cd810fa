/*
 * Drives a TextureView preview of a music video template on a preview engine held by
 * PreviewEngineHolder. startRender takes a PreviewData, which describes assets, template packs,
 * lyrics and intonation settings, and serialises requests with the holder's mutex and counter. It
 * then hands the work to an ApplyEffectJob, which runs on a background dispatcher, pushes output
 * size, font, transform, caption, lyric and intonation effects into the engine's effect manager,
 * and suspends until the engine reports a rendered frame. Every engine call names this controller
 * as owner, and lastData remembers the last successful apply so an identical request only restarts
 * the preview. applyEffect is a separate path that shows one plain video with the other effects
 * cleared.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import android.view.TextureView
import meltevel.AnuAsset
import caption.style.CaptionTheme
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.caption.CaptionConfig
import com.tencent.intoo.effect.movie.AnuAssetType
import com.tencent.karaoke.module.record.template.MvFontData
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.karaoke.module.record.template.audiovisualization.AudioFftDataProvider
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.record.report.TemplateEffectReporter
import com.tencent.ralroza.recordsdk.videoedit.FontResolver
import com.tencent.ralroza.recordsdk.videoedit.VideoEditorEffectManager
import app.driver.IntonationDriverConfig
import app.driver.ScoreDataDriver
import app.effect.IntonationEffectParser
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import lyric2.LyricContent
import app.lyric2.LyricSentence
import lyric3.LyricUtils
import albera.AlbeRaData
import palette.ColorPalette
import intonation.sampler.PreviewSampler
import intonation.sampler.SamplingCallback
import app.scorer.IntonationSampleInfo
import app.scorer.IntonationThemeColor
import app.scorer.SamplerConfig
import app.scorer.ScorerLayout
import app.scorer.ScorerRenderSetting

/**
 * Every call into previewEngineHolder passes this as owner; bindEngine returns true when the
 * engine has to be re-initialised for this owner, and then the cached lastData no longer describes
 * what the engine shows.
 */
class EffectPreviewController(
    previewArg: WeakReference<TextureView?>,
    previewEngineHolder: PreviewEngineHolder = PreviewEngineHolder().getInstance()
) {
    companion object {
        /**
         * Starts at 1 and is incremented by each new instance through tag, so log lines read #1,
         * #2 and so on; it only labels logs.
         */
        private var instanceCount = 1
    }

    /**
     * Input for startRender. Being a data class, its generated equals compares every field,
     * including playRange and the nested objects through their own equals, and that comparison
     * decides whether doStartRender re-applies effects.
     */
    data class PreviewData(
        val outputSize: CameraSize,
        val fps: Int,
        val templateData: MvTemplateData?,
        val intonationDriverConfig: IntonationDriverConfig?,
        val fontData: MvFontData?,
        val assetsData: AlbeRaData?,
        val qrc: LyricContent?,
        val playRange: LongRange,

        val userName: String?,
        val songName: String?,
        val singerName: String?,
        val language: SongLanguageEnum?,
    )

    /**
     * Input for applyEffect: one video file shown from 0 to duration, at width by height and fps.
     */
    data class VideoData(
        val videoPath: String,
        val width: Int,
        val height: Int,
        val duration: Long,
        val fps: Int
    )

    private val engineHolder: PreviewEngineHolder = previewEngineHolder

    private val tag = "EffectPreviewController#${instanceCount++}"

    /**
     * The last ApplyEffectJob started, kept so stopRender can cancel it; volatile so a value
     * written inside the render coroutine is seen by a stopRender call on another thread.
     */
    @Volatile
    private var renderJob: Deferred<Boolean>? = null

    /**
     * Set only after an apply reports success and cleared when bindEngine asks for
     * re-initialisation; it is also startRender's default argument, which is read outside the
     * mutex.
     */
    @Volatile
    private var lastData: PreviewData? = null

    var previewRef: WeakReference<TextureView?> = previewArg
        set(value) {
            field = value
            LogUtil.i(tag, "set preview ${value.get()}")
        }

    /**
     * Binds the engine and starts the preview before asking for the manager, because
     * getEffectManager answers for the current owner; if it still yields null, nothing is changed.
     */
    suspend fun applyEffect(data: VideoData) {
        engineHolder.bindEngine(this)
        engineHolder.startPreview(this, previewRef.get(), data.fps)
        val effectManager = getEffectManager()
        if (effectManager == null) {
            LogUtil.w(tag, "applyEffect effectManager null")
            return
        }
        effectManager.setOutputSize(data.width, data.height)
        // The single asset runs from 0 to duration, with the full duration as its length, so a
        // 12000 ms clip plays from 0 to 12000.
        effectManager.setTransformEffect(
            listOf(AnuAsset(AnuAssetType.VIDEO, data.videoPath, 0L, data.duration, data.duration))
        )
        // Clearing the lyric, caption and video effects leaves only the video, whatever a previous
        // template had applied.
        effectManager.setLyricEffect(null, null)
        effectManager.setCaptionEffect(null, effectManager.script, null, null)
        effectManager.setVideoEffect(null, null)
    }

    /**
     * Wraps the same view in a new weak reference so the setter runs and logs it; the next
     * startPreview call picks it up.
     */
    fun updatePreview(textureView: WeakReference<out TextureView?>) {
        previewRef = WeakReference(textureView.get())
    }

    private suspend fun doStartRender(data: PreviewData?): Boolean {
        val mutex = engineHolder.mutex
        // Incremented before waiting on the lock, even for null data, so each call supersedes
        // every request still queued. Example: A (index 5) holds the lock while B (6) and C (7)
        // wait; when B gets the lock the counter reads 7, so B returns false and only C applies.
        val index = engineHolder.counter.incrementAndGet()
        LogUtil.i(tag, "song name ${data?.songName}, startRender #${data.hashCode()}, index: $index, isBusy: ${mutex.isLocked}")
        if (data == null) {
            return false
        }
        
        // Held through the whole apply, including its wait of up to 3000 ms, so only one request
        // changes the shared engine at a time.
        mutex.lock()

        try {
            LogUtil.i(tag, "startRender mutex in, index: $index")
            // A newer request arrived while waiting for the lock; let it win.
            val currentIndex = engineHolder.counter.get()
            if (index < currentIndex) {
                LogUtil.i(tag, "startRender index updated, exit. index: $index, currentIndex: $currentIndex")
                return false
            }

            val isNeedReInit = engineHolder.bindEngine(this)
            LogUtil.i(tag, "startRender isNeedReInit: $isNeedReInit")
            if (isNeedReInit) {
                lastData = null
            }

            // PreviewData is a data class, so equal field values skip re-applying effects and only
            // restart the preview.
            if (lastData == data) {
                LogUtil.i(tag, "startRender data not change, startPreview directly")
                // Nothing is re-applied here; this branch ends with return true after the finally
                // block has released the lock.
                engineHolder.startPreview(this, previewRef.get(), data.fps)
            } else {
                val callback = createEffectCallback()
                // The manager and FFT provider are fetched now, after bindEngine, so they are the
                // ones this controller owns; the job holds the controller only weakly.
                val applyJob: Deferred<Boolean> = ApplyEffectJob(WeakReference(this), effectManager = getEffectManager(),
                    fftProvider = getAudioFftProvider(), preview = previewRef, data = data, logTag = tag, previewEngineHolder = engineHolder,
                    effectCallback = callback).applyAsync()

                // Stored before the wait so that stopRender can cancel the job while this
                // coroutine is still suspended.
                renderJob = applyJob
                val isApplySuccess = try {
                    // Yields null if the job has not finished within 3000 ms. Cancelling this wait
                    // does not cancel applyJob, which stays reachable through renderJob. A null
                    // result and an exception both count as failure, so lastData keeps its old
                    // value and the next identical request applies everything again.
                    withTimeoutOrNull(3000) {
                        applyJob.await()
                    }
                } catch (e: Exception) {
                    LogUtil.w(tag, "startRender applyJob Exception: ${e.message}")
                    false
                }

                if (isApplySuccess == true) {
                    lastData = data
                }
                LogUtil.i(tag, "startRender mutex out, index: $index, isApplySuccess: $isApplySuccess")
                return isApplySuccess == true
            }
        } finally {
            mutex.unlock()
        }
        
        return true
    }

    /**
     * Turns per-effect results into EffectErrorHelper marks and reports. Code 1001 marks the
     * template's effect invalid, any other code clears a mark left from before, and every non-zero
     * code is reported. Example: a caption that failed with 1001 and later loads with 0 is
     * unmarked and not reported.
     */
    private fun createEffectCallback(): EffectTemplateListener = object : EffectTemplateListener {
        override fun onEffectSelected(effectType: EffectType, templateData: MvTemplateData?, index: Int) = Unit

        override fun onEffect(effectType: EffectType, data: MvTemplateData?, errorCode: Int) {
            // Without template data there is nothing to mark or report against.
            if (data == null) return
            // 1001: the effect package could not be parsed
            if (errorCode == 1001) {
                LogUtil.w(tag, "onEffect: parse effect fail, templateId: ${data.templateId}, effectType: $effectType")
                EffectErrorHelper.setEffectInvalid(data, effectType, true)
            } else if (EffectErrorHelper.isEffectInvalid(data, effectType)) {
                EffectErrorHelper.setEffectInvalid(data, effectType, false)
            }

            if (errorCode != 0) {
                TemplateEffectReporter.reportTemplateApplyFail(effectType, data, errorCode)
            }
        }
    }

    /**
     * With no argument, re-renders the last data that applied successfully; before any success
     * that is null, so the call returns false. Exceptions from doStartRender also become false.
     */
    suspend fun startRender(data: PreviewData? = lastData): Boolean {
        return try {
            doStartRender(data)
        } catch (e: Exception) {
            LogUtil.w(tag, "startRender catch Exception: ${e.message}")
            return false
        }
    }

    /**
     * Clears the render finish listener first, so a job still waiting in doApply is not resumed by
     * a later frame, then cancels that job and unbinds the engine; releaseEffect is passed on to
     * the holder.
     */
    fun stopRender(releaseEffect: Boolean = false) {
        LogUtil.i(tag, "stopRender")
        val effectManager = getEffectManager()
        effectManager?.setRenderFinishListener(null)
        renderJob?.cancel()
        engineHolder.unbindEngine(this, releaseEffect)
        previewRef.get()?.destroyDrawingCache()
    }

    /** Stops rendering and releases the engine's effects at once, not after the deferred unbind. */
    fun releaseEffect() {
        stopRender(releaseEffect = true)
    }

    /** The engine's effect manager while this controller owns the engine, else null. */
    val effectManager: VideoEditorEffectManager?
        @JvmName("currentEffectManager") get() = getEffectManager()

    /**
     * Asked afresh on every call, because the holder answers for this owner. The effectManager
     * property above needs its JvmName because its default getter would have this same JVM
     * signature.
     */
    fun getEffectManager() : VideoEditorEffectManager? {
        return engineHolder.getEffectManager(this)
    }

    /** The engine's audio spectrum provider while this controller owns the engine, else null. */
    val audioFftProvider: AudioFftDataProvider?
        @JvmName("currentAudioFftProvider") get() = getAudioFftProvider()

    /** The engine's audio spectrum provider, under the name the template providers read. */
    val fftDataProvider: AudioFftDataProvider?
        get() = getAudioFftProvider()

    /** The preview's FFT provider, for the player that feeds its audio effect. */
    fun getAudioFftDataProvider(): AudioFftDataProvider? = getAudioFftProvider()

    /**
     * The audioFftProvider and fftDataProvider properties and getAudioFftDataProvider all lead
     * here; audioFftProvider carries a JvmName because its default getter would clash with this
     * method's name.
     */
    private fun getAudioFftProvider() : AudioFftDataProvider? {
        return engineHolder.getFftDataProvider(this)
    }

    /**
     * One attempt to apply a PreviewData, using the manager, provider and preview captured when
     * doStartRender built it.
     */
    class ApplyEffectJob(
        private val owner: WeakReference<Any>,
        private val effectManager: VideoEditorEffectManager?,
        private val fftProvider: AudioFftDataProvider?,
        private val preview: WeakReference<TextureView?>,
        private val data: PreviewData,
        private val logTag: String,
        private val previewEngineHolder: PreviewEngineHolder,
        private val effectCallback: EffectTemplateListener?
    ) : CoroutineScope {
        /**
         * Each job gets its own scope on Dispatchers.Default with no parent job, so it is not
         * cancelled along with the caller's coroutine; only cancelling the returned Deferred stops
         * it.
         */
        private val scope = CoroutineScope(Dispatchers.Default)

        private val exceptionHandler: CoroutineExceptionHandler =
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    LogUtil.e(logTag, "CoroutineExceptionHandler got $exception")
                }
            }

        override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext

        fun applyAsync(): Deferred<Boolean> {
            return async(exceptionHandler) {
                doApply()
            }
        }

        /**
         * Returns true whenever no exception escapes, including when assets are empty or the
         * manager is null and nothing is applied; it returns false only for a thrown Exception or
         * Error.
         */
        private suspend fun doApply(): Boolean {
            try {
                LogUtil.i(logTag, "do applyEffect #${data.hashCode()} $data")
                val assets = data.assetsData?.resources
                if (assets.isNullOrEmpty()) {
                    LogUtil.w(logTag, "applyEffect invalid data")
                } else {
                    val effectManager = effectManager
                    if (effectManager == null) {
                        LogUtil.w(logTag, "applyEffect effectManager null")
                    } else {
                        // Resumed once the engine reports the first frame rendered with the new effects.
                        suspendCancellableCoroutine { cont ->
                            effectManager.setOutputSize(data.outputSize.width, data.outputSize.height)

                            effectManager.setFontDelegate(FontResolver.fromPath(data.fontData?.fontFilePath ?: ""))

                            // Caption loading waits for the transform callback and runs only when
                            // the transform succeeds, while lyric and intonation are set straight
                            // away without waiting.
                            loadTransform { isSuccess, _ ->
                                LogUtil.i(logTag, "loadTransform isSuccess: $isSuccess")
                                if (isSuccess) {
                                    loadCaption { caption, _ ->
                                        LogUtil.i(logTag, "loadCaption caption: $caption")
                                    }
                                }
                            }

                            // Without font data the language is -1, which reaches setFont as the
                            // text "-1".
                            loadLyric(data.fontData?.language ?: -1, null)

                            loadIntonation()

                            // Installed after every effect is set and before requestRender, so the
                            // frame that fires it is drawn with them; it removes itself, so only
                            // the first such frame resumes the coroutine.
                            effectManager.setRenderFinishListener { _ ->
                                val pts = effectManager.transformPosition
                                effectManager.setRenderFinishListener(null)
                                LogUtil.i(logTag, "applyEffect gl render done with start time: $pts")
                                cont.resume(Unit) {
                                }
                            }
                            LogUtil.i(logTag, "applyEffect finish, waiting for gl render")
                            effectManager.requestRender()

                            // If the controller has been collected, the preview is not restarted,
                            // yet the coroutine still waits for the listener above.
                            owner.get()?.let {
                                LogUtil.i(logTag, "requestRender")
                                previewEngineHolder.requestRender(it)
                                previewEngineHolder.startPreview(it, preview.get(), data.fps)
                            }
                        }
                    }
                }
                return true
            } catch (e: Exception) {
                LogUtil.e(logTag, "doApply exception", e)
                return false
            } catch (e: Error) {
                LogUtil.e(logTag, "doApply error", e)
                return false
            }
        }

        /**
         * When the template's caption pack is ready, the pack gets the user, song and singer names
         * as text parameters, empty when unknown, and its result goes to both onCaption and
         * effectCallback. Otherwise captions are cleared and onCaption gets (null, 0), with
         * nothing sent to effectCallback.
         */
        private fun loadCaption(onCaption: (CaptionConfig?, Int) -> Unit) {
            val effectManager = effectManager ?: return
            val template = data.templateData
            if (template?.isCaptionPackReady() == true) {
                val callback: (CaptionConfig?, Int) -> Unit = { config: CaptionConfig?, errorCode: Int ->
                    onCaption(config, errorCode)
                    this@ApplyEffectJob.effectCallback?.onEffect(EffectType.CAPTION, data.templateData, errorCode)
                }
                effectManager.setCaptionEffect(template.captionPackPath, effectManager.script, mapOf(
                    "user_name" to (data.userName ?: ""),
                    "music_name" to (data.songName ?: ""),
                    "music_artist" to (data.singerName ?: "")
                ), null, callback)
            } else {
                effectManager.setCaptionEffect(null, effectManager.script, null, null)
                onCaption(null, 0)
            }
        }

        private fun loadTransform(onTransform: (Boolean, Int) -> Unit) {
            val effectManager = effectManager ?: return
            val assets = data.assetsData?.resources?.map { it.toAssetData() } ?: emptyList()
            // Still images without a duration get a default display time.
            assets.forEach {
                // Example: an image starting at 2000 ms with a zero duration gets 4000 ms and ends
                // at 6000 ms; videos and images that have a duration keep their values.
                if (it.type == AnuAssetType.IMAGE && it.durationMs == 0L) {
                    it.durationMs = 4000L
                    it.endTimeMs = it.beginTimeMs + it.durationMs
                }
            }
            val callback: (Boolean, Int) -> Unit = { isSuccess: Boolean, errorCode: Int ->
                onTransform(isSuccess, errorCode)
                this@ApplyEffectJob.effectCallback?.onEffect(EffectType.ANIMATION, data.templateData, errorCode)
            }
            // The length passed is the span of the play range, last minus first, so 10000..40000
            // gives 30000.
            effectManager.setTransformEffect(assets,
                data.templateData?.animationPackPath,
                true,
                data.playRange.last - data.playRange.first,
                callback = callback)
        }

        /**
         * Without an intonation pack or a driver config, the picture effect is disabled and
         * nothing is reported. If the pack's theme cannot be parsed, the effect is disabled and
         * reported as 1001. Otherwise code 0 is reported as soon as doSampling returns, and the
         * picture effect is enabled only inside onSampled; onError only logs.
         */
        private fun loadIntonation() {
            val effectManager = effectManager ?: return
            val intonationPath = data.templateData?.intonationPackPath
            val driverConfig = data.intonationDriverConfig

            if (intonationPath.isNullOrEmpty() || driverConfig == null) {
                LogUtil.i(logTag, "loadIntonation intonation is not able")
                effectManager.setPictureEffectEnabled(false)
            } else {
                val theme = IntonationEffectParser().parseIntonationTheme(intonationPath)
                if (theme != null) {
                    val driver = ScoreDataDriver(driverConfig)
                    driver.refreshDataCenter()
                    val sampler = PreviewSampler(driver)
                    sampler.doSampling(SamplerConfig(4_000L, 100, 0,
                        data.playRange.first, data.playRange.last), theme, object : SamplingCallback {
                        override fun onSampled(description: ScorerLayout, samplerInfo: IntonationSampleInfo) {
                            LogUtil.i(logTag, "data driver init success")
                            val pal = ColorPalette
                            val c = IntonationThemeColor(
                                pal.resolve(0xFFFF0000.toInt()),
                                pal.resolve(0xFF00FF00.toInt()),
                                pal.resolve(0xFF0000FF.toInt())
                            )
                            val setting = ScorerRenderSetting(c)
                            // The last argument is true only when the song language's isArabic
                            // returns true, and false when the language is unknown.
                            effectManager.setVideoEffect(description, samplerInfo, setting, data.language?.isArabic() == true)
                            effectManager.setPictureEffectEnabled(true)
                        }

                        override fun onError(msg: String) {
                            LogUtil.e(logTag, "data driver init failed. $msg")
                         }
                    })
                    effectCallback?.onEffect(EffectType.INTONATION, data.templateData, 0)
                } else {
                    effectManager.setPictureEffectEnabled(false)
                    effectCallback?.onEffect(EffectType.INTONATION, data.templateData, 1001)
                }
            }
        }

        /**
         * When buildLyricLines gives null, because there are no lyrics, the lyric effect is
         * cleared; in either case the font is then set from lang.
         */
        private fun loadLyric(lang: Int, captionConfig: CaptionConfig?) {
            val effectManager = effectManager ?: return
            val lines = buildLyricLines(data.playRange, captionConfig)
            val callback: (Int) -> Unit = { errorCode: Int ->
                this@ApplyEffectJob.effectCallback?.onEffect(EffectType.LYRIC, data.templateData, errorCode)
            }
            if (lines != null) {
                effectManager.setLyricEffect(data.templateData?.lyricPackPath, lines, data.language?.isArabic() == true, callback)
            } else {
                effectManager.setLyricEffect(null, null, true)
            }
            effectManager.setFont(lang.toString())
        }

        /**
         * Works on a new LyricContent filled by copyFrom rather than on data.qrc itself, then
         * limits the lines to playRange with LyricUtils.buildLines. Only a CaptionTheme with a
         * positive intro animation duration changes the lines; doApply passes null through
         * loadLyric, so there the lines are returned as built.
         */
        private fun buildLyricLines(playRange: LongRange, captionConfig: CaptionConfig?): List<LyricSentence>? {
            val qrc = data.qrc ?: return null
            val newContent = LyricContent(2, 0, null, false)
            newContent.copyFrom(qrc)
            val lines: List<LyricSentence>? = LyricUtils.buildLines(newContent, playRange)?.run {
                // Lines ending before the caption's intro animation is over are dropped, a line running through it starts after it.
                val delayMs = (captionConfig as? CaptionTheme)?.textTheme?.resolvedWordGroup?.beginConfigs?.firstOrNull()?.animationDuration
                 if (delayMs != null && delayMs > 0) {
                    // Example: a play range starting at 10000 with a 500 ms intro gives 10500. A
                    // line from 10000 to 10400 is dropped, one from 10200 to 11000 now starts at
                    // 10500, and one starting at 11000 is kept unchanged.
                    val ts = delayMs + playRange.first
                     mapNotNull {
                         when {
                             ts > it.endTimeMs -> null
                             ts > it.endTimeMs || it.startTimeMs > ts -> it
                             else -> it.copy(startTimeMs = ts)
                         }
                     }
                 } else {
                     this
                 }
            }
            return lines
        }
    }
}
