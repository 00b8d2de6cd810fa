/*
 * Drives a chain of GL effect processors for video editing previews: transform playback, scorer
 * picture, lyrics, caption, FFT, toggle, filter, chorus and snapshot. Each frame,
 * createRenderState builds a state from the output size and the transform player's clock.
 * glBeforeProcess then blanks the input when nothing needs drawing, and glAfterProcess either
 * keeps the new output or substitutes the last kept frame's texture. requestRender and seekTo
 * force two full frames while playback is paused. Lyric, caption, FFT, font and scorer-data setup
 * queue work with runOnGlThread, transform setup runs on the calling thread, and the lyric, FFT
 * and caption callbacks report 0 on success.
 */
package com.tencent.ralroza.recordsdk.videoedit

import android.content.Context
import android.os.SystemClock
import meltevel.AnuAsset
import meltevel.MelteVelFillSetting
import meltevel.MelteVelMaker
import meltevel.AnuTheme
import meltevel.AnuThemeLoader
import meltevel.AnuTimeline
import context.AppContextHolder
import com.etrump.mixlayout.ETYT
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.caption.CaptionConfig
import com.tencent.intoo.effect.kit.MagicEffectManager
import com.tencent.intoo.effect.kit.MagicEffectView
import com.tencent.intoo.effect.movie.impl.TimelineScript
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterProcessor
import app.effect.render.CaptionProcessor
import app.effect.render.FftProcessor
import app.effect.render.IntonationProcessor
import app.effect.render.LyricProcessor
import app.effect.render.SnapShotProcessor
import app.effect.render.ToggleProcessor
import app.effect.render.TransformProcessor
import effect.fft.EffectDrawListener
import effect.fft.FftEffectParser
import fontadapter.toFontProvider
import fontadapter.toStyleNameProvider
import util.ext.Size2
import app.gl.registry.GlObjectRegistry
import app.lyric2.LyricSentence
import app.scorer.IntonationSampleInfo
import app.scorer.ScorerLayout
import app.scorer.ScorerRenderSetting
import app.auxiliary2.PausableStopwatch
import app.text.theme.DurationHolder
import effect.timing.RealtimeClock
import effect.timing.TimeSource

