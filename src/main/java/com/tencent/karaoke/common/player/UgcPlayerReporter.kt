/*
 * Reports how long playback took to start, measured from setUgcId to a reportPlayTime call
 * carrying the same id. Each report clears the id, so a repeated call is ignored; the first report
 * sends 2 as its last value and later reports send 1.
 */
package com.tencent.karaoke.common.player

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport

object UgcPlayerReporter {
    private var ugcId: String? = null
    private var playStartTime = 0L
    private var firstPlay = true

    fun setUgcId(ugcId: String?) {
        this.ugcId = ugcId
        playStartTime = System.currentTimeMillis()
    }

    fun reportPlayTime(ugcID: String, fromPage: Int, exposure: Int) {
        if (ugcID == ugcId) {
            // If setUgcId("a") ran at t=1000 and this runs at t=1350, then 350 ms is reported.
            val costTime = System.currentTimeMillis() - playStartTime
            LogUtil.i("UgcPlayerReporter", "startPlayUgc $ugcID  $costTime  fromPage:$fromPage")
            CommonTechReport.UGC_PLAY_TIME_COST.report(costTime.toInt(), fromPage, exposure,
                if (firstPlay) 2 else 1
            )
            firstPlay = false
            setUgcId(null)
        }
    }
}
