/*
 * Binds a camera source to a GL render pipeline. The constructor picks one of three frame flows
 * from the async flags and always appends renderThrottle as the last renderer. Camera events
 * arrive through managerStatus, which relays them to listener on the injected coroutine scope.
 * Camera frames request renders through the callback set in glInit, so glInit must run before
 * frames can reach the flow. A Choreographer loop feeds vsync times to the throttle. release stops
 * that loop, the counter and the scope, and can report completion once glRelease has run and every
 * render set is released.
 */
package com.tencent.ralroza.recordsdk.camera

import android.app.Activity
import android.os.SystemClock
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import context.AppContextHolder
import app.config4.AppInitializer
import camera.effect.CameraEffectProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.camerasource.CameraError
import com.tencent.ralroza.camerasource.CameraSourceManager
import com.tencent.ralroza.camerasource.FrameRateCounter
import com.tencent.ralroza.recordsdk.render.RenderListener
import com.tencent.ralroza.recordsdk.render.RenderManager
import com.tencent.ralroza.recordsdk.render.RenderReport
import com.tencent.ralroza.recordsdk.render.RenderReportDebug
import com.tencent.ralroza.recordsdk.render.RenderSet
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import render.GlRenderer

/**
 * 组合CameraSourceManager和渲染流程
 */
