package com.tencent.wesing.record.module.publish.model

import com.tencent.wesing.recordservice.rank.RankInfo
import java.lang.ref.WeakReference

/**
 * Reports the rank result without ratio, champion or tips data.
 */
internal fun notifyRankFailed(listenerWF: WeakReference<SongPublishBasePresenter.PublishListener>, info: RankInfo, rank: Int) {
    // If the listener was already collected, the failure is dropped; only the caller's rank is
    // kept.
    listenerWF.get()?.onRankResult(info, 0f, 0f, false, null, null, null, rank)
}
