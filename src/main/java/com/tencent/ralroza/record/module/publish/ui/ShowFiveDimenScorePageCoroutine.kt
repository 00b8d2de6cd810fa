/*
 * Opens the five-dimension score page on the publish fragment. The layout is adjusted before the
 * score fragment starts with the given ratios and scores. The block returns at once when bit 4 of
 * switches10[126] is set and SwordProxy supports the call.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowFiveDimenScorePageCoroutine(
    private val fragment: SongPublishFragment,
    private val showByUser: Boolean,
    private val beatRatio: Float,
    private val beatPercentToShow: Float,
    private val scoreDataList: List<RadarScore>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[126].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(Unit, this, 22613).isSupported
        ) {
            return
        }
        fragment.adjustFiveDimensionLayout()
        fragment.startFiveDimensionScoreFragment(showByUser, beatRatio, beatPercentToShow, scoreDataList)

        // When the page was not opened by the user, the block waits 5 * 1000 ms, which is 5
        // seconds, and then calls notifyScorePage. If the scope is cancelled during that wait,
        // delay throws and notifyScorePage never runs.
        if (!showByUser) {
            delay(5 * 1000L)
            fragment.notifyScorePage()
        }
    }
}
