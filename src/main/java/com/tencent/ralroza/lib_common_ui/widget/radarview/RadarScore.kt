/*
 * A serializable entry for one radar axis, holding its score, title and MultiScoreType.
 */
package com.tencent.ralroza.lib_common_ui.widget.radarview

import java.io.Serializable

data class RadarScore(
    var score: Int,
    var title: String,
    var type: MultiScoreType
) : Serializable
