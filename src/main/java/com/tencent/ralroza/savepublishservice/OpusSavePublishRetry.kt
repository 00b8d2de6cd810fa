package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

// Notifies the global listener first, then the one registered for this opus.
suspend fun notifyRetry(data: LocalOpusInfoCacheData) {
    OpusSavePublishManager.getOpusSaveListener()?.onRetry(data)
    // The lookup is keyed by opusId, so an opus with no registered listener is skipped.
    OpusSavePublishManager.getOpusSaveListeners()[data.opusId]?.onRetry(data)
}
