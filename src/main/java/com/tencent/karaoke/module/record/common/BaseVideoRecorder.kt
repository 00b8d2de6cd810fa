/*
 * Builds and drives a camera recording preview. On construction it configures the camera source
 * and replaces any earlier preview view in the container with a new one bound to the effect
 * manager. When filters are supported, it also starts filter setup on the main dispatcher. Filter
 * setup installs the filter SDK, applies the saved config, marks filters ready, then loads beauty,
 * configured and preload-sticker resources in that order. The filter popup reports choices back
 * through listener callbacks, which rebuild filterConfig so the current selection is kept. Release
 * clears listeners and closes or unbinds the camera; only after the manager finishes releasing
 * does it cancel the scope and mark the recorder released.
 */
package com.tencent.karaoke.module.record.common

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.util.SpecialDeviceUtil
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.camera.RalroZaCameraEffectManager
import com.tencent.ralroza.recordsdk.camera.RecordListener
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterList
import com.tencent.ralroza.recordsdk.processor.filter.FilterProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.tencent.ralroza.recordsdk.render.asMagicEffectManager
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * The recorder is itself a CoroutineScope over the given scope, so every launch here runs there,
 * and the cancel() in release cancels that whole scope, including a scope shared with the caller.
 */
open class BaseVideoRecorder(
    private val activity: AppCompatActivity,
    val glContainer: ViewGroup,
    cameraSourceConfig: CameraSourceConfig,
    managerImpl: RalroZaCameraEffectManager,
    entryName: String,
    downloader: RemoteResourceDownloader,
    private val coroutineScope: CoroutineScope = MainScope(),
    val filterBizImpl: FilterBiz = FilterBiz.createDefault(),
    private val showChorusMask: Boolean = false,
    private val isCameraBindToLifecycle: Boolean = false,
    private val isShowSwitchCamera: Boolean = false,
) : CoroutineScope, FilterPopupWindow.FilterListener, LifecycleObserver {

    /**
     * Starts from the default config and is replaced by onFilterApplied and by the debounced save
     * in onFilterStrengthChange; applyFilterConfig pushes it to the filter processor.
     */
    open var filterConfig: FilterConfig = filterBizImpl.getDefaultFilterConfig(false)

    open var facing: Facing = Facing.Front

    /**
     * Built on first access, which is normally initFilter's setImpl call; triggerFaceAnimation
     * also reaches it.
     */
    val filterSdk: IFilterSdk<CameraFrameState> by lazy {
        filterBizImpl.createImpl(activity, entryName, managerImpl.anim, managerImpl.chorus, downloader)
    }

    var listener: RecordEventListener? = null

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Set to true in initFilter right after the config is applied, before any resources download,
     * and never reset; both popup entry points refuse to open while it is false.
     */
    private var isFilterReady = false
    /**
     * Guards only switchCamera; onSwitchCameraRequested switches without checking it.
     */
    internal var isSwitching = false

    var filterPopupWindow: FilterPopupWindow? = null
        private set

    /**
     * Written only inside the manager's release callback, so release keeps running the full
     * teardown until that callback has run.
     */
    @Volatile
    private var isReleased = false

    /**
     * Pending debounced save from onFilterStrengthChange; onFilterApplied cancels it so a delayed
     * save cannot overwrite an explicit selection.
     */
    private var filterJob: Job? = null

    open var isLowDevice = false
        set(value) {
            field = value
        }

    val cameraEffectManager: RalroZaCameraEffectManager = managerImpl

    /** The camera effect manager, under the name the add-video controller reaches the record processor through. */
    fun getRecordManager(): RalroZaCameraEffectManager = cameraEffectManager

    // 预览区域
    val previewView: VideoRecordPreviewView

    /**
     * The source config is set before binding so the camera opens with this config.
     */
    init {
        cameraEffectManager.source.config = cameraSourceConfig
        // When bound to the lifecycle, release unbinds the source instead of closing it.
        if (isCameraBindToLifecycle) {
            cameraEffectManager.source.bindToLifecycle(activity)
        }
        glContainer.run {
            // A preview left in the same container by an earlier recorder is found by tag and
            // removed, so the container holds only one preview.
            findViewWithTag<VideoRecordPreviewView>(PREVIEW_VIEW_TAG)?.let {
                LogUtil.i(TAG, "remove last preview view")
                removeView(it)
            }

            previewView = VideoRecordPreviewView(activity).also {
                addView(it)
                it.tag = PREVIEW_VIEW_TAG
            }

            // Ratio is height over width; for example, a 720x1280 resolution gives 1280 / 720 ≈
            // 1.78.
            val resolution = cameraSourceConfig.resolution
            previewView.attachEffectView(
                effectManager = cameraEffectManager.asMagicEffectManager(),
                ratio = resolution.height * 1F / resolution.width,
                isChorus = showChorusMask
            )
            // If glView is null, no click listener is set and onClickPreviewArea is never sent.
            previewView.glView?.setOnClickListener {
                LogUtil.i(TAG, "onClickPreviewArea")
                listener?.onClickPreviewArea()
            }
        }

        // Incremented here and decremented in release; each report carries the count at that
        // moment.
        instanceCount.incrementAndGet()
        CommonTechReport.VIDEO_RELEASE.report(
            exposureTime = instanceCount.get(),
            extendOne = "alloc",
            extendTwo = getTopActivityName()
        )

        // Registers for ON_DESTROY, which only reports the count.
        activity.lifecycle.addObserver(this)

        // Without filter support, initFilter never runs and isFilterReady stays false, so the
        // popup only shows the loading toast.
        if (filterBizImpl.isSupportFilter()) {
            launch(Dispatchers.Main) {
                initFilter()
            }
        }
    }

    /**
     * Reports the live count without changing it; only release decrements it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy() {
        CommonTechReport.VIDEO_RELEASE.report(
            exposureTime = instanceCount.get(),
            extendOne = "activity_destroy",
            extendTwo = getTopActivityName()
        )
    }

    /**
     * Reports the literal text "null" when there is no top activity.
     */
    private fun getTopActivityName(): String {
        return ActivityUtil.getTopActivity()?.javaClass?.simpleName ?: "null"
    }

    /**
     * setImpl must come before the first applyConfig. isFilterReady flips before the downloads, so
     * the popup can open while resources are still loading. Beauty and config loads are awaited in
     * turn; sticker preloads are launched and not awaited.
     */
    open suspend fun initFilter() {
        LogUtil.i(TAG, "initFilterAsync")

        cameraEffectManager.filter.setImpl(filterSdk)

        applyFilterConfig()
        isFilterReady = true

        LogUtil.i(TAG, "load in")
        loadBeauty()

        LogUtil.i(TAG, "loadBeauty out")
        loadFilterConfig()

        LogUtil.i(TAG, "loadFilterConfig out")
        loadPreloadSticker()

        LogUtil.i(TAG, "loadPreloadSticker out")
        cameraEffectManager.filter.onEventListener = { info, value ->
            onFilterEvent(info, value)
        }

        LogUtil.i(TAG, "initFilterAsync out")
    }

    open suspend fun applyFilterConfig() {
        cameraEffectManager.filter.applyConfig(filterConfig)
    }

    /**
     * coroutineScope suspends until every launched download finishes. Only beauty filters not yet
     * downloaded are loaded, in parallel. The config is re-applied afterwards so the new resources
     * take effect; when nothing needs loading, it returns without re-applying.
     */
    private suspend fun loadBeauty() {

        coroutineScope {

            val isEasyCrashDevice = SpecialDeviceUtil.isSpecialDevice()
            LogUtil.i(TAG, "doInitBeauty isLowDevice: $isLowDevice isEasyCrashDevice: $isEasyCrashDevice")
            // Once isLowDevice is true it stays true; the popup reads it when it is first created.
            isLowDevice = isLowDevice || isEasyCrashDevice

            val loadJobs = with(FilterTypes) { cameraEffectManager.filter.beautyFilters }
                // 只load 还没有下载过的
                .filter { !it.state.isDownloaded() }
                .map { filter ->
                    launch { filter.loadResource() }
                }
            if (loadJobs.isEmpty()) {
                return@coroutineScope
            }
            loadJobs.joinAll()
            applyFilterConfig()
        }
    }

    /**
     * Loads one at a time: each config item whose key maps to a holder that is enabled and not yet
     * downloaded. Keys with no holder are dropped by mapNotNull.
     */
    private suspend fun loadFilterConfig() {
        filterConfig
            .mapNotNull { cameraEffectManager.filter.filterHolders.findById(it.filterKey) }
            .filterNot { it.state.isDownloaded() }
            .forEach {
                if (it.isEnabled) {
                    LogUtil.i(TAG, "loadFilterConfig ${it.info.type} ${it.info.filterId}")
                    it.loadResource()
                }
            }
    }

    /**
     * Each id gets its own job in the recorder scope; an id with no holder gives a job that does
     * nothing.
     */
    private fun loadPreloadSticker() {
        filterBizImpl.getPreloadStickerIdList().forEach {
            val filterHolder = cameraEffectManager.filter.filterHolders.findById(it.filterId)
            launch {
                filterHolder?.loadResource()
            }
        }
    }

    // 释放录制资源
    open fun release(callback: (() -> Unit)? = null) {
        // A repeat call after a completed release only invokes the callback.
        if (isReleased) {
            callback?.invoke()
            return
        }

        instanceCount.decrementAndGet()
        CommonTechReport.VIDEO_RELEASE.report(
            exposureTime = instanceCount.get(),
            extendOne = "release",
            extendTwo = getTopActivityName()
        )
        LogUtil.i(TAG, "release")

        filterPopupWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }
        filterPopupWindow = null
        // Listeners are cleared first so late filter or camera callbacks no longer reach this
        // recorder or its listener.
        cameraEffectManager.filter.filterHolders.forEach {
            it.filterListener = null
            it.stateListener = null
        }
        cameraEffectManager.filter.onEventListener = null
        cameraEffectManager.filter.onStateUpdateListener = null
        cameraEffectManager.listener = null

        cameraEffectManager.renderReport.stop()
        cameraEffectManager.renderThrottle.useDisplayQueue = false

        // Runs in a fresh IO scope, not the recorder scope, so the cancel() in the release
        // callback cannot stop the camera close or unbind.
        CoroutineScope(Dispatchers.IO).launch {
            if (isCameraBindToLifecycle) {
                cameraEffectManager.source.unbind()
            } else {
                cameraEffectManager.source.close()
            }
        }

        LogUtil.i(TAG, "start release manager")
        // In the callback, rendering pauses, then the recorder scope is cancelled, stopping
        // pending loads and the debounced save; only then is isReleased set and the caller's
        // callback invoked.
        cameraEffectManager.release {
            previewView.pauseRendering()
            cancel()
            isReleased = true
            callback?.invoke()
        }
        LogUtil.i(TAG, "manager release finish")
    }

    /**
     * Returns false without reopening when the facing that Facing.fromId gives for facingType
     * equals the current source facing; otherwise it stores the copied config, mirrors the facing
     * and reopens the camera.
     */
    internal suspend fun setCameraAndSave(facingType: Int): Boolean {
        LogUtil.i(TAG, "setCameraAndSave facingType:$facingType")
        val cameraConfig = cameraEffectManager.source.config
        if (cameraConfig.facing == Facing.fromId(facingType)) {
            return false
        }

        val newFacing = Facing.fromId(facingType)
        cameraEffectManager.source.config = cameraConfig.copy(facing = newFacing)
        facing = newFacing
        cameraEffectManager.source.reopen()
        return true
    }

    /**
     * Returns the Job launched in the recorder scope.
     */
    fun setCameraFacing(facingType: Int) = launch {
        setCameraFacingSuspend(facingType)
    }

    // 设置录制监听
    fun setCameraListener(value: RecordListener?) {
        cameraEffectManager.listener = value
    }

    // 预览区域-滤镜，贴纸，美颜选择
    fun showFilterPopupWindow(
        filterGroupConfig: Int,
        canPreviewVipSticker: Boolean = false,
        fromPage: Int? = 0,
        showSwitchCamera: Boolean?
    ) {
        // Shows a loading toast instead of the popup until initFilter has marked filters ready.
        if (!isFilterReady) {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.loading)
            LogUtil.w(TAG, "showFilterPopupWindow not available yet")
            return
        }

        showFilterPopup(filterGroupConfig, canPreviewVipSticker, fromPage, showSwitchCamera)
    }

    /**
     * Building the config with the clicked info lets that filter decide LUT ordering and
     * beauty-off handling.
     */
    override fun onFilterApplied(filterInfo: FilterInfo) {
        LogUtil.i(TAG, "onFilterSelect ${filterInfo.filterId}")

        filterJob?.cancel()
        filterJob = null
        // 记录当前滤镜状态
        filterConfig = cameraEffectManager.filter.buildFilterConfig(filterInfo)

        listener?.onFilterLoad(filterInfo)
    }

    override fun onDismissListener() {
        LogUtil.i(TAG, "onFilterPopupDismiss")
        listener?.onDismissFilterPopup()
    }

    fun triggerFaceAnimation(animationKey: Int?, resPath: String?) {
        if (animationKey == null || resPath == null) {
            return
        }
        filterBizImpl.triggerFaceAnim(filterSdk, animationKey, resPath)
    }

    /**
     * The listener gets the new facing only after the reopen has finished.
     */
    override fun onSwitchCameraRequested() {
        LogUtil.i(TAG, "onFilterSwitchCamera")
        launch {
            switchCameraAndSave()
            listener?.onSwitchCamera(facing)
        }
    }

    /**
     * A call made while an earlier switch is suspended in reopen returns at once; finally clears
     * the flag even when reopen throws or the job is cancelled.
     */
    fun switchCamera(): Job {
        return launch {
            LogUtil.i(TAG, "switchCamera")
            // 防止一次销毁之前连续多次调用
            if (isSwitching) {
                return@launch
            }
            isSwitching = true
            try {
                switchCameraAndSave()
            } finally {
                isSwitching = false
            }
        }
    }

    /**
     * The opposite is taken from the source config, not from the facing field, and both are then
     * set to the new value.
     */
    private suspend fun switchCameraAndSave() {
        LogUtil.i(TAG, "switchCameraAndSave")
        val cameraConfig = cameraEffectManager.source.config
        val newFacing = cameraConfig.facing.getOpposite()
        cameraEffectManager.source.config = cameraConfig.copy(facing = newFacing)
        facing = newFacing
        cameraEffectManager.source.reopen()
    }

    override fun onFilterClick(filterInfo: FilterInfo) {
        listener?.onFilterClick(filterInfo)
    }

    /**
     * Only logs; initFilter installs it as the filter processor's event listener.
     */
    override fun onFilterEvent(info: FilterInfo, value: IFilterSdk.ProgressInfo) {
        LogUtil.i(TAG, "onFilterEvent ${info.type} ${info.filterId}, value ${value.obj}")
    }

    /**
     * Debounced save: each change cancels the pending job and restarts a 1000 ms delay. For
     * example, changes at 0, 400 and 900 ms give one save at about 1900 ms. Passing null makes the
     * LUT decision come from the last saved item.
     */
    override fun onFilterStrengthChange() {
        LogUtil.i(TAG, "onFilterStrengthChange")
        listener?.onFilterStrengthChange()

        filterJob?.cancel()
        filterJob = launch {
            delay(1000)
            LogUtil.i(TAG, "onFilterStrengthChange save")
            filterConfig = cameraEffectManager.filter.buildFilterConfig(null)
            filterJob = null
        }
    }

    override fun onResetBeautyClicked() {
        listener?.onResetBeautyClicked()
    }

    override fun onTabSelected(isFilterTab: Boolean, filterType: String) {
        LogUtil.i(TAG, "onTabSelected $isFilterTab")
        listener?.onTabSelected(isFilterTab, filterType)
    }

    /**
     * Called only when the popup is created; a cached popup keeps the list it was built with.
     */
    open fun prepareFilterList(filterList: FilterList): FilterList = filterList

    /**
     * Drops the instance so the next show rebuilds the popup with a fresh list and the current
     * isLowDevice.
     */
    open fun closeFilterDialog() {
        LogUtil.i(TAG, "closeFilterDialog")
        if (filterPopupWindow != null) {
            filterPopupWindow?.dismiss()
            filterPopupWindow = null
        }
    }

    /**
     * Returns true only if a showing popup was dismissed; unlike closeFilterDialog, it keeps the
     * instance for reuse.
     */
    fun dismissFilterPopup(): Boolean {
        val isShowing = filterPopupWindow?.isShowing ?: false
        if (isShowing) {
            filterPopupWindow?.dismiss()
        }
        return isShowing
    }

    open fun showFilterPopup(
        filterGroupConfig: Int,
        canPreviewVipSticker: Boolean,
        fromPage: Int?,
        showSwitchCamera: Boolean?
    ) {
        LogUtil.i(TAG, "showFilterPopupWindow $filterGroupConfig")
        if (!isFilterReady) {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.loading)
            LogUtil.w(TAG, "showFilterPopupWindow not available yet")
            return
        }

        // Built lazily once and then reused; it captures isLowDevice as it stands at that time.
        if (filterPopupWindow == null) {
            filterPopupWindow = FilterPopupWindow(
                activity, prepareFilterList(cameraEffectManager.filter.filterHolders),
                isLowDevice, filterBizImpl
            )
        }
        // A null argument falls back to the constructor's isShowSwitchCamera.
        val tmpShowSwitchCamera = showSwitchCamera ?: this.isShowSwitchCamera
        filterPopupWindow?.run {
            show(filterGroupConfig, tmpShowSwitchCamera, this@BaseVideoRecorder, canPreviewVipSticker)
            if (isShowing) {
                dismiss()
            }
            showWindow()
        }

        listener?.onShowFilterPopup()
    }

    fun enableCamera(isEnable: Boolean) = launch {
        enableCameraSuspend(isEnable)
    }

    /**
     * Starts from the processor's current state and turns it into the config to save. When a LUT
     * is in use, items are stably split into non-LUT then LUT items, so [lutA, beauty, sticker]
     * becomes [beauty, sticker, lutA]. Items whose key has no holder count as non-LUT.
     */
    private fun FilterProcessor<*>.buildFilterConfig(clickedFilterInfo: FilterInfo?): FilterConfig {
        val filters = buildConfig()

        val isUsingLutAfterSticker = if (clickedFilterInfo != null) {
            FilterTypes.isLutInfo(clickedFilterInfo)
        } else {
            // With no clicked filter, only the last item of the saved config decides whether a
            // LUT is in use.
            val lastUsed = this@BaseVideoRecorder.filterConfig.lastOrNull()
                ?.let { filterHolders.findById(it.filterKey) }
            lastUsed?.let { FilterTypes.isLutInfo(it.info) } ?: false
        }
        val goodConfig: Iterable<FilterConfig.Item> = if (isUsingLutAfterSticker) {
            LogUtil.i(TAG, "isUsingLutAfterSticker, put lut to the back")
            val nonLutItems = filters.filterNot {
                val holder = filterHolders.findById(it.filterKey)
                holder?.let { FilterTypes.isLutInfo(it.info) } ?: false
            }
            val lutItems = filters.filter {
                val holder = filterHolders.findById(it.filterKey)
                holder?.let { FilterTypes.isLutInfo(it.info) } ?: false
            }
            FilterConfig(nonLutItems + lutItems)
        } else {
            filters
        }

        // When the beauty-off filter was clicked, beauty items are kept but marked disabled with
        // copied values, so their strengths survive a later re-enable. Otherwise any beauty-off
        // item is removed from the saved config.
        return if (clickedFilterInfo != null && clickedFilterInfo.filterId == filterBizImpl.getBeautyOffFilterId()) {
            goodConfig.map { item ->
                filterHolders.findById(item.filterKey)?.let {
                    when {
                        FilterTypes.isBeautyInfo(it.info) -> {
                            FilterConfig.Item(item.filterKey, false, item.valuesCopy)
                        }
                        else -> item
                    }
                } ?: item
            }
        } else {
            goodConfig
                .filter { it.filterKey != filterBizImpl.getBeautyOffFilterId() }
        }.let { filters1 ->
            FilterConfig(filters1)
        }
    }

    /**
     * The gesture-sticker test is delegated to filterBizImpl through the FilterInfo overload.
     */
    fun FilterHolder.isGestureSticker(): Boolean = info.isGestureSticker()

    fun FilterInfo.isGestureSticker(): Boolean = filterBizImpl.isGestureSticker(this)

    fun isSupportFilter(): Boolean = filterBizImpl.isSupportFilter()

    companion object {

        // Marks the preview view so a later recorder on the same container can find and remove it.
        private const val PREVIEW_VIEW_TAG = "preview_view_tag"

        // 监控当前视频录制器的数量
        private var instanceCount = AtomicInteger(0)

        internal val TAG = "BaseVideoRecorder"
    }
}
