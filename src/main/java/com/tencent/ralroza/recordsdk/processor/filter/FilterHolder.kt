/*
 * Wraps one FilterInfo with a state, listeners and a current value, delegating work to handlers
 * passed in: loadResource runs the loader with this holder as receiver, and applyValue stores the
 * array and flag before calling the value handler.
 */
package com.tencent.ralroza.recordsdk.processor.filter

import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk.ProgressInfo
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk.State

class FilterHolder(
    val info: FilterInfo,
    private val loadResourceHandler: suspend FilterHolder.() -> State,
    private val setFilterValueHandler: (FilterHolder, FloatArray) -> Unit,
) {

    /**
     * 功能对象的状态
     */
    @Volatile
    var state: State = State.REMOTE_UNLOAD
    var stateListener: ((FilterInfo, State, ProgressInfo) -> Unit)? = null
    var filterListener: ((FilterInfo, ProgressInfo) -> Unit)? = null

    var isEnabled = false
    private var value = floatArrayOf()

    val firstValue: Float
        get() = if (getValue().isNotEmpty()) getValue()[0] else 0f

    fun hasPositiveValue() = getValue().sum() > 0f

    /**
     * Callers get a clone, but applyValue keeps the caller's array itself, so later writes to that
     * array show here.
     */
    fun getValue() = value.clone()

    suspend fun loadResource() = loadResourceHandler()

    fun applyValue(value: FloatArray, enabled: Boolean = true) {
        this.value = value
        isEnabled = enabled
        setFilterValueHandler(this, this.value)
    }

    companion object {
        @JvmField
        val EMPTY_IMPL = FilterHolder(
            FilterInfo(0, listOf(), "empty_type"),
            { State.LOADED },
            { _, _ -> },
        )
    }

}
