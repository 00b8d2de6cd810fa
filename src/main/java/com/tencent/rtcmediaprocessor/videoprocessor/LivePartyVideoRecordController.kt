/*
 * Adapts the shared BaseVideoRecorder to the party-live room. Resources are fetched through
 * DownloadController with a party-live tag. Camera facing, filter configuration and the low-device
 * flag are all read from and written to LiveRecordConfigHelper instead of this instance. The init
 * block installs the base recorder's RecordEventListener, which relays each event to the optional
 * eventListener, so a host registers a PreviewEventListener to receive them. The filter-config
 * getter drops saved entries that no longer resolve to a loaded holder, and VIP stickers while the
 * account is not recently validated. showFilterPopup adds VIP subscription and close hooks that go
 * through RecordService2.
 */
package com.tencent.rtcmediaprocessor.videoprocessor

import app.account.AccountFacade
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.common.BaseVideoRecorder
import com.tencent.karaoke.module.record.common.RecordEventListener
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.karaoke.module.record.common.isVip
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.recordsdk.camera.RalroZaCameraEffectManager
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterList
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.ralroza.module_partylive_common.manager.VideoUpstreamRightManager
import app.download6.DownloadListenerBase
import app.download5.DownloadController
import app.task2.DownloadParams
import service.ServiceLocator
import app.recording.bridge.RecordService2

/**
 * Constructor arguments pass straight to the base recorder; the only extra wiring is the anonymous
 * downloader and the two named camera flags.
 */
