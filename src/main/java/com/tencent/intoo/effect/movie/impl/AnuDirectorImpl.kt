/*
 * Renders a timeline script into an output texture, one frame per pause4 call. load and setSize
 * only queue changes in atomics. pause4 applies them first: a script change clears loader GL state
 * and rebinds the ProgramLoader and transform engine. It then builds RenderParams from the
 * pausable stopwatch, capped at the script duration and an optional barrier time, and runs
 * TransformProcessor. release sets up GL-side helpers and play frees them.
 */
package com.tencent.intoo.effect.movie.impl

import meltevel.AnuDirector
import meltevel.AnuDirectorConfig
import meltevel.AnuTimeline
import app.auxiliary2.PausableStopwatch
import threading.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.effect.resources.ResourcesLoader
import effect.transform.ProgramLoader
import effect.transform.TransformProcessor
import kotlin.jvm.internal.Ref
import render.RenderParams
import util.ext.Size2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

internal class AnuDirectorImpl(config: AnuDirectorConfig) : AnuDirector() {

    private val resourcesLoader: ResourcesLoader

    /**
     * Script used for rendering; only replaced in applyPendingChanges while holding the
     * pendingScript lock.
     */
    private var currentScript: TimelineScript? = null

    // the wrapper allows a null script to be queued as a pending change
    private val pendingScript = AtomicReference<Ref.ObjectRef<TimelineScript?>>()
    /**
     * Latest unapplied size; a newer setSize overwrites it, and applyPendingChanges consumes it.
     */
    private val pendingSize = AtomicReference<Size2>()
    internal var width = 480
    internal var height = 480

    //barrier control
    internal var barrierCallback: (() -> Unit)? = null
    /**
     * Negative means no barrier; otherwise rendered time never goes past this value.
     */
    internal val barrierTimeMs = AtomicLong(-1L)
    /**
     * One-shot flag: maybeNotifyReachBarrier clears it, so each arming posts barrierCallback at
     * most once.
     */
    internal val barrierPending = AtomicBoolean(false)

    private val engine = TransformProcessor()

    /**
     * Paused by stop, resumed by render, reset by load and offset by seekTo.
     */
    private val clock: PausableStopwatch
    internal var sceneRenderer: ProgramLoader? = null

    init {
        val sizeLimit = config.assetLoadSizeLimit
        val pp = config.assetPreprocessor
        resourcesLoader = ResourcesLoader(preprocessor = pp, assetLoadSizeLimit = sizeLimit)
        clock = PausableStopwatch(config.clock)
        LogUtil.i(
            TAG, "material size limitation is ${config.assetLoadSizeLimit.width} " +
                "x ${config.assetLoadSizeLimit.height}"
        )
        engine.setMaterialLoader(resourcesLoader)
    }

    /**
     * Only null or a TimelineScript is accepted; anything else posts onError(1) and changes
     * nothing. onSuccess is posted before the script is applied, which waits for the next pause4.
     */
    override fun load(script: AnuTimeline?, callback: AnuDirector.DirectorListener) {
        if (script == null || script is TimelineScript) {
            // The wrapper lets load(null) still count as pending, so the next apply unbinds the
            // current program.
            val ref = Ref.ObjectRef<TimelineScript?>()
            ref.element = script as TimelineScript?
            pendingScript.set(ref)
            clock.reset()
            LogUtil.i(TAG, "usingScript: ${(script as? TimelineScript)?.theme?.group?.title ?: "null."}")
            MainThread.post {
                callback.onSuccess()
            }
        } else {
            MainThread.post {
                callback.onError(1)
            }
        }
    }

    /**
     * Time of the last rendered frame, not the live clock.
     */
    override val currentTimeMs: Long get() {
        return frameTimeMs
    }

    /**
     * A queued non-null script wins over the current one; 0 when neither exists.
     */
    override val durationMs: Long get() {
        return this.getCurrentScript()?.durationMs ?: 0L
    }

    /**
     * Volatile so currentTimeMs readers see the value pause4 writes.
     */
    @Volatile
    private var frameTimeMs: Long = 0L
    override fun stop() {
        clock.isPaused = true
    }

    override fun release() {
        resourcesLoader.glInit()
        engine.createCopyTextureHelper()
    }

