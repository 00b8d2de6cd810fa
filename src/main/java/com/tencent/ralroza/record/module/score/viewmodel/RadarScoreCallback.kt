package com.tencent.ralroza.record.module.score.viewmodel

import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import java.util.ArrayList

interface RadarScoreCallback {
    /**
     * radarScores may be null, so implementations must handle null as well as an empty list.
     */
    fun onRadarScores(radarScores: ArrayList<RadarScore>?)
}
