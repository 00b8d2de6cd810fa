/*
 * Builds the camera recording screen on top of BaseVideoRecorder and adds a settings overlay, a
 * watermark, and a one-time report of camera timing and GPU details on the first timed frame.
 * Filter choices are persisted in RecordConfigHelper rather than on this instance. For chorus
 * takes, a single gesture sticker is tracked as an animation id and rebuilt into the filter list
 * on read. It also slides the window up and down around the filter popup, deletes temporary video
 * files, and sets up the chorus video input. The top-level prepareRecord extension sets up the
 * encoder and retries once with an altered encode config when the first attempt does not return
 * UseHard.
 */
package com.tencent.ralroza.record.module.videorecord

import app.account.AccountFacade
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.opengl.GLES20
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.module.record.common.BaseVideoRecorder
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.karaoke.module.record.common.isVip
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.MvRecordLevelItem
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordType
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.camera.RalroZaCameraEffectManager
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterList
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.tencent.ralroza.recordsdk.render.RenderListener
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.extension.toBitmap
import com.lordaren.lib_image.ralroza.gpuimage.AlignMode
import com.lordaren.lib_image.ralroza.util.GlFence
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import opus.export.OpusExporter
import app.recording.bridge.RecordService2
import service.ServiceLocator
import service.ServiceLocator2
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult
import com.tencent.ralroza.recordsdk.processor.RecordProcessor
import com.lordaren.base.util.ToastUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Used by the class's log calls; prepareRecord writes the same text as a literal instead.
 */
private const val TAG = "VideoRecorder"

/**
 * The default manager takes two flags from renderMode: renderMode 0 gives (false, false), 1 gives
 * (true, false) and 2 gives (true, true). With no level item, the first fallback is 1 and the
 * second is 0, so the flags are (true, false).
 */
