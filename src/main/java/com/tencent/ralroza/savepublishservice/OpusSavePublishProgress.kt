package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

// Notifies the global listener first, then the one registered for this opus.
suspend fun notifyProgress(totalProgress: Float, data: LocalOpusInfoCacheData) {
    // Both listeners get the same totalProgress value; nothing here clamps or scales it.
    OpusSavePublishManager.getOpusSaveListener()?.onProgress(totalProgress, data)
    OpusSavePublishManager.getOpusSaveListeners()[data.opusId]?.onProgress(totalProgress, data)
}
