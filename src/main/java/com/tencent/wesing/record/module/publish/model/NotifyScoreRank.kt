/*
 * Forwards a score-rank error code to the listener if it still exists.
 */
package com.tencent.wesing.record.module.publish.model

import java.lang.ref.WeakReference

internal fun notifyScoreRank(listenerWF: WeakReference<SongPublishBasePresenter.PublishListener>, errorCode: Int) {

    listenerWF.get()?.onScoreRank(errorCode)
}
