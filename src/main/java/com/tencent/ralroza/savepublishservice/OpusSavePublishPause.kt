package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

// Notifies the global listener first, then the one registered for this opus.
suspend fun notifyPause(data: LocalOpusInfoCacheData) {
    // If this call throws, the per-opus listener below is never notified.
    OpusSavePublishManager.getOpusSaveListener()?.onPause(data)
    OpusSavePublishManager.getOpusSaveListeners()[data.opusId]?.onPause(data)
}
