/*
 * Wraps a filter implementation that only becomes available after a dynamic SDK load, and stands
 * in for it until then. load drives the dynamic loader first (except for LUT filters) and then the
 * resource download, splitting one progress range between the two; getState combines resource and
 * loader state in the same way. Until glProcess sees that the loader has finished, callbacks and
 * filter values are queued and frames go to a fallback filter. The first glProcess after loading
 * builds the real implementation, replays the queue and releases the fallback, and later calls are
 * forwarded to that implementation.
 */
package com.lordaren.ralroza.lightsdk.downloader

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.QuaviVioProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.AppContextHolder
import com.lordaren.ralroza.lightsdk.LightSdkFilterInfo
import com.lordaren.ralroza.lightsdk.nest.NESTDynamicFilter
import com.lordaren.ralroza.lightsdk.resource.ResourceManager
import kotlinx.coroutines.runBlocking

open class LightSdkFilterDownloader(
    private val filterBiz: FilterBizForLightSdkDownloader,
    private val context: Context,
    private val entryName: String,
    private val quaviVioProcessor: QuaviVioProcessor<CameraFrameState>,
    private val chorusProcessor: ChorusProcessor<CameraFrameState>,
    private val remoteResourceDownloader: RemoteResourceDownloader,
) : IFilterSdk<CameraFrameState> {
    /**
     * This is the same object as LightSdkDynamicLoader, so its load state is shared by every
     * instance of this class.
     */
    private val dynamicLoader = LightSdkDynamicLoader
    private val fallbackProcessor = NESTDynamicFilter()
    /**
     * Stays null until glProcess builds it, and whether it is null decides if calls are queued or
     * forwarded.
     */
    private var impl: IFilterSdk<CameraFrameState>? = null
    private var pendingListener: ((FilterInfo, IFilterSdk.ProgressInfo) -> Unit)? = null
    /**
     * Entries are replayed in insertion order by initSdkImpl and then cleared.
     */
    private var pendingFilterValues = mutableListOf<Triple<FilterInfo, Boolean, FloatArray>>()
    /**
     * Makes markStarted run at most once per instance, even when load is retried after a failed
     * dynamic load.
     */
    private var dynamicLoaded = false
    init {
        AppContextHolder.storeApplicationContext(context)

    }

    /**
     * While impl is null only the latest listener is kept, because each call overwrites the
     * earlier one.
     */
    override fun setCallback(l: (FilterInfo, IFilterSdk.ProgressInfo) -> Unit) {
        if (impl == null) {
            pendingListener = l
        }
        impl?.setCallback(l)
    }

    override fun getFilterInfos(): List<FilterInfo> {
        return LightSdkFilterInfo.allFilters
    }

    /**
     * Always returns true after loading the default LUT resource and pointing LightSdkFilterInfo
     * at the remote downloader before it refreshes its resources.
     */
    override suspend fun isReady(): Boolean {
        LogUtil.d("LightSdkFilterDownloader", "initSdk")
        val lutInfo = FilterBizForLightSdkDownloader().getDefaultLutId()
        val result = ResourceManager.getLutResource(lutInfo)?.load()
        // 提前使用，后面beauty接管会更新
        LightSdkFilterInfo.listener = remoteResourceDownloader
        LightSdkFilterInfo.updateResources()
        return true
    }

    override suspend fun load(info: FilterInfo, progress: (Float) -> Unit): IFilterSdk.State {
        LogUtil.d("LightSdkFilterDownloader", "loadResource ${info.filterId}")
        // these built-in filter ids need no download
        if (info.filterId == 10000301 || info.filterId == 10000101) {
            return IFilterSdk.State.LOADED
        }
        var resStartProgress = 0f
        // With the SDK still needed, the progress range is split in half, so SDK progress 0.4
        // reports 0.2 and resource progress 0.4 reports 0.5 + 0.5 × 0.4 = 0.7. Otherwise resource
        // progress is reported unchanged.
        if (!dynamicLoader.state.isLoaded && !FilterTypes.isLutInfo(info)) {
            resStartProgress = 0.5f
            if (!dynamicLoaded) {
                dynamicLoaded = true
                LightSdkDynamicLoader.markStarted()
            }
            // 动态加载sdk
            dynamicLoader.loadDynamically(filterBiz) {
                progress(it * 0.5f)
            }
            // The loader's own state is returned, so the caller sees the failed SDK load rather
            // than a resource state.
            if (!dynamicLoader.state.isLoaded) {
                LogUtil.w("LightSdkFilterDownloader", "loadResource loadDynamically failed ${info.filterId}")
                return dynamicLoader.state
            }
        }
        // 下载资源
        return ResourceManager.loadResource(info) {
            progress(resStartProgress + (1 - resStartProgress) * it)
        }.also {
            LogUtil.d("LightSdkFilterDownloader", "loadResource out ${info.filterId} $it")
        }
    }

    override fun getState(info: FilterInfo): IFilterSdk.State {
        // these built-in filter ids need no download
        if (info.filterId == 10000301 || info.filterId == 10000101) {
            return IFilterSdk.State.LOADED
        }
        val resState =  ResourceManager.getResourceState(info)
        if (FilterTypes.isLutInfo(info)) {
            // lut不需要等sdk初始化完成
            return resState
        }
        // A non-LUT filter counts as loaded only when both its resource and the SDK are loaded,
        // and the resource state is reported until the resource itself is loaded.
        return if (resState.isLoaded) {
            dynamicLoader.state
        } else {
            resState
        }
    }

    override fun glInit() {
    }

    override fun glRelease() {
        // Removes this instance's filterBiz as an owner of the shared loader before releasing the
        // implementation and the fallback.
        dynamicLoader.removeOwner(filterBiz)
        impl?.glRelease()
        fallbackProcessor.glRelease()
    }

    override fun setFilterValues(info: FilterInfo, isSelected: Boolean, vararg values: Float) {
        LogUtil.d("LightSdkFilterDownloader", "glSetFilterValue ${info.filterId} $isSelected ${values.getOrNull(0)}")
        if (impl == null) {
            pendingFilterValues.add(Triple(info, isSelected, values))
            // A selected LUT is also applied straight away through the fallback, so it shows while
            // the SDK is still loading.
            if (FilterTypes.isLutInfo(info) && isSelected) {
                // 保证美化效果不会直接不显示lut
                applyDefaultValue(info, values)
            }
        } else {
            impl?.setFilterValues(info, isSelected, *values)
        }
    }

    override fun glProcess(state: CameraFrameState) {
        // The implementation is created inside glProcess, so its glInit runs in the same call path
        // as frame processing.
        if (dynamicLoader.state.isLoaded && impl == null) {
            impl = initSdkImpl()
        }
        impl?.glProcess(state)?: run {
            // 等待sdk初始化完成时才执行beauty兜底filter
            fallbackProcessor.glProcess(state)
        }
    }

    private fun initSdkImpl(): IFilterSdk<CameraFrameState>? {
        LogUtil.i("LightSdkFilterDownloader", "glProcess init dynamically")
        // 支持 beauty 接口实现
        val filterSdk = dynamicLoader.filterBiz?.createImpl(
            context,
            entryName,
            quaviVioProcessor,
            chorusProcessor,
            remoteResourceDownloader
        )
        LogUtil.i("LightSdkFilterDownloader", "glProcess initSdk")
        // runBlocking holds up this frame until isReady finishes.
        runBlocking {
            filterSdk?.isReady()
        }
        filterSdk?.glInit()
        pendingListener?.let {
            filterSdk?.setCallback(it)
            pendingListener = null
        }
        // Queued values are applied in the order they were set and then cleared, so they are never
        // applied twice.
        pendingFilterValues.forEach { data ->
            filterSdk?.setFilterValues(data.first, data.second, *data.third)
        }
        pendingFilterValues.clear()
        // The fallback is released here because the new implementation takes over frame
        // processing.
        fallbackProcessor.glRelease()
        LogUtil.i("LightSdkFilterDownloader", "glProcess init out")
        return filterSdk
    }

    private fun applyDefaultValue(info: FilterInfo, value: FloatArray) {
        // When no value was passed, the intensity defaults to 0.6; for example, an empty array
        // gives 0.6.
        val intensity = value.getOrNull(0) ?: 0.6f
        fallbackProcessor.glSetFilter(info, true, intensity)
    }

    /**
     * Returns null until the SDK has loaded and a glProcess call has built the implementation.
     */
    fun getImpl(): IFilterSdk<CameraFrameState>? {
        return impl
    }
}