class VideoRecorder(
    private val activity: AppCompatActivity,
    glContainer: ViewGroup,
    cameraSourceConfig: CameraSourceConfig,
    private val recordType: RecordType,
    private val mvRecordLevelItem: MvRecordLevelItem? = ServiceLocator2.get(RecordService2::class).mvRecordLevelItem,
    private val isOnPrerecord: Boolean = false,
    manager: RalroZaCameraEffectManager = RalroZaCameraEffectManager(
        activity,
        (mvRecordLevelItem?.renderMode ?: 1) >= 1,
        (mvRecordLevelItem?.renderMode ?: 0) >= 2,
        false
    )
) : BaseVideoRecorder(
    activity,
    glContainer,
    cameraSourceConfig,
    manager,
    "android_record",
    object : RemoteResourceDownloader {
        /**
         * Each resource request goes to DownloadController.resume with the key and target path,
         * and the observer receives that download's callbacks.
         */
        override fun beginDownload(fileKey: String, filePath: String, downloadObserver: DownloadListenerBase) {
            ServiceLocator2.get(DownloadController::class).resume(DownloadParams(fileKey, filePath), downloadObserver)
        }
    },
    showChorusMask = recordType.isSponsorChorus) {
    // deleteAllTempFiles can keep this path when it deletes files; it may be null, which is
    // checked there.
    val tempDirPath = FileDeleteUtil.getTempDir()
    // Set once from the render callback, so the camera and GPU report runs for only one frame in
    // this recorder's life.
    private var recordStarted = false
    val configView: VideoRecordConfigView

    // The steps run in this order: the overlay is attached, then the watermark is set unless this
    // is a sponsor chorus, then the render callback is installed, then the preview corners are
    // rounded.
    init {
        configView = VideoRecordConfigView(activity).apply {
            bindRecorder(this@VideoRecorder, recordType)
            // Under a ConstraintLayout the overlay becomes a sibling pinned to the container's top
            // and bottom and is brought to the front so it draws over the preview; otherwise it
            // goes inside the container. release() makes the same check to find the view again.
            if (glContainer.parent is ConstraintLayout) {
                // 先将新View添加到父布局中
                val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 设置新View的约束条件
                    topToTop = glContainer.id
                    bottomToBottom = glContainer.id
                }

                val parent = glContainer.parent as ConstraintLayout
                tag = "VideoRecordConfigView"
                parent.addView(this,layoutParams)
                parent.bringChildToFront(this)
            } else {
                glContainer.addView(this)
            }
        }
        if (!recordType.isSponsorChorus) {
            setWatermark()
        }
        // This assignment replaces any render callback already on the manager.
        manager.renderCallback = object : RenderListener<CameraFrameState> {
            override fun onRenderEnd(state: CameraFrameState, renderTimeMs: Long) {
                // Report camera timing once, on the first frame that carries a timestamp
                if (!recordStarted && state.timeMillis > 0) {
                    recordStarted = true
                    reportCameraState(state)
                }
            }
        }

        previewView.setRoundedCorner(20)
    }

    // During prerecord, sticker and LUT items are removed, and so are items with no matching
    // holder, before the config is applied. Afterwards the first enabled, loaded sticker holder,
    // if any, updates the user data and the tips in the overlay.
    override suspend fun applyFilterConfig() {
        if (isOnPrerecord) {
            val filterConfig = getFilterConfig().filter { item ->
                val holder = cameraEffectManager.filter.filterHolders.findById(item.filterKey)
                    ?: return@filter false
                !FilterTypes.isStickerInfo(holder.info) && !FilterTypes.isLutInfo(holder.info)
            }
            cameraEffectManager.filter.applyConfigSuspend(FilterConfig(filterConfig))
        } else {
            super.applyFilterConfig()
        }
        // updateRecordUserData changes configView, so this step moves to the main thread.
        withContext(Dispatchers.Main) {
            val holder = cameraEffectManager.filter.filterHolders
                .firstOrNull { FilterTypes.isStickerInfo(it.info) && it.isEnabled && it.state.isLoaded }
            if (holder != null) {
                updateRecordUserData(holder.info)
            }
        }
    }

    // For chorus takes, gesture resources load after the base setup. loadGestureVideos then
    // reapplies the filter config itself.
    override suspend fun initFilter() {
        super.initFilter()

        if (recordType.isChorus) {
            loadGestureVideos()
        }
        LogUtil.i(TAG, "loadGestureVideos out")
    }

    // The flag is stored in the global RecordConfigHelper, so any other reader of that helper sees
    // a change here.
    override var isLowDevice: Boolean
        get() = RecordConfigHelper.isLowDevice
        set(value) {
            RecordConfigHelper.isLowDevice = value
        }

    // The view is captured before the removal is posted. When the posted task runs, the container
    // is chosen again by the same parent check used in init.
    override fun release(onReleased: (() -> Unit)?) {
        super.release(onReleased)
        val view = configView
        glContainer.post {
            val container = if (glContainer.parent is ConstraintLayout) {
                glContainer.parent as ConstraintLayout
            } else {
                glContainer
            }
            container.removeView(view)
        }
    }

    override var facing: Facing
        get() = RecordConfigHelper.cameraConfig.facing
        set(value) {
            // Facing is only persisted in RecordConfigHelper, and the getter reads it back from there.
            RecordConfigHelper.cameraConfig = RecordConfigHelper.cameraConfig.copy(facing = value)
        }

    // For a chorus whose new config contains a gesture sticker, only its animation id is kept, in
    // gestureAnimId. The stored list becomes the stickers already stored plus the new items that
    // are not gesture stickers. Example: stored [sticker S, beauty B] and new [gesture G, lut L]
    // give gestureAnimId = anim(G) and stored [S, L]. getFilterConfig adds the gesture back.
    @JvmName("storeFilterConfig")
    fun setFilterConfig(value: FilterConfig) {
        if (recordType.isChorus) {
            val gesture = value.find { item ->
                val holder = cameraEffectManager.filter.filterHolders.findById(item.filterKey)
                holder != null && holder.isGestureSticker()
            }
            if (gesture != null) {
                RecordConfigHelper.gestureAnimId = filterBizImpl.getAnimIdByFilterInfoId(gesture.filterKey)
                RecordConfigHelper.filterConfig = FilterConfig(
                    RecordConfigHelper.filterConfig.filter { item ->
                        val holder = cameraEffectManager.filter.filterHolders.findById(item.filterKey)
                        holder != null && FilterTypes.isStickerInfo(holder.info)
                    } + value.filter { item->
                        val holder = cameraEffectManager.filter.filterHolders.findById(item.filterKey)
                        !(holder != null && holder.isGestureSticker())
                    })
                return
            } else {
                // With no gesture in a chorus config, the animation id is cleared and the new
                // value is stored unchanged, as it is for non-chorus takes.
                RecordConfigHelper.gestureAnimId = 0
            }
        }
        RecordConfigHelper.filterConfig = value
    }

    // The user data is updated in a coroutine launched on the recorder's own scope, not inline.
    override fun onFilterApplied(filterInfo: FilterInfo) {
        super.onFilterApplied(filterInfo)
        launch {
            updateRecordUserData(filterInfo)
        }
    }

    override fun onDismissListener() {
        super.onDismissListener()
        slideInWindow()
    }

    // Slide-in and slide-out share this one animator. Each cancels the previous one before
    // starting, so two animations never drive translationY together.
    private var translationAnimator: ObjectAnimator? = null
    // Moves the root view from -offset back to 0 over 300 ms. The offset is read from the popup's
    // current group at call time.
    fun slideInWindow() {
        val window = activity.window ?: return
        val view = window.decorView?.rootView ?: return
        translationAnimator?.cancel()
        translationAnimator = ObjectAnimator.ofFloat(view, "translationY", -getPopupOffset(), 0f)
            .setDuration(300)
        translationAnimator?.start()
    }

    // Moves the root view from 0 to -offset over 300 ms after a 100 ms delay, making room for the
    // popup.
    fun slideOutWindow() {
        val window = activity.window ?: return
        val view = window.decorView?.rootView ?: return
        translationAnimator?.cancel()
        translationAnimator = ObjectAnimator.ofFloat(view, "translationY",0f, -getPopupOffset())
            .setDuration(300)
        translationAnimator?.startDelay = 100
        translationAnimator?.start()
    }

    // Deletes only the direct entries of the video directory. A null or empty exclude list deletes
    // all of them. If listFiles returns null, nothing is deleted. Each delete result is logged but
    // not acted on.
    fun deleteTempFiles(exclude: List<String>?) {
        LogUtil.i(TAG, String.format("deleteAllTempFile begin. [exclude : %s]", exclude))
        if (TextUtils.isEmpty(FileDeleteUtil.getVideoDir())) {
            LogUtil.w(TAG, "deleteAllTempFile -> video dir is empty")
            return
        }
        val videoDir = File(FileDeleteUtil.getVideoDir())
        if (videoDir.exists()) {
            val files = if (exclude.isNullOrEmpty()) {
                videoDir.listFiles()
            } else {
                videoDir.listFiles { file -> isNotExcluded(exclude, file) }
            }

            files?.forEach {
                LogUtil.i(TAG, String.format("deleteAllTempFile -> delete [%s]", it.absolutePath))
                LogUtil.i(TAG, String.format("deleteAllTempFile -> delete result [%b]", it.delete()))
            }
        }
        LogUtil.i(TAG, "deleteAllTempFile end.")
    }

    // Matching is by exact absolute-path string, so excluded paths must be written the same way as
    // File.absolutePath.
    private fun isNotExcluded(excluded: List<String>, name: File): Boolean {
        return !excluded.contains(name.absolutePath)
    }

    // When contain is false, tempDirPath is kept. Example: contain = true and no local opus
    // entries leave the exclude list empty, so every entry in the video directory is deleted.
    fun deleteAllTempFiles(contain: Boolean) {
        LogUtil.i(TAG, "deleteAllTempFile begin.")
        val exclude = ArrayList<String>()
        if (!contain) {
            if (tempDirPath != null) {
                exclude.add(tempDirPath)
            }
        }

        // Keep the temp videos of local opus entries in send states -3, 8 and -1
        val opusList = ServiceLocator.getInstance().getService(OpusExporter::class.java)
            .getLocalOpusDisplay()
        if (opusList != null) {
            for (display in opusList) {
                val videoPath = display.tmpVideoFilePath
                // A path is added only if it is non-empty and not already in the list, so each
                // path appears in the exclude list once.
                if ((display.sendState == -3 || display.sendState == 8 || display.sendState == -1) &&
                    !videoPath.isNullOrEmpty() && !exclude.contains(videoPath)) {
                    exclude.add(display.tmpVideoFilePath)
                }
            }
        }

        deleteTempFiles(exclude)

        LogUtil.i(TAG, "deleteAllTempFile end.")
    }

    // Gesture stickers are checked first and reported by animation id. Other filters whose type
    // string is "sticker" are reported by filter id and record type.
    override fun onFilterClick(filterInfo: FilterInfo) {
        super.onFilterClick(filterInfo)
        if (filterInfo.isGestureSticker()) {
            val animId = filterBizImpl.getAnimIdByFilterInfoId(filterInfo.filterId)
            RecordReport.RECORD.clickGestureEffect(animId)
        } else if (filterInfo.type == "sticker") {
            RecordReport.RECORD.clickStickerEffect(filterInfo.filterId, recordType.toReportType())
        }
    }

    // For gesture stickers, the SDK progress value is converted to a screen point and passed to
    // the listener.
    override fun onFilterEvent(
        info: FilterInfo,
        value: IFilterSdk.ProgressInfo
    ) {
        super.onFilterEvent(info, value)
        if (info.isGestureSticker()) {
            val position = filterBizImpl.getGesturePoint(value)
            listener?.onGestureTriggered(info, position.x, position.y)
        }
    }

    override fun onResetBeautyClicked() {
        listener?.onResetBeautyClicked()
    }

    // Which gesture filters stay in the popup depends on whether the user is sponsoring or joining
    // a chorus.
    override fun prepareFilterList(filterList: FilterList): FilterList {
        return filterBizImpl.filterGestureFilters(filterList, recordType.isSponsorChorus, recordType.isJoinChorus)
    }

    // Returns 60 dp when the current group's title equals the localized sticker string, and 100 dp
    // otherwise, including when there is no popup or group. Example: the sticker tab gives
    // dipToPx(60).
    fun getPopupOffset(): Float {
        val currentGroup = filterPopupWindow?.getCurrentGroup()?.getTitle()
        return if (currentGroup == GlobalRuntime.context.getString(R.string.sticker)) {
            DisplayUtil.dipToPx(60).toFloat()
        } else {
            DisplayUtil.dipToPx(100).toFloat()
        }
    }

    // After the base popup is shown, the window slides out. The VIP callbacks then pass show, hide
    // and dialog requests to RecordService2 with the Tips source value.
    override fun showFilterPopup(
        filterGroupConfig: Int,
        canPreviewVipSticker: Boolean,
        fromPage: Int?,
        showSwitchCamera: Boolean?
    ) {
        super.showFilterPopup(filterGroupConfig, canPreviewVipSticker, fromPage, showSwitchCamera)
        slideOutWindow()
        filterPopupWindow?.setVipResCallback {
                view, tipsTitle, tipsDes, type, id, callback, onClose ->
            ServiceLocator.getInstance().getService(RecordService2::class.java)
                .showVipSubscribeView(view,tipsTitle,tipsDes,type,id, VipFromTypeEnum.Tips.value,5199,callback,onClose)
        }
        filterPopupWindow?.setOnCloseCallback {
                view ->
            ServiceLocator.getInstance().getService(RecordService2::class.java)
                .hideVipSubscribeView(view)
        }
        filterPopupWindow?.setVipStickerCallback { view, callback ->
            ServiceLocator.getInstance().getService(RecordService2::class.java)
                .showSubscribeVipDialog(view, callback, vipSource = VipFromTypeEnum.Tips.value, unLock = 5199)
        }
    }

    // A null path does nothing. The input width is the smaller of the preview and video widths,
    // and the height keeps the video's aspect ratio. Example: preview width 720 and video
    // 1080x1920 give width 720 and height 1920*720/1080 = 1280.
    suspend fun initChorus(videoPath: String?) {
        if (videoPath == null) return

        val preview = RecordChorusScriptWithPreview()
        chorusScriptPreview = preview
        cameraEffectManager.chorus.prepare(videoPath, preview, RecordConfigHelper.isUseCompat)

        val width = cameraEffectManager.source.config.previewSize.width.coerceAtMost(cameraEffectManager.chorus.videoSize.width)
        // coerceAtLeast(1) prevents division by zero. A video width of 0 yields height 0, so
        // setInputSize and seekTo are skipped, but isInputReady is still set to true.
        val height = cameraEffectManager.chorus.videoSize.height * width / cameraEffectManager.chorus.videoSize.width.coerceAtLeast(1)
        if (width > 0 && height > 0) {
            cameraEffectManager.chorus.setInputSize(width, height)
            cameraEffectManager.chorus.seekTo(0)
        }
        cameraEffectManager.chorus.isInputReady = true
    }

    // Loads all unloaded gesture holders in parallel and waits for all of them, then reapplies the
    // config so the newly loaded gestures take effect. If nothing needs loading, it returns
    // without reapplying.
    suspend fun loadGestureVideos() = coroutineScope {
        val gestureFilters = cameraEffectManager.filter.filterHolders.filter { it.info.isGestureSticker() }
            .filter { !it.state.isLoaded }
        if (gestureFilters.isEmpty()) {
            return@coroutineScope
        }
        gestureFilters.map { launch { it.loadResource() } }.joinAll()
        applyFilterConfig()
    }

    // Only initChorus sets this, and it stays null for takes that never call it.
    var chorusScriptPreview: RecordChorusScriptWithPreview? = null
        private set

    // B4 and B5 are the distances from the frame timestamp to each system clock, and B6 is the
    // smaller of the two. Example: timeMillis 5000, elapsedRealtime 5020 and uptime 4000 give 20,
    // 1000 and 20.
    private fun reportCameraState(state: CameraFrameState) {
        CRType.CAMERA_TIME.reportWithUgc(
            performanceB1 = state.timeMillis.toInt(),
            performanceB2 = SystemClock.elapsedRealtime().toInt(),
            performanceB3 = SystemClock.uptimeMillis().toInt(),
            performanceB4 = abs(SystemClock.elapsedRealtime() - state.timeMillis).toInt(),
            performanceB5 = abs(SystemClock.uptimeMillis() - state.timeMillis).toInt(),
            performanceB6 = minOf(
                abs(SystemClock.elapsedRealtime() - state.timeMillis),
                abs(SystemClock.uptimeMillis() - state.timeMillis)
            ).toInt(),
        )

        // The fence is released straight away; only the busy value from insertFence is used.
        val fence = GlFence()
        val isGpuBusy = fence.insertFence()
        fence.release()
        // A displayMode of 2 or more always turns on the display queue. A value of 1 turns it on
        // only when the fence reported the GPU busy. A value of 0, or no level item, turns it off.
        val moreThan30 = mvRecordLevelItem?.displayMode ?: 0
        cameraEffectManager.renderThrottle.useDisplayQueue = ((moreThan30 >= 2) || (moreThan30 >= 1 && isGpuBusy))
        // 上报GPU信息数据
        val openGLVendor = GLES20.glGetString(GLES20.GL_VENDOR)
        val openGLRenders = GLES20.glGetString(GLES20.GL_RENDERER)
        val openGLVersion = GLES20.glGetString(GLES20.GL_VERSION)
        CRType.GL_INFO.reportWithUgc(
            intValue = (if (isGpuBusy) 1 else 2), // GL busy
            str1 = openGLVendor, // GL vendor
            str2 = openGLRenders, // GL renderer
            str3 = openGLVersion // GL version
        )
    }

    /** The camera failed to open: it is opened again with its last config. */
    suspend fun retryStartPreview() = cameraEffectManager.source.reopen()

    /** The preview ends with the take: the camera closes (a cancelled take closes it the same way). */
    suspend fun stopPreview(isCancel: Boolean) {
        LogUtil.i(TAG, "stopPreview isCancel=$isCancel")
        cameraEffectManager.source.close()
    }

    // If the mapped filter id has no holder, nothing happens. Otherwise the resource is loaded
    // and, once loaded, the trigger point is applied as the filter's value.
    suspend fun playPassiveGestureAnim(animId: Int, triggerPoint: PointF) {
        val filterId = filterBizImpl.getPassiveGestureByAnimId(animId)
        LogUtil.i(TAG, "playPassiveGestureAnim：animId: $animId, filterId: $filterId, position: $triggerPoint")
        val filterInfo = cameraEffectManager.filter.filterHolders.findById(filterId) ?: return
        val state = filterInfo.loadResource()
        if (state.isLoaded) {
            filterInfo.applyValue(floatArrayOf(triggerPoint.x, triggerPoint.y), true)
        }
    }

    // The accessors call the functions named with JvmName. Without those names, getFilterConfig
    // and setFilterConfig would clash with this property's JVM getter and setter signatures.
    override var filterConfig: FilterConfig
        get() = getFilterConfig()
        set(value) = setFilterConfig(value)

    // For a chorus with an active gesture, stored stickers are replaced by one enabled gesture
    // item with no values, so a sticker and a gesture never appear together. Then items with no
    // holder are removed, and VIP stickers are removed unless the account was recently validated.
    @JvmName("buildFilterConfig")
    fun getFilterConfig(): FilterConfig {
        val filterConfig = if (recordType.isChorus) {
            val activeFilter = filterBizImpl.getActiveGestureByAnimId(RecordConfigHelper.gestureAnimId, recordType.isJoin)
            if (activeFilter != null) {
                val item = FilterConfig.Item(activeFilter, true, floatArrayOf())
                FilterConfig(RecordConfigHelper.filterConfig.filter {
                    val holder = cameraEffectManager.filter.filterHolders.findById(it.filterKey)
                    !(holder != null && FilterTypes.isStickerInfo(holder.info))
                } + item)
            } else {
                RecordConfigHelper.filterConfig
            }
        } else {
            RecordConfigHelper.filterConfig
        }

        return FilterConfig(
            filterConfig.filter { item ->
                val holder = cameraEffectManager.filter.filterHolders.findById(item.filterKey) ?: return@filter false
                // VIP 未登录的 VIP 贴纸去掉
                !(FilterTypes.isStickerInfo(holder.info) &&
                        holder.isVip() &&
                        !AccountFacade.instance.isRecentlyValidated())
            }
        )
    }

    // The drawable is decoded on the IO dispatcher and copied into a mutable bitmap. The y
    // position scales 0.42 by the image's aspect ratio: a 200x100 bitmap gives (0.42, 0.21),
    // aligned to the top right.
    fun setWatermark() {
        launch(Dispatchers.IO) {
            val drawable = ResourcesCompat.getDrawable(GlobalRuntime.resources, ServiceLocator2.get(RecordService2::class).getWaterMarkResId(), null)
            val watermark = drawable?.toBitmap()?.run { copy(config, true) }
            if (watermark != null) {
                val position = PointF(0.42f, 0.42f * watermark.height / watermark.width)
                cameraEffectManager.record.stickerFilter.setSticker(watermark, position, AlignMode.TOP_RIGHT)
            }
        }
    }

    // The gesture id and sticker id are kept mutually exclusive: setting one clears the other. A
    // filter that is neither leaves the user data and the tips unchanged.
    private fun updateRecordUserData(filterInfo: FilterInfo) {
        if (filterInfo.isGestureSticker()) {
            val animId = filterBizImpl.getAnimIdByFilterInfoId(filterInfo.filterId)
            RecordFlowState.userData.chorusEffectId = animId
            RecordFlowState.userData.stickerId = 0
            configView.showEffectTips(animId)
        } else if (FilterTypes.isStickerInfo(filterInfo)) {
            RecordFlowState.userData.chorusEffectId = 0
            RecordFlowState.userData.stickerId = filterInfo.filterId
            configView.hideEffectTips()
        }
    }
}

