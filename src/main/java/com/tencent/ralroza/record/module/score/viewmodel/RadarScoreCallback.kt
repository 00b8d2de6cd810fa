package com.tencent.ralroza.record.module.score.viewmodel

import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import java.util.ArrayList

fun interface RadarScoreCallback {
    /** The radar scores, never null (the manager converts its data, faked where none was measured). */
    fun onRadarScores(radarScores: ArrayList<RadarScore>)
}
