package com.tencent.ralroza.record.module.publish.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import com.tencent.ralroza.record.module.score.viewmodel.RadarScoreCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Passes each scores list to the continuation as received, with no filtering and no check for an
 * empty list. A continuation already cancelled ignores the scores.
 */
class FiveDimenScoreCallback(
    private val continuation: CancellableContinuation<ArrayList<RadarScore>>,
) : RadarScoreCallback {
    override fun onRadarScores(radarScores: ArrayList<RadarScore>) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[125].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(radarScores, this, 22601).isSupported
        ) {
            return
        }
        continuation.resume(radarScores)
    }
}
