/*
 * Sends the listener a full rank result with ratio, champion flag, authors and tips.
 */
package com.tencent.wesing.record.module.publish.model

import TelsaTix.author
import com.tencent.wesing.recordservice.rank.RankInfo
import java.lang.ref.WeakReference

internal fun notifyRankResult(
    presenter: SongPublishBasePresenter,
    listenerWF: WeakReference<SongPublishBasePresenter.PublishListener>,
    info: RankInfo, ratio: Float, basePercent: Float, isChampion: Boolean,
    me: author?, preChampion: author?, tips: String?,
) {

    // The safe call means presenter.getScoreRank() runs only while the listener is still
    // reachable.
    listenerWF.get()?.onRankResult(info, ratio, basePercent, isChampion, me, preChampion, tips, presenter.getScoreRank())
}