    override fun play() {
        engine.releaseResources()
        sceneRenderer?.release()
        resourcesLoader.glRelease()
    }

    private var texture: Texture? = null

    override fun setOutputTexture(texture: Texture) {
        this.texture = texture
    }

    private fun clearGl() {
        resourcesLoader.glClear()
    }

    /**
     * Pending changes are always applied. A frame is rendered and frameTimeMs updated only when
     * both a script and an output texture are set.
     */
    override fun pause4() {
        applyPendingChanges() //保证change在composer之前被执行
        val t = currentScript
        if (t != null && this.texture != null) {
            val tex = this.texture!!
            val params = buildRenderParams(t)
            frameTimeMs = params.timestampMs
            engine.setOutputTexture(tex)
            engine.processState(params)
        }
    }

    /**
     * A queued null script falls through to currentScript, so the old duration is still reported
     * until the change is applied.
     */
    private fun getCurrentScript(): TimelineScript? {
        return pendingScript.get()?.element?.let {
            return@let it
        } ?: synchronized(pendingScript) {
            return@synchronized currentScript
        }
    }

    /**
     * The cheap check skips the lock when nothing is queued. getAndSet inside the lock consumes a
     * queued script exactly once, and the GL work runs after the lock is released.
     */
    private fun applyPendingChanges() {
        if (pendingScript.get() != null) {
            var clearScope = false
            synchronized(pendingScript) {
                pendingScript.getAndSet(null)?.also {
                    currentScript = it.element
                    clearScope = true
                }
            }
            if (clearScope) {
                clearGl()
                bindScript(currentScript)
            }
        }
        pendingSize.getAndSet(null)?.let {
            applySize(it)
        }
    }

    override fun render() {
        clock.isPaused = false //计时器开始运行
    }

    override fun seekTo(timeMillis: Long) {
        clock.setOffset(timeMillis)
        engine.markNeedsReset(timeMillis)
    }

    /**
     * Non-positive sizes throw IllegalArgumentException. The comparison is with the applied size,
     * so re-requesting it drops nothing already queued.
     */
    override fun setSize(width: Int, height: Int) {
        require(width > 0)
        require(height > 0)
        if (this.width != width || this.height != height) {
            pendingSize.set(Size2(width, height))
        }
    }

    private fun applySize(size: Size2) {
        this.width = size.width
        this.height = size.height
    }

    /**
     * Example: duration 10000, clock 12000, barrier 8000 gives effective 10000, which is at or
     * past 8000, so the barrier fires and 8000 is rendered. With barrier -1 the frame uses 10000.
     * The values are truncated to Int.
     */
    private fun buildRenderParams(script: AnuTimeline): RenderParams {
        clock.tick()
        val now = clock.timestamp
        val effective = Math.min(now, script.durationMs)
        val limit = barrierTimeMs.get()
        val appliedTimeMs = if (limit >= 0L) {
            if (effective >= limit) {
                maybeNotifyReachBarrier()
            }
            Math.min(effective, limit)
        } else {
            effective
        }
        return RenderParams(
            null, width = width, height = height, nowTimeMs = appliedTimeMs.toInt(), durationMs = script.durationMs.toInt(),
            nowDelta = clock.elapsedDelta.toInt()
        )
    }

    /**
     * An existing program is kept when its package path matches the theme's; otherwise a new one
     * is loaded. A null script releases it, and the engine is reconfigured either way.
     */
    private fun bindScript(script: TimelineScript?) {
        var program = sceneRenderer
        if (script != null && (program == null || program.effectPackagePath != script.theme.packagePath)) {
            program?.release()
            program = ProgramLoader(script.theme.packagePath)
            program.loadPrograms(script.theme.descriptions)
        } else if (script == null) {
            program?.release()
            program = null
        }
        sceneRenderer = program
        engine.setupTransform(script?.theme, script?.timeline, program)
    }

    /**
     * The callback is read once and posted to the main thread.
     */
    private fun maybeNotifyReachBarrier() {
        val last = barrierPending.getAndSet(false)
        if (last) {
            LogUtil.i(TAG, "notify reach barrier, hasCallback? ${barrierCallback != null}")
            val cb = barrierCallback
            if (cb != null) {
                MainThread.post {
                    cb.invoke()
                }
            }
        }
    }

    companion object {
        private const val TAG = "AnuDirectorImpl"
    }
}