open class CameraEffectManager(
    activity: Activity,
    private val cameraSource: CameraSourceManager,
    source: GlRenderer<CameraFrameState>,
    renderer: List<GlRenderer<CameraFrameState>>,
    isAsyncRender: Boolean,
    isAsyncSource: Boolean,
    isAsyncInitRelease: Boolean,
    private val coroutineScope: CoroutineScope,
) : CoroutineScope, LifecycleObserver, RenderManager<CameraFrameState> {
    /**
     * Shared by every instance; when true, inputState and the frame callback log on each call.
     */
    companion object {
        private const val TAG = "CameraEffectManager"

        var debug = false

        fun isDebug() = debug
    }
    // weak ref, avoid memory leak
    private val activityRef = WeakReference<Activity>(activity)
    val activity: Activity?
        get() = activityRef.get()
    // reports
    val managerStatus: CameraStatsListener = object : CameraStatsListener {
        // The report objects live inside this listener; renderReport and renderReportDebug below
        // expose them.
        val renderReport = RenderReport()
        val renderReportDebug = RenderReportDebug()
        override val debugReport: RenderReportDebug
            get() = renderReportDebug

        override val report: RenderReport
            get() = renderReport

        override fun onAvailable() {
            LogUtil.i(TAG, "onAvailable")
            // Resets the throttle's timer before listeners hear that the camera is available.
            renderThrottle.resetTimer()
            // Listener calls go through launch on the injected scope, so they run on that scope's
            // dispatcher; once release has cancelled the scope, new launches no longer run their
            // bodies.
            this@CameraEffectManager.launch {
                listener?.onAvailable()
            }
        }

        override fun onClosed() {
            LogUtil.i(TAG, "onClosed")
            this@CameraEffectManager.launch {
                listener?.onClosed()
            }
        }

        override fun onError(error: CameraError, e: Throwable) {
            LogUtil.e(TAG, "onError $error $e")
            this@CameraEffectManager.launch {
                listener?.onError(error, e)
                // A camera error reaches the listener twice: first as a CameraError, then
                // converted to a ManagerError.
                listener?.onError(ManagerError.fromCameraError(error), e)
            }
        }

        override fun onError(error: ManagerError, e: Throwable) {
            LogUtil.e(TAG, "onError $error $e")
            this@CameraEffectManager.launch {
                listener?.onError(error, e)
            }
        }

        override fun onFrameRateUpdate(frameRate: Int) {
            this@CameraEffectManager.launch {
                listener?.onFrameRateUpdate(frameRate)
            }
        }

        override fun onOpened() {
            LogUtil.i(TAG, "onOpened")
            this@CameraEffectManager.launch {
                listener?.onOpened()
            }
            // Runs directly rather than inside launch, so a frame is requested as soon as the
            // camera opens.
            renderFlow.requestNewFrame()
        }

        override fun onRenderRateUpdate(renderRate: Int) {
            this@CameraEffectManager.launch {
                listener?.onRenderRateUpdate(renderRate)
            }
        }
    }
    /** The camera source this manager opens and closes. */
    val cameraSourceManager: CameraSourceManager
        get() = cameraSource

    // report tools
    val renderReport: RenderReport
        get() = managerStatus.report
    val renderReportDebug: RenderReportDebug
        get() = managerStatus.debugReport
    // 渲染逻辑
    private val renderCallbackImpl = object : RenderListener<CameraFrameState> {
        // Counts every render, but the debug timings below are recorded only when isNewFrame is
        // set.
        override fun onRenderEnd(state: CameraFrameState, renderStartMillis: Long) {
            renderRateCounter.countFrame()
            // report
            renderReport.onRenderFinish(state.isNewFrame, state.cameraTimeNano)
            val time = SystemClock.elapsedRealtime()
            if (state.isNewFrame) {
                renderReportDebug.endRender.onFrame(time)
                // Cost is end minus the start time that onRenderStart returned, for example 1016 −
                // 1000 = 16 ms.
                renderReportDebug.renderCost.onFrame(time - renderStartMillis)
            }
            // 回调给UX
            renderCallback?.onRenderEnd(state, renderStartMillis)
        }

        override fun onRenderStart(state: CameraFrameState): Long {
            val time = SystemClock.elapsedRealtime()
            if (state.isNewFrame) {
                renderReportDebug.startRender.onFrame(time)
            }
            // 回调给UX
            renderCallback?.onRenderStart(state)
            // Returns elapsedRealtime in milliseconds, the same clock that onRenderEnd subtracts
            // from.
            return time
        }
    }
    // 限制帧率的染色器
    val renderThrottle = CameraEffectProcessor<CameraFrameState>()
    /**
     * Both flags true gives the Advance flow and isAsyncRender alone gives AsyncCameraRenderFlow.
     * isAsyncSource without isAsyncRender falls through to the synchronous pipeline, and
     * isAsyncInitRelease reaches only the async flows.
     */
    private val renderFlow: FrameSource<CameraFrameState> = if (isAsyncRender && isAsyncSource) {
        // 异步渲染
        AsyncCameraRenderFlowAdvance(source, renderer + renderThrottle, renderCallbackImpl, isAsyncInitRelease)
    } else if (isAsyncRender) {
        // 异步渲染
        AsyncCameraRenderFlow(source, renderer + renderThrottle, renderCallbackImpl, isAsyncInitRelease)
    } else {
        // 同步渲染
        FrameRenderPipeline(source, renderer + renderThrottle, renderCallbackImpl)
    }
    // 帧率计算
    private val renderRateCounter = FrameRateCounter {
        // Called directly rather than through launch, unlike managerStatus.onRenderRateUpdate.
        listener?.onRenderRateUpdate(it)
    }
    var listener: RecordListener? = null
    var renderCallback: RenderListener<CameraFrameState>? = null
    /**
     * Volatile because the camera frame callback and inputState read it on other threads; while
     * true, frames request no render and inputState returns the cached state.
     */
    @Volatile
    var paused = false
    /**
     * Last state returned by inputState; outputState serves this same object.
     */
    var renderState = CameraFrameState()// 缓存一个state
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Each callback re-posts itself before doing its work, so the loop runs every frame until
     * release removes it. frameTime is in nanoseconds, and dividing by 1000000 gives milliseconds,
     * for example 16666667 ns → 16 ms. It is called from init on the UI thread, whose Looper
     * Choreographer.getInstance needs.
     */
    fun startVsync() {
        LogUtil.i(TAG, "onCreate $this")
        choreographer = Choreographer.getInstance()
        // 注册监听器
        frameCallback = Choreographer.FrameCallback { frameTime ->
            // 处理信号量，先注册下一帧回调
            frameCallback?.let { callback ->
                choreographer?.postFrameCallback(callback)
            }
            renderReportDebug.vSync.onFrame(frameTime / 1000000)
            // Only vsyncs that the throttle accepts are recorded as displayed frames.
            if (renderThrottle.onVSync(frameTime)) {
                // 设置频率模块判定需要刷新当前帧
                renderReport.onDisplay(frameTime)
                renderReportDebug.vSyncDisplay.onFrame(frameTime / 1000000)
            }
        }.apply {
            choreographer?.postFrameCallback(this)
        }
    }

    /**
     * Registered only when the activity is a LifecycleOwner; it unregisters itself, then releases
     * with no completion callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun releaseOnDestroy() {
        LogUtil.i(TAG, "onDestroy $this")
        (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        release()
    }

    private var choreographer: Choreographer? = null
    private var frameCallback: Choreographer.FrameCallback? = null
    /**
     * Volatile because glRelease sets it on the GL side while the IO wait loop in
     * notifyAfterRelease polls it.
     */
    @Volatile
    private var glReleased = false
    var released = false
    override val isRendering: Boolean
        get() = released

    /**
     * These fields are declared above this block, so their null initializers run first.
     * runOnUiThread runs at once when already on the UI thread, so values that startVsync sets are
     * not overwritten afterwards.
     */
    init {
        /**
         * 初始化Context
         */
        AppContextHolder.setContext(activity.application)
        // Both calls receive the application object, not the activity.
        AppInitializer.initApplication(activity.application)

        activity.runOnUiThread {
            if (activity is LifecycleOwner) {
                // 监听生命周期回调，自动执行onDestroy
                activity.lifecycle.addObserver(this)
            }
            // 开始监听vsync信号
            startVsync()
        }
    }

    override val renderSets: List<RenderSet<CameraFrameState>>
        get() = renderFlow.renderSets
    override val outputState: CameraFrameState
        get() = renderState
    /**
     * Read on each GL pass. It gets the flow's current frame and lets the throttle prepare it
     * while isNewFrame still holds its incoming value. It then clears the flag and caches the
     * state.
     */
    override val inputState: CameraFrameState
        get() {
            if (debug) {
                LogUtil.i(TAG, "glMainProcess")
            }
            if (paused) {
                // 已经暂停了就不需要空转了
                return outputState
            }
            val time = SystemClock.elapsedRealtime()
            renderReportDebug.uiStartRender.onFrame(time)
            return renderFlow.getCurrentFrame().apply {
                renderThrottle.prepareFrame(this)
                isNewFrame = false
            }.also {
                renderState = it
            }
        }

    /**
     * Installs managerStatus as the camera callback. Each camera frame is dropped while paused;
     * otherwise it is counted in the report and requests a render.
     */
    override fun glInit() {
        LogUtil.i(TAG, "glInit $this")
        cameraSource.callback = managerStatus
        cameraSource.setFrameCallback {
            if (debug) {
                LogUtil.i(TAG, "onFrameAvailable")
            }
            if (paused) {
                return@setFrameCallback
            }
            renderReport.onNewFrame()
            // 真正渲染
            renderFlow.requestNewFrame()
        }
    }

    /**
     * Only sets the flag; notifyAfterRelease waits on it together with every render set.
     */
    override fun glRelease() {
        glReleased = true
    }

    /**
     * The order of steps is: mark released, stop the rate counter, then remove the vsync callback
     * so no further frame is posted.
     */
    override fun release(onComplete: (() -> Unit)?) {
        LogUtil.i(TAG, "release")
        released = true
        // stop render rate counter
        renderRateCounter.cancel()
        // release choreographer
        frameCallback?.apply {
            choreographer?.removeFrameCallback(this)
        }
        frameCallback = null
        // cancel coroutine
        cancel()
        onComplete?.let {
            // async release callback
            notifyAfterRelease(it)
        }
    }

    /**
     * Polls every 10 ms on an IO thread and logs at each multiple of 100 ms (100, 200, …). It uses
     * a fresh scope because release has already cancelled this manager's scope.
     */
    fun notifyAfterRelease(onComplete: () -> Unit) {
        LogUtil.i(TAG, "notifyAfterRelease in")
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.i(TAG, "wait release in io thread")
            var waitTime = 0
            while (!(glReleased && renderSets.all { it.isReleased() })) {
                Thread.sleep(10)
                waitTime += 10
                if (waitTime % 100 == 0) {
                    LogUtil.i(TAG, "wait for release took $waitTime" + "ms, " + "isReleased: $glReleased" + ", renderSets: ${renderSets.map { it.isReleased() }}")
                }
            }
            LogUtil.i(TAG, "release finish")
            // Runs on an IO worker thread, not the UI thread.
            onComplete.let { it() }
        }
    }
}
