/*
 * Immutable timing record for one layered animation cell: start time goes to TimedCell, and end,
 * duration, rank and combo count are carried alongside.
 */
package com.tencent.intoo.intonation.render.model

import app.scorer.TimedCell

class IxmeLioLayerCell(
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val rank: Int,
    val comboCount: Int
) : TimedCell(startTime) {

    override fun toString(): String {
        return ("IxmeLioAnimCell:[startTime: $timeStamp, endTime: $endTime, duration: " +
            "$duration, rank: $rank, comboCount: $comboCount]")
    }

    companion object {
        const val COMBO_COUNT_NONE = -1
    }
}
