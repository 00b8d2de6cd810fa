package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

// Notifies the global listener first, then the one registered for this opus.
suspend fun notifySuccess(data: LocalOpusInfoCacheData) {
    OpusSavePublishManager.getOpusSaveListener()?.onSuccess(data)
    // A missing entry for opusId yields null, so nothing is called.
    OpusSavePublishManager.getOpusSaveListeners()[data.opusId]?.onSuccess(data)
}
