/*
 * Wraps a swappable filter SDK in a coroutine GL processor. setImpl installs an SDK, builds one
 * FilterHolder per filter it reports, and defers the SDK's GL init to the next glProcess. Each
 * glProcess runs that deferred init, then the single pending task queued by applyConfigSuspend,
 * then passes the render state to the SDK. Holders call back into loadResource and setFilterValue,
 * which update holder states and post listener callbacks on Dispatchers.Main. glRelease releases
 * the SDK only if it was initialized, then drops every listener.
 */
package com.tencent.ralroza.recordsdk.processor.filter

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.processor.CoroutineGlProcessor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import render.RenderState

/**
 * 用于管理各类滤镜的处理器
 *
 * @param T [RenderState] render states
 */
open class FilterProcessor<T : RenderState> : CoroutineGlProcessor<T>() {

    private val tag = "FilterProcessor"

    var sdk: IFilterSdk<T> = IFilterSdk.create()
        private set

    /**
     * Starts true, so the default SDK from IFilterSdk.create() is never glInit-ed here; only
     * setImpl sets it to false.
     */
    private var glInitialized = true

    /**
     * 当前 sdk 提供的全部滤镜
     */
    var filterHolders: FilterList = FilterList(emptyList())
        private set

    /**
     * Holds one task; assigning again before the next frame replaces the earlier one.
     */
    var pendingTask: Runnable? = null

    override fun glInit() {}

    override fun glProcess(state: T) {
        super.glProcess(state)
        if (!glInitialized) {
            sdk.glInit()
            glInitialized = true
        }
        // Inside the scope function the receiver is the Runnable, so run() executes the task; it
        // is then cleared so it runs in one frame only.
        pendingTask?.run {
            run()
            pendingTask = null
        }
        sdk.glProcess(state)
    }

    override fun glRelease() {
        if (glInitialized) {
            sdk.glRelease()
        }
        onStateUpdateListener = null
        onEventListener = null
        filterHolders.forEach {
            it.stateListener = null
            it.filterListener = null
        }
    }

    /**
     * 保存当前的滤镜配置
     */
    fun buildConfig(): FilterConfig {
        // A disabled filter is still saved when it has values and a positive value, keeping its
        // setting with isEnabled false.
        return FilterConfig(
            filterHolders
                .filter { it.isEnabled || (it.info.hasValues && it.hasPositiveValue()) }
                .map { it.run { FilterConfig.Item(info.filterId, isEnabled, getValue()) } }
        )
    }

    /**
     * 加载滤镜 , 会同时加载滤镜对应的资源
     */
    open suspend fun loadResource(holder: FilterHolder): IFilterSdk.State {
        // Each progress tick is reported as a LOADING update; the final state is reported again
        // with default progress only when it differs from the holder's state, which LOADING ticks
        // will have changed.
        return sdk.load(holder.info) { onStateUpdate(holder.info, IFilterSdk.State.LOADING, IFilterSdk.ProgressInfo(progress = it)) }.let {
            if (holder.state != it) {
                onStateUpdate(holder.info, it, IFilterSdk.ProgressInfo.DEFAULT)
            }
            it
        }
    }

    /**
     * 应用一整套滤镜配置
     */
    fun applyConfig(filterConfig: FilterConfig) {
        filterConfig.forEach { (filterId, isEnabled, values) ->
            filterHolders.findById(filterId)?.applyValue(values.copyOf(), isEnabled)
        }
    }

    /**
     * 在下一次 glProcess 中应用配置 , 应用完成后返回
     */
    suspend fun applyConfigSuspend(filterConfig: FilterConfig) {
        val completableDeferred = CompletableDeferred<Unit>()
        pendingTask = Runnable {
            applyConfig(filterConfig)
            completableDeferred.complete(Unit)
        }
        // Suspends until the next glProcess runs the task on the render thread.
        completableDeferred.await()
    }

    var onEventListener: ((FilterInfo, IFilterSdk.ProgressInfo) -> Unit)? = null
    var onStateUpdateListener: ((FilterInfo, IFilterSdk.State, IFilterSdk.ProgressInfo) -> Unit)? = null

    private fun onEvent(filterInfo: FilterInfo, progressInfo: IFilterSdk.ProgressInfo) {
        filterHolders.findById(filterInfo.filterId)?.let {
            launch(Dispatchers.Main) {
                it.filterListener?.invoke(filterInfo, progressInfo)
                onEventListener?.invoke(filterInfo, progressInfo)
            }
        }
    }

    private fun onStateUpdate(filterInfo: FilterInfo, state: IFilterSdk.State, progressInfo: IFilterSdk.ProgressInfo) {
        filterHolders.findById(filterInfo.filterId)?.let {
            // State is written on the calling thread at once; only the listener calls are posted
            // to Main.
            if (it.state != state) {
                it.state = state
            }
            launch(Dispatchers.Main) {
                it.stateListener?.invoke(filterInfo, state, progressInfo)
                onStateUpdateListener?.invoke(filterInfo, state, progressInfo)
            }
        }
    }

    suspend fun setImpl(impl: IFilterSdk<T>) {
        if (!impl.isReady()) {
            LogUtil.e(tag, "initSdk failed! $impl")
            return
        }

        // 新的 sdk 在下一次 glProcess 中初始化
        glInitialized = false

        // set callback
        impl.setCallback { eventInfo, progressInfo -> onEvent(eventInfo, progressInfo) }

        sdk = impl

        val filterHolders = impl.getFilterInfos().map { info ->
            FilterHolder(
                info,
                loadResourceHandler = ::loadResource,
                setFilterValueHandler = ::setFilterValue
            ).also {
                // Starting from the SDK's own state lets already loaded filters accept values at
                // once.
                it.state = impl.getState(info)
            }
        }

        this@FilterProcessor.filterHolders = FilterList(filterHolders)

        filterHolders.run {
            val filterIdSet = mutableSetOf<Int>()
            forEach { holder ->
                val filterId = holder.info.filterId
                if (filterIdSet.contains(filterId)) {
                    repeat(10) {
                        LogUtil.w(tag, "duplicated filter id $filterId !!!")
                    }
                }
                filterIdSet.add(filterId)
            }
        }
    }

    open fun setFilterValue(holder: FilterHolder, vararg values: Float) {
        // Values for filters not yet loaded are dropped, not stored for later.
        if (!holder.state.isLoaded) {
            LogUtil.w(tag, "setFilterValue filter not loaded ${holder.info}")
            return
        }

        // 同类型的滤镜互斥 , 启用当前滤镜时关闭其他同类型滤镜
        if (holder.isEnabled && !FilterTypes.isBeautyInfo(holder.info)) {
            filterHolders.forEach { other ->
                if (other.info.type == holder.info.type && other.info.filterId != holder.info.filterId) {
                    other.isEnabled = false
                }
            }
        }

        // The SDK call runs in a coroutine on this processor's scope, so it may finish after this
        // method returns.
        launch {
            sdk.setFilterValues(holder.info, holder.isEnabled, *values)
        }
    }
}
