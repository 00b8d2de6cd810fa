/*
 * Rescales a stage's progress into the overall range, logs it, then sends it to the global and
 * per-opus listeners.
 */
package com.tencent.ralroza.savepublishservice

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

internal fun onProgress(progress: Float, model: LocalOpusInfoCacheData?) {
    // Maps 0 to 0.5 and 1 to 1.0; for example, 0.4 gives 0.7.
    val totalProgress = 0.5f + progress * 0.5f //最终的进度为(0.5-1)
    LogUtil.i(
        "OpusSavePublishManager",
        "songName:${model?.songName}-onProgress(totalProgress:$totalProgress"
    )
    OpusSavePublishManager.getListener()?.onProgress(totalProgress, model)
    OpusSavePublishManager.getListenerMap()[model?.opusId]?.onProgress(
        totalProgress, model
    )
}
