/*
 * Supplies render and debug reports to whatever records camera statistics, and create builds a
 * default instance.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.render.RenderReport
import com.tencent.ralroza.recordsdk.render.RenderReportDebug

interface CameraStatsListener : RecordListener {

    companion object FACTORY {
        fun create(): CameraStatsListener {
            // Each call returns fresh report objects that no other instance shares.
            return object : CameraStatsListener {
                override val report: RenderReport = RenderReport()
                override val debugReport: RenderReportDebug = RenderReportDebug()
            }
        }
    }

    val report: RenderReport

    val debugReport: RenderReportDebug

}
