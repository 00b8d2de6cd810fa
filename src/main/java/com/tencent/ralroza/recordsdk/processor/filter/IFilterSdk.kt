/*
 * Defines what a filter engine must do: list FilterInfo items, report readiness, load each filter
 * with progress, track a State per filter, take parameter values, and render on a RenderState
 * through glInit, glProcess and glRelease. The factory returns an empty engine that has no filters
 * and reports itself ready and every filter loaded, so callers can run without a real engine.
 */
package com.tencent.ralroza.recordsdk.processor.filter

import render.RenderState

interface IFilterSdk<T : RenderState> {
    /**
     * Each state carries a numeric code from 1 to 6, and isLoaded and isLoading each match exactly
     * one state.
     */
    enum class State(val code: Int) {
        REMOTE_UNLOAD(1),
        LOCAL_UNLOAD(2),
        LOADED(3),
        LOADING(4),
        LOAD_FAILED(5),
        ERROR(6);

        val isLoaded get() = this == LOADED
        val isLoading get() = this == LOADING

        /** The resource is on the device, loaded or not yet. */
        fun isDownloaded() = this == LOCAL_UNLOAD || this == LOADED
    }

    class ProgressInfo(
        val progress: Float = 0f,
        val index: Int = 0,
        val timestamp: Long = 0L,
        val ratio: Float = 0f,
        val scale: Double = 0.0,
        val str: String = "",
        val obj: Any = Any()
    ) {
        companion object {
            /**
             * Shared instance with every field at its default.
             */
            val DEFAULT = ProgressInfo()
        }
    }

    /**
     * 设置滤镜列表数据回调
     * 如果是自动更新的滤镜sdk，可以使用回调通知客户端滤镜更新
     */
    fun setCallback(callback: (FilterInfo, ProgressInfo) -> Unit) {}

    /**
     * 获取滤镜列表数据
     * 如果是自动更新的滤镜sdk，当isReady状态后滤镜列表已经更新完成
     */
    fun getFilterInfos(): List<FilterInfo>

    /**
     * 获取滤镜初始化完成状态
     * @note 注意只需要检测一次，自己做好状态缓存
     * @note 如果是自动更新的滤镜sdk，可以等待此接口返回后即可认为滤镜列表更新成功
     */
    suspend fun isReady(): Boolean

    /**
     * 加载过滤器数据
     */
    suspend fun load(info: FilterInfo, progress: (Float) -> Unit): State

    /**
     * Returns the current state without loading; the empty engine answers LOADED for any info.
     */
    fun getState(info: FilterInfo): State

    /**
     * 设置滤镜参数
     * @param values 滤镜参数 0f-1f
     * @param enabled true:enable false:disable
     */
    fun setFilterValues(info: FilterInfo, enabled: Boolean, vararg values: Float)

    fun glInit()

    fun glProcess(state: T)

    fun glRelease()

    companion object FilterSdkFactory {
        fun <T : RenderState> create(): IFilterSdk<T> {
            return EmptyFilterSdk()
        }

        private class EmptyFilterSdk<T : RenderState> : IFilterSdk<T> {
            override fun getFilterInfos() = listOf<FilterInfo>()

            override suspend fun isReady(): Boolean = true

            /**
             * Returns LOADED at once and never calls progress.
             */
            override suspend fun load(info: FilterInfo, progress: (Float) -> Unit) = State.LOADED

            override fun getState(info: FilterInfo) = State.LOADED
            override fun setFilterValues(info: FilterInfo, enabled: Boolean, vararg values: Float) = Unit
            override fun glInit() = Unit
            override fun glProcess(state: T) = Unit
            override fun glRelease() = Unit
        }
    }
}
