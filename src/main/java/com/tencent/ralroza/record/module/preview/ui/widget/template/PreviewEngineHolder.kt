/*
 * Lends one shared effect engine (a MagicEffectEngine wrapping a VideoEditorEffectManager) and an
 * AudioFftDataProvider to a single owner at a time, identified through a weak reference.
 * bindEngine claims the holder and creates the engine on first use. startPreview then attaches a
 * TextureView and can start a background thread that resumes the engine at a fixed interval.
 * unbindEngine stops that loop and either releases everything at once or schedules release after
 * 10 seconds, which a new bindEngine call cancels. Getters and render calls do nothing for callers
 * that are not the current owner. Every method first checks a switch bit and, if the proxy reports
 * support, returns the proxy's result instead of running its own body.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.TextureView
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.kit.MagicEffectEngine
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.module.record.template.audiovisualization.AudioFftDataProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordsdk.videoedit.VideoEditorEffectManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PreviewEngineHolder : CoroutineScope {
    /**
     * Holds the owner weakly so it can still be collected; once it is collected, get() returns
     * null and isOwner is false for every caller.
     */
    @Volatile
    var ownerRef: WeakReference<Any?> = WeakReference(null)

    @Volatile
    private var fftDataProvider: AudioFftDataProvider? = null

    @SuppressLint("StaticFieldLeak")
    @Volatile
    private var effectKit: MagicEffectEngine<VideoEditorEffectManager>? = null

    @Volatile
    private var effectManager: VideoEditorEffectManager? = null

    var counter: AtomicInteger = AtomicInteger(0)
        private set

    /**
     * Set on each startRender call and read only by the render thread's final log line.
     */
    private var renderOwnerRef: WeakReference<Any?> = WeakReference(null)
    private var renderThread: Thread? = null
    /**
     * Backs coroutineContext, so launch calls in this class run on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    val mutex: Mutex = Mutex()

    override val coroutineContext: CoroutineContext
        get() {
            // When this switch bit is set and the proxy reports support, the proxy's result
            // replaces the normal body; the same pattern opens every method below.
            val switches = SwordSwitches.switches20
            if (switches != null && ((switches[220].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 47363)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    fun getEffectManager(key: Any): VideoEditorEffectManager? {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[224].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(key, this, 47394)
            if (result.isSupported) {
                return result.result as VideoEditorEffectManager?
            }
        }
        // Callers that are not the current owner get null rather than the shared manager.
        if (!isOwner(key)) {
            return null
        }
        return effectManager
    }

    fun getFftDataProvider(key: Any): AudioFftDataProvider? {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[225].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(key, this, 47404)
            if (result.isSupported) {
                return result.result as AudioFftDataProvider?
            }
        }
        if (!isOwner(key)) {
            return null
        }
        return fftDataProvider
    }

    /**
     * 绑定到一个新的 owner 或拥有之前的 owner。
     * 如果 owner 没有发生变化，则不会停止渲染，不会重置 effectKit。
     */
    @Synchronized
    fun bindEngine(owner: Any): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[226].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(owner, this, 47409)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.i(TAG, "bindEngine ${owner.hashCode()}")
        // Cancels a pending deferred release, so an owner that binds again within the 10 s window
        // keeps the running engine.
        unbindJob?.cancel()
        // A repeat bind by the same owner returns false and leaves rendering and the engine
        // untouched; true means ownership moved.
        if (isOwner(owner)) {
            return false
        }

        LogUtil.i(TAG, "bindEngine owner changed")

        // The engine is created lazily, both on the first bind and after release has nulled it.
        if (effectKit == null) {
            init()
        }
        // Stops the previous owner's transform before handing the manager to the new owner.
        effectManager?.stopTransform()
        ownerRef = WeakReference(owner)

        return true
    }

    // 获取PreviewEngineHolder的唯一的实例
    fun getInstance(): PreviewEngineHolder {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[221].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47371)
            if (result.isSupported) {
                return result.result as PreviewEngineHolder
            }
        }
        return instance
    }

    // 初始化effectKit/effectManager/fftDataProvider
    @Synchronized
    fun init(): Pair<MagicEffectEngine<VideoEditorEffectManager>, VideoEditorEffectManager> {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[234].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47480)
            if (result.isSupported) {
                return result.result as Pair<MagicEffectEngine<VideoEditorEffectManager>, VideoEditorEffectManager>
            }
        }
        LogUtil.i(TAG, "init")
        val context: Context = GlobalRuntime.getContext()
        val manager = VideoEditorEffectManager(context)
        val kit = MagicEffectEngine(manager)
        kit.setRenderMode(2)
        kit.start()
        effectManager = manager
        effectKit = kit
        // The provider is given this holder, so it is rebuilt together with the engine on every
        // init.
        fftDataProvider = AudioFftDataProvider(this)
        return kit to manager
    }

    private fun isOwner(owner: Any?): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[222].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(owner, this, 47380)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Compares with ==, and a null argument never matches, even when the weak reference is
        // empty.
        return owner != null && ownerRef.get() == owner
    }

    /**
     * 释放此时的PreviewEngine
     */
    @Synchronized
    fun release() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[236].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 47492).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "release")
        // Clearing the owner first makes every later isOwner check fail, so getters return null
        // while teardown runs.
        ownerRef = WeakReference(null)
        effectManager?.release()
        effectManager = null
        fftDataProvider?.release()
        fftDataProvider = null
        // The engine is paused and detached from its view here; the next bindEngine creates a
        // fresh one through init.
        effectKit?.let {
            it.pause()
            it.setTextureView(null)
        }

        effectKit = null
        unbindJob?.cancel()
        unbindJob = null

        // Interrupting ends the render loop, which otherwise keeps calling resume.
        renderThread?.interrupt()
        renderThread = null
    }

    fun requestRender(obj: Any) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[230].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(obj, this, 47446).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "requestRender ${isOwner(obj)}")
        if (isOwner(obj)) {
            effectKit?.resume()
        }
    }

    @Synchronized
    fun startPreview(obj: Any, preview: TextureView?, renderFrameRate: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[229].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(obj, preview, renderFrameRate), this, 47434).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "startPreview ${isOwner(obj)}")

        if (!isOwner(obj)) {
            return
        }

        if (preview == null) {
            LogUtil.i(TAG, "preview == null")
            return
        }

        // The view is attached asynchronously on IO, so it may happen after this method returns.
        launch {
            effectKit?.setTextureView(preview)
        }

        // A rate of zero or less only attaches the view and starts no loop; this also keeps the
        // division in startRender from seeing zero.
        if (renderFrameRate > 0) {
            startRender(obj, renderFrameRate)
        }
    }

    // 在后台线程中按 renderFrameRate(每秒帧数) 循环请求渲染；已有渲染线程在运行时不再重复启动。
    fun startRender(owner: Any?, renderFrameRate: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[231].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(owner, renderFrameRate), this, 47455).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "startRender with fps $renderFrameRate")

        // Integer milliseconds between frames, for example 30 fps gives 1000 / 30 = 33 ms and 60
        // fps gives 16 ms; the rate must be positive.
        val delay = (1000 / renderFrameRate).toLong()
        renderOwnerRef = WeakReference(owner)
        val current = renderThread
        // An alive, uninterrupted thread is kept as it is, so a new frame rate passed here does
        // not take effect while that thread keeps its earlier delay.
        if (current != null && current.isAlive && !current.isInterrupted) {
            return
        }
        val thread = object : Thread(
            "PreviewEngineHolderThread",
        ) {
            override fun run() {
                val threadSwitches = SwordSwitches.switches20
                if (threadSwitches != null && ((threadSwitches[214].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 47316).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "startRender in")
                // interrupted() clears the flag. When sleep throws, the catch block re-interrupts
                // the thread so the next check ends the loop.
                while (!interrupted()) {
                    // effectKit is read on every tick, so after release nulls it the loop keeps
                    // running but resumes nothing.
                    effectKit?.resume()
                    try {
                        sleep(delay)
                    } catch (e: InterruptedException) {
                        interrupt()
                    }
                }
                LogUtil.i(TAG, "startRender end owner: ${renderOwnerRef.get().hashCode()}")
            }
        }
        try {
            // The new thread starts before the old one is interrupted. If starting fails with
            // OutOfMemoryError, renderThread keeps its previous value.
            thread.start()
            renderThread?.interrupt()
            renderThread = thread
        } catch (e: OutOfMemoryError) {
            LogUtil.e(TAG, "startRender OOM", e)
        }
    }

    /**
     * The pending deferred release. bindEngine, a later unbindEngine and release each cancel it.
     */
    private var unbindJob: Job? = null

    @Synchronized
    fun unbindEngine(
        owner: Any,
        isReleaseNow: Boolean,
    ) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[227].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(owner, isReleaseNow), this, 47418).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "unbindEngine ${isOwner(owner)}")
        // Only the current owner can unbind; calls from anyone else are ignored.
        if (!isOwner(owner)) {
            return
        }

        val em = Build.MODEL

        // Immediate release is forced for one specific device model, or when the caller asks for
        // it.
        val userRelusleNow = em == "SM-A515F" || isReleaseNow

        // report for debug
        CommonTechReport.TEMPLATE_RELEASE_TEST.report(
            device = em,
            isTargetDevice = if (em == "SM-A515F") {
                "true"
            } else {
                "false"
            },
            isReleaseNow = if (userRelusleNow) {
                "true"
            } else {
                "false"
            },
        )

        LogUtil.i(TAG, "unbindEngine ${owner.hashCode()}, isReleaseNow: $userRelusleNow $em")

        // The render loop stops in both paths, so a deferred unbind leaves the engine idle but
        // alive.
        renderThread?.interrupt()
        unbindJob?.cancel()

        if (userRelusleNow) {
            effectKit?.setTextureView(null)
            release()
        } else {
            // After 10 s, the job releases under the holder's lock. The isActive check, made after
            // taking the lock, skips release when a cancellation arrived while the job was waiting
            // for that lock.
            unbindJob = launch {
                delay(10000)
                synchronized(this@PreviewEngineHolder) {
                    if (isActive) {
                        release()
                    }
                }
            }
        }
        // Detaches the view on the calling thread, while in the deferred path the engine stays alive for
        // a possible rebind.
        effectKit?.setTextureView(null)
    }

    companion object {
        private const val TAG = "PreviewEngineHolder"

        /**
         * A lazy singleton, created on first access; Kotlin's default lazy mode makes that
         * creation synchronized.
         */
        private val instance: PreviewEngineHolder by lazy {
            PreviewEngineHolder()
        }
    }
}