class VideoEditorEffectManager(
    context: Context,
    private var fontDelegate: FontResolver? = null,
    clock: TimeSource = RealtimeClock()
) : MagicEffectManager<RenderState>(), FontResolver {

    // ---------- Effect instances ----------
    private val renderDriver = PausableStopwatch(clock)
    private val pictureEffect = IntonationProcessor()
    val transform = TransformProcessor(clock)
    /**
     * The lyric and caption processors receive adapters built around this manager, whose
     * resolveFont forwards to whichever fontDelegate is set at the time.
     */
    val lyric = LyricProcessor(toStyleNameProvider(this))
    private val caption = CaptionProcessor(toFontProvider(this))
    private val fft = FftProcessor()
    private val frameProcessor = ToggleProcessor<RenderState>()
    private val magicEffect = SnapShotProcessor()
    val filter = FilterProcessor<RenderState>()
    private val chorus = ChorusProcessor<RenderState>(clock = clock)


    // ---------- Transform rendering control ----------
    private var requireProcessCount = 0
    /**
     * Built with the default maximum, so frameIntervalMillis is 1000 / Int.MAX_VALUE = 0 and every
     * shouldRender call passes; this limiter never holds back a frame.
     */
    private val fpsLimiter = FpsLimiter()

    /**
     * Assigned only after transform.setScript reports success in setTransformEffect.
     */
    var script: AnuTimeline? = null
        private set
    private var outputSize = Size2(0, 0)
    /**
     * Counts frames whose output glAfterProcess kept; in this class it is read only by the debug
     * log.
     */
    private var renderCount = 0
    private var renderFinishListener: ((RenderState) -> Unit)? = null
    private val tag = "VideoEditorEffectManager"

    val isTransformPlaying: Boolean
        get() = transform.isPlaying
    val transformPosition: Long
        get() = transform.currentTime
    val transformDuration: Long
        get() = transform.duration

    /**
     * Stores the application context in AppContextHolder, then registers the nine processors in
     * the order listed.
     */
    init {
        AppContextHolder.init(context.applicationContext)
        AppContextHolder.setContext(context.applicationContext)
        addProcessor(transform)
        addProcessor(pictureEffect)
        addProcessor(lyric)
        addProcessor(caption)
        addProcessor(fft)
        addProcessor(frameProcessor)
        addProcessor(filter)
        addProcessor(chorus)
        addProcessor(magicEffect)
    }

    /**
     * The last state whose output was kept; glAfterProcess copies its texture and size into the
     * frames it skips. It starts as a zero-sized placeholder, and stopTransform resets it to one.
     */
    private var lastState = RenderState(0, 0, 0, 0)

    /**
     * Returns the delegate's path for fontId, or an empty string when no delegate is set.
     */
    override fun resolveFont(fontId: String): String {
        return fontDelegate?.resolveFont(fontId) ?: ""
    }

    override fun glInit() {
        LogUtil.i(tag, "glInit")
        super.glInit()
        ETYT.getInstance().init(16, 10 * 1024 * 1024)
    }

    override fun glRelease() {
        LogUtil.i(tag, "glRelease")
        // Both callbacks are cleared before the base release, so the manager holds no reference to
        // either once release starts.
        setRenderFinishListener(null)
        magicEffect.setCallback(null)
        super.glRelease()
        ETYT.getInstance().doCleanJob()
    }

    override fun createRenderState(): RenderState {
        // Advances the stopwatch once per created state; pauseTransform and resumeTransform switch
        // whether it runs.
        renderDriver.tick()
        val player = transform.player
        // With no player attached, both times are 0. The size stays 0x0 until setOutputSize is
        // called.
        return RenderState(
            outputSize.width,
            outputSize.height,
            player?.currentTimeMs ?: 0L,
            player?.durationMs ?: 0L
        )
    }

    override fun glAfterProcess(state: RenderState) {
        if (debugLogging) {
            LogUtil.d(tag, "glAfterProcess renderCount: $renderCount")
        }

        // Frames forced by requestRender are always kept and decrement the counter. Otherwise, a
        // paused transform or a refusal from the latest shouldRender call in glBeforeProcess makes
        // the frame reuse the last kept output. For example, after seekTo while paused, a count of
        // 2 keeps two frames, and the third frame falls back to lastState.
        if (requireProcessCount > 0) {
            requireProcessCount--
        } else if (!transform.isPlaying || !fpsLimiter.isAllowed) {
            // Reuse the output of the last rendered frame
            state.currentTexture = lastState.currentTexture
            state.setCurrentSize(lastState.currentWidth, lastState.currentHeight)
            return
        }

        // Only kept frames update lastState and reach the render-finish listener.
        lastState = state
        renderCount++
        renderFinishListener?.invoke(state)
    }

    override fun glBeforeProcess(state: RenderState) {
        if (debugLogging) {
            LogUtil.d(
                tag,
                "glBeforeProcess, requireProcessCount: $requireProcessCount, " +
                        "!transform.isPlaying: ${!transform.isPlaying}, " +
                        "!fpsLimiter.shouldRender(): ${!fpsLimiter.shouldRender()}"
            )
        }

        // This is the same test as in glAfterProcess, so a frame given the empty 0x0 input here is
        // the one whose output is replaced afterwards. shouldRender is only called when no frames
        // are forced and the transform is playing.
        if (requireProcessCount <= 0 && (!transform.isPlaying || !fpsLimiter.shouldRender())) {
            state.currentTexture = GlObjectRegistry.obtain(0)
            state.setCurrentSize(0, 0)
        }
    }

    /**
     * Only the lyric processor receives the font, and the change is applied on the GL thread.
     */
    fun setFont(fontId: String) {
        runOnGlThread { lyric.setFont(fontId) }
    }

    /**
     * Affects only resolveFont calls made after this point.
     */
    fun setFontDelegate(delegate: FontResolver?) {
        this.fontDelegate = delegate
    }

    fun setRenderFinishListener(value: ((RenderState) -> Unit)?) {
        LogUtil.i(tag, "glRenderFinish set $value")
        renderFinishListener = value
    }

    /**
     * Not passed to the GL thread. createRenderState reads it each frame, and setCaptionEffect
     * fails with 1003 while either side is 0.
     */
    fun setOutputSize(width: Int, height: Int) {
        outputSize = Size2(width, height)
    }

    // ---------- Scorer ----------
    fun setVideoEffect(
        description: ScorerLayout,
        samplerInfo: IntonationSampleInfo,
        renderSetting: ScorerRenderSetting?,
        isOutputToFrameBuffer: Boolean
    ) {
        // All four scorer settings go into one GL-thread task, in this order.
        runOnGlThread {
            pictureEffect.setPitchData(description.effectConfig)
            pictureEffect.setSamplerConfig(description, samplerInfo)
            pictureEffect.setTuning(renderSetting)
            pictureEffect.setOutputMode(isOutputToFrameBuffer)
        }
    }

    /** The scorer effect from a layout and its samples; without them the effect is switched off. */
    fun setVideoEffect(description: ScorerLayout?, samplerInfo: IntonationSampleInfo?) {
        if (description != null && samplerInfo != null) {
            setVideoEffect(description, samplerInfo, null, false)
        } else {
            setPictureEffectEnabled(false)
        }
    }

    /**
     * Unlike the four-argument setVideoEffect, this runs on the calling thread.
     */
    fun setPictureEffectEnabled(enabled: Boolean) {
        pictureEffect.setEnabled(enabled)
    }

    // ---------- Lyrics ----------

    fun setLyricEffect(
        lrcString: String?,
        lyricInfo: List<LyricSentence>?,
        isShowBackLyric: Boolean = false,
        callback: ((errcode: Int) -> Unit)? = null
    ) {
        LogUtil.i(tag, "setLyricEffect $lrcString")
        runOnGlThread {
            LogUtil.i(tag, "do setLyricEffect $lrcString")
            // On the GL thread, the callback gets 0 when setLyric succeeds and 1001 otherwise.
            val result = lyric.setLyric(lrcString, lyricInfo, isShowBackLyric)
            callback?.invoke(if (result) 0 else 1001)
        }
    }

    // ---------- FFT ----------

    fun setFftEffect(fftString: String?, listener: EffectDrawListener?, callback: ((Int) -> Unit)? = null) {
        LogUtil.i(tag, "setFftEffect $fftString")
        // The listener is registered and the string parsed on the calling thread; a null string is
        // parsed as empty.
        fft.addEffect(listener)
        val effect = FftEffectParser().parse(fftString ?: "")
        runOnGlThread {
            LogUtil.d(tag, "do setFftEffect $fftString")
            // Only the check waits for the GL thread; fft.canApply decides between 0 and 1001.
            val result = fft.canApply(effect)
            callback?.invoke(if (result) 0 else 1001)
        }
    }

    // ---------- Caption ----------
    fun setCaptionEffect(
        captionString: String?,
        script: AnuTimeline?,
        params: Map<String, String>?,
        durationHolder: DurationHolder?,
        callback: ((CaptionConfig?, Int)-> Unit)? = null,
    ) {
        LogUtil.i(tag, "setCaptionEffect $captionString")
        // Checks run in this order: a missing timeline gives 1001, a zero output size 1003, a
        // timeline that is not a TimelineScript 1002, and a failed setCaption 1001. Only success
        // passes caption.caption with 0.
        runOnGlThread {
            LogUtil.d(tag, "do setCaptionEffect $captionString")
            // Here, script is the parameter, which shadows the property set by setTransformEffect,
            // so callers must pass the timeline themselves, for example that property.
            if (script == null) {
                LogUtil.w(tag, "no script available, you need to set a valid transform effect first")
                callback?.invoke(null, 1001)
                return@runOnGlThread
            }
            // Read once, so the size checks and setCaption see the same Size2.
            val size = outputSize
            if (size.width == 0 || size.height == 0) {
                LogUtil.w(tag, "no available output size, you need to set output size first")
                callback?.invoke(null, 1003)
                return@runOnGlThread
            }
            if (script !is TimelineScript) {
                LogUtil.w(tag, "invalid script type, expect MelteVelImpl, but got javaClass")
                callback?.invoke(null, 1002)
                return@runOnGlThread
            }
            val success = caption.setCaption(captionString, script, size.width, size.height, params, true, durationHolder)
            if (!success) {
                LogUtil.w(tag, "invalid script type, expect MelteVelImpl, but got javaClass")
                callback?.invoke(null, 1001)
                return@runOnGlThread
            }

            callback?.invoke(caption.caption, 0)
        }
    }

    // ---------- Transform ----------
    fun setTransformEffect(
        anuAssets: List<AnuAsset>,
        transformPath: String? = null,
        isLoop: Boolean = false,
        duration: Long = 1L,
        isUseCompat: Boolean? = null,
        callback: ((result: Boolean, errCode: Int) -> Unit)? = null
    ) {
        // Runs on the calling thread in three steps: load a theme, build a timeline from the
        // assets and theme, then hand it to transform. A load or build failure reports false with
        // its error code and stops.
        LogUtil.i(
            tag,
            "setTransformEffect $transformPath, isLoop: $isLoop, duration: $duration, isUseCompat: $isUseCompat"
        )

        // A null path gives a no-effect theme. Otherwise theme is read straight after loadTheme
        // returns, so this path needs the loader to call back before returning.
        var theme: AnuTheme? = null
        if (transformPath == null) {
            theme = AnuThemeLoader().createNoEffectTheme()
        } else {
            AnuThemeLoader().loadTheme(
                transformPath, object : AnuThemeLoader.LoadCallback {
                    override fun onLoaded(result: AnuTheme) {
                        theme = result
                    }

                    override fun onError(errorCode: Int, errorMessage: String) {
                        LogUtil.w(tag, "parse transform effect error: $transformPath, errorCode: $errorCode, errorMessage: $errorMessage")
                        callback?.invoke(false, errorCode)
                    }
                }
            )
        }

        // After a load error the callback has already received false, so this returns without a
        // second call.
        val parseResult = theme ?: return

        var newScript: AnuTimeline? = null
        val scriptMaker = MelteVelMaker()

        // Looping fills duration, which defaults to 1, with the assets through
        // MelteVelFillSetting; otherwise the assets are used as given.
        if (isLoop) {
            val fillSetting = MelteVelFillSetting(null, anuAssets, duration)
            scriptMaker.setFillSetting(fillSetting)
        } else {
            scriptMaker.setAssets(anuAssets)
        }

        scriptMaker.setEffect(parseResult)

        scriptMaker.make(object : MelteVelMaker.Callback {
            override fun onSuccess(script: AnuTimeline) {
                newScript = script
            }

            override fun onError(errorCode: Int) {
                newScript = null
                LogUtil.w(tag, "make script error, errorCode: $errorCode")
                callback?.invoke(false, errorCode)
            }
        })

        // Like the theme, newScript is read right after make returns, and an error has already
        // been reported.
        val scriptResult = newScript ?: return

        // Position and start time are captured before setScript so the elapsed time can be added
        // back on success.
        val position = transform.currentTime
        val startTime = SystemClock.elapsedRealtime()
        transform.setScript(scriptResult, isUseCompat) { result, errCode ->
            val seekTime = SystemClock.elapsedRealtime() - startTime
            if (result) {
                this.script = scriptResult
                // While playing, skip ahead by the time spent setting the script
                if (transform.isPlaying) {
                    // Example: a position of 5000 plus 120 ms spent in setScript seeks to 5120
                    // before resuming.
                    transform.seek(position + seekTime)
                    transform.resume()
                }
            }
            // The caller receives transform's result and code whether or not the script was
            // accepted.
            callback?.invoke(result, errCode)
        }
    }

    fun setMagicEffect(callback: MagicEffectView.BitmapCallback?) {
        magicEffect.setCallback(callback)
    }

    /**
     * Pauses playback and stops renderDriver together; resumeTransform restarts both.
     */
    fun pauseTransform() {
        transform.pause()
        renderDriver.setRunning(false)
    }

    fun resumeTransform() {
        transform.resume()
        renderDriver.setRunning(true)
    }

    fun requestRender() {
        LogUtil.i(tag, "requestRender, transform.isPlaying ${transform.isPlaying}")
        // Playing frames already pass the limiter, so frames are forced only when paused;
        // glAfterProcess consumes one count per frame.
        if (transform.isPlaying) return
        requireProcessCount = 2
    }

    /**
     * Pauses without stopping renderDriver and drops the last kept frame, so later skipped frames
     * reuse the placeholder's texture from GlObjectRegistry.getOrCreate(0).
     */
    fun stopTransform() {
        transform.pause()
        lastState = RenderState(0, 0, 0, 0)
    }

    fun seekTo(value: Long) {
        LogUtil.i(tag, "seekTo $value")
        transform.seek(value)
        // When paused, the seek is drawn through two forced frames; while playing, requestRender
        // returns at once.
        requestRender()
    }

    companion object {
        /**
         * Shared by every instance; turns on per-frame logs in glBeforeProcess and glAfterProcess.
         */
        var debugLogging = false
    }
}