/**
 * Deletes any existing output, logging a failed delete without stopping. It then initialises the
 * encoder and reports the first result. If that result is not UseHard, it retries once with an
 * altered encode config and returns the result of the last attempt.
 */
suspend fun RecordProcessor<*>.prepareRecord(outputPath: String, isEnableVideoMatch: Boolean): EncodeInitResult {
    // When the switch bit is set and the proxy says it supports the call, the proxy's result is
    // returned and nothing below runs.
    if (SwordSwitches.switches11 != null && SwordSwitches.switches11[133].toInt() shr 4 and 1 > 0) {
        val proxyMoreArgs =
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, outputPath, isEnableVideoMatch), null, 25069)
        if (proxyMoreArgs.isSupported) return proxyMoreArgs.result as EncodeInitResult
    }
    val outputFile = File(outputPath)
    if (outputFile.exists()) {
        LogUtil.i("VideoRecorder", "outputFile exists, delete: $outputFile")
        val delete = outputFile.delete()
        if (!delete) LogUtil.w("VideoRecorder", "outputFile delete failed: $outputFile")
    }

    var recordConfig = RecordConfigHelper.getRecordConfigNoPath().copy(outputPath = outputPath)
    var result = initRecord(recordConfig)
    LogUtil.i("VideoRecorder", "initRecord result $result")
    val firstResult = result
    // The report's first value is true only when the first attempt chose hardware encoding.
    var first = result == EncodeInitResult.UseHard
    RecordReport.RECORD.reportMVEncoder(
        first,
        result.ordinal,
        RecordConfigHelper.isConfigHardEncode,
        RecordConfigHelper.isFirstDetectEncode
    )
    if (result != EncodeInitResult.UseHard) {
        // The altered encode config is saved globally before the retry, so later recordings also
        // start from it.
        val copy = RecordConfigHelper.encodeConfig.copy(true)
        RecordConfigHelper.encodeConfig = copy
        recordConfig = recordConfig.copy(encodeConfig = RecordConfigHelper.encodeConfig)
        result = initRecord(recordConfig)
    }
    LogUtil.i("VideoRecorder", "initRecord result after $result")

    // Video matching is set after both attempts, on whichever recorder setup succeeded last.
    mvRecorder.blocker.compareEnabled = isEnableVideoMatch

    // Cleared only after the report, so only the first prepareRecord call reports a first
    // detection.
    RecordConfigHelper.isFirstDetectEncode = false
    // In debug builds the toast shows the first attempt's result, not the retry's.
    if (GlobalRuntime.isDebug()) {
        ToastUtils.showLong(
            "编码模式：$firstResult" +
                "，分辨率：(${getRecordConfig().outputWidth} x ${getRecordConfig().outputHeight})"
        )
    }

    return result
}