class LivePartyVideoRecordController(
    activity: AppCompatActivity,
    glContainer: ViewGroup,
    cameraSourceConfig: CameraSourceConfig,
    liveEffectManger: RalroZaCameraEffectManager,
    entryName: String,
    isShowSwitchCamera: Boolean,
    isCameraBindToLifecycle: Boolean,
) : BaseVideoRecorder(
    activity,
    glContainer,
    cameraSourceConfig,
    liveEffectManger,
    entryName,
        object : RemoteResourceDownloader {
            /**
             * Each request is tagged PartyLive and resumed through the DownloadController service,
             * which reports progress to the given observer.
             */
            override fun beginDownload(
                url: String,
                savePath: String,
                downloadObserver: DownloadListenerBase
            ) {
                val param =
                    DownloadParams(url, savePath)
                param.taskTag = DownloadTag.PartyLive.toString()
                ServiceLocator.getService(DownloadController::class).resume(param, downloadObserver)
            }
        },
    isCameraBindToLifecycle = isCameraBindToLifecycle,
    isShowSwitchCamera = isShowSwitchCamera,
) {


    companion object {}
    init {
        // isDetectingLevel is a one-time guard kept by the helper. The first controller to run
        // sets it and derives the low-device flag from whether beauty is enabled upstream. Later
        // instances skip this block and keep the stored flag.
        LiveRecordConfigHelper.apply {
            if (!isDetectingLevel) {
                LogUtil.i("LiveVideoRecordController", "not detect beauty")
                isDetectingLevel = true
                // Goes through the overridden setter below, so the value is stored in
                // LiveRecordConfigHelper.
                this@LivePartyVideoRecordController.isLowDevice = !VideoUpstreamRightManager.isOpenBeauty()
            }
        }
        // Every callback forwards to eventListener; while that is null, events are only logged or
        // are dropped.
        this.listener = object : RecordEventListener {
            override fun onClickPreviewArea() {
                LogUtil.d("LiveVideoRecordController", "onClickCover")
                eventListener?.onClickPreviewArea()
            }

            override fun onSwitchCamera(switchToFacing: Facing) {
                LogUtil.d("LiveVideoRecordController", "onFilterSwitchCamera")
                eventListener?.onSwitchCamera(switchToFacing)
            }

            override fun onFilterStrengthChange() {
                eventListener?.onFilterStrengthChange()
            }

            override fun onResetBeautyClicked() {
                eventListener?.onResetBeautyClicked()
            }

            override fun onTabSelected(isByClick: Boolean, filterType: String) {
                LogUtil.d("LiveVideoRecordController", "onTabSelected")
                eventListener?.onTabSelected(isByClick, filterType)
            }

            override fun onFilterClick(filterInfo: FilterInfo) {
                LogUtil.d("LiveVideoRecordController", "onFilterSelect")
                // The filter info is turned into a numeric report id, and its type string fills
                // the listener's second parameter.
                eventListener?.onFilterReported(filterBizImpl.getReportId(filterInfo), filterInfo.type)
            }
        }
    }
    // Set by the host after construction; the relay reads it at event time, so an assignment made
    // after init still receives later events.
    var eventListener: PreviewEventListener? = null

    // Backed by LiveRecordConfigHelper, so the value is shared with other readers of the helper
    // and outlives this instance.
    override var isLowDevice: Boolean
        get() = LiveRecordConfigHelper.isLowDevice()
        set(value) {
            LiveRecordConfigHelper.setLowDevice(value)
        }

    // The first four callbacks have empty defaults, so implementers must supply only onTabSelected
    // and onFilterReported.
    interface PreviewEventListener {
        fun onClickPreviewArea() {}

        /**
         * 切换摄像头
         * @param switchToFacing
         */
        fun onSwitchCamera(switchToFacing: Facing) {}

        /**
         * sticker strength change
         */
        fun onFilterStrengthChange() {}

        /**
         * sticker reset clicked
         */
        fun onResetBeautyClicked() {}

        /**
         * tab selected
         *
         * @param isByClick
         * @param newGroup
         */
        fun onTabSelected(isByClick: Boolean, newGroup: String)

        fun onFilterReported(id: Int, repId: String)
    }

    // Reads and writes use different helper calls: writes go to setRecordingFacing, reads come
    // from getLiveCameraConfig().
    override var facing: Facing
        set(value) {
            LiveRecordConfigHelper.setRecordingFacing(value)
        }
        get() = LiveRecordConfigHelper.getLiveCameraConfig().facing

    override var filterConfig: FilterConfig
        get() {
        // Rebuilt on every read, so the result reflects the holders loaded now and the current
        // account state.
        val items: MutableList<FilterConfig.Item> = ArrayList()
        for (item2 in LiveRecordConfigHelper.getFilterConfig()) {
            val holder: FilterHolder? =
                cameraEffectManager.filter.filterHolders.findById(item2.filterKey)
            // An entry is kept when its holder is found and it is not a sticker, or not VIP, or
            // the account is recently validated. For example, a VIP sticker is dropped for an
            // unvalidated account, while a VIP non-sticker filter is kept.
            if (holder != null && (!FilterTypes.isStickerInfo(holder.info) || !holder.isVip() || AccountFacade.isRecentlyValidated())) {
                items.add(item2)
            }
        }
        return FilterConfig(items)
    }
        set(value) {
        // Stores the whole config as given, without the VIP filtering that the getter applies.
        LiveRecordConfigHelper.setFilterConfig(value)
    }

    override fun prepareFilterList(filterList: FilterList): FilterList = filterBizImpl.filterGestureFilters(filterList, false, false)

    val isFilterListEmpty: Boolean
        get() {
            // Applies prepareFilterList to the currently loaded holders, so emptiness is judged
            // after gesture filtering.
            val list = prepareFilterList(cameraEffectManager.filter.filterHolders)
            // A null result counts as empty.
            return list == null || list.isEmpty()
        }

    override fun showFilterPopup(filterGroupConfig: Int, canPreviewVipSticker: Boolean, fromPage: Int?, showSwitchCamera: Boolean?) {
        // The callbacks are attached after the base call, to whatever filterPopupWindow holds at
        // that point; if it is null, none are set.
        super.showFilterPopup(filterGroupConfig, canPreviewVipSticker, fromPage, showSwitchCamera)

        // VIP resource prompts go to RecordService2 with the Tips source value, and a missing
        // fromPage is passed as 0.
        filterPopupWindow?.setVipResCallback { view, vipTab, entryTab, resourceType, title, callback, dismissCallback ->
            ServiceLocator.getInstance().getService(
                RecordService2::class.java
            ).showVipSubscribeView(
                view,
                vipTab,
                entryTab,
                resourceType,
                title,
                VipFromTypeEnum.Tips.value,
                fromPage ?: 0,
                callback,
                dismissCallback
            )
        }

        // Hides the subscription view when the popup closes.
        filterPopupWindow?.setOnCloseCallback { view ->
            ServiceLocator.getInstance().getService(RecordService2::class.java)
                .hideVipSubscribeView(view)

        }
        // Tapping a VIP sticker opens the subscription dialog, with fromPage (or 0 when missing)
        // as the unlock value.
        filterPopupWindow?.setVipStickerCallback { view, confirmCallback ->
            ServiceLocator.getInstance().getService(RecordService2::class.java)
                .showSubscribeVipDialog(
                    view,
                    confirmCallback,
                    vipSource = VipFromTypeEnum.Tips.value,
                    unLock = fromPage ?: 0,
                )
        }
    }

}
