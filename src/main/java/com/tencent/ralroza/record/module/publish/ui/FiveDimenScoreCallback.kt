package com.tencent.ralroza.record.module.publish.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import com.tencent.ralroza.record.module.publish.ui.ScoreCallback
import kotlinx.coroutines.x

/**
 * Passes each scores list to the continuation as received, with no filtering and no check for an
 * empty list.
 */
class FiveDimenScoreCallback(
    private val continuation: x<ArrayList<RadarScore>>,
) : ScoreCallback {
    override fun onRadarScores(scores: ArrayList<RadarScore>) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[125].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(scores, this, 22601).isSupported
        ) {
            return
        }
        continuation.g(scores)
    }
}
