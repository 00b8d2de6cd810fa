/*
 * Filters only frames marked new, timing each pass with the shared frame timer into the report's
 * totalRenderFilter, and stores the filter id whenever a LUT filter's value is set.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder
import com.tencent.ralroza.recordsdk.processor.filter.FilterProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes

class CameraFilterProcessor : FilterProcessor<CameraFrameState>() {

    var reportProvider: CameraStatsListener = CameraStatsListener.create()

    override fun glProcess(state: CameraFrameState) {
        // A frame not marked new is neither filtered nor counted in totalRenderFilter.
        if (!state.isNewFrame) {
            return
        }
        FrameTimerHolder.timer.start()
        super.glProcess(state)
        reportProvider.report.apply {
            totalRenderFilter += FrameTimerHolder.timer.stop()
        }
    }

    override fun setFilterValue(holder: FilterHolder, vararg values: Float) {
        super.setFilterValue(holder, *values)
        if (FilterTypes.isLutInfo(holder.info)) {
            reportProvider.report.apply {
                filterId = holder.info.filterId
            }
        }
    }

}
