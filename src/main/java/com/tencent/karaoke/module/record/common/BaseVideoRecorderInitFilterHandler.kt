/*
 * Wraps the recorder as a two-argument function so it can be passed as a filter progress callback
 * that forwards each event to onFilterEvent.
 */
package com.tencent.karaoke.module.record.common

import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk

internal class BaseVideoRecorderInitFilterHandler(private val recorder: BaseVideoRecorder) : Function2<FilterInfo, IFilterSdk.ProgressInfo, Unit> {

    override fun invoke(info: FilterInfo, value: IFilterSdk.ProgressInfo) {
        // Function-style calls and direct calls to handleFilterEvent take the same path.
        handleFilterEvent(info, value)
    }

    fun handleFilterEvent(info: FilterInfo, value: IFilterSdk.ProgressInfo) {
        recorder.onFilterEvent(info, value)
    }
}
