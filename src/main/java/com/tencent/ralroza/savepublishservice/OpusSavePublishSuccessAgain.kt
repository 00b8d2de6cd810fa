package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

// Notifies the global listener first, then the one registered for this opus.
suspend fun notifySuccessAgain(data: LocalOpusInfoCacheData) {
    // Uses onSuccess, the same callback notifySuccess uses, on both listeners.
    OpusSavePublishManager.getOpusSaveListener()?.onSuccess(data)
    OpusSavePublishManager.getOpusSaveListeners()[data.opusId]?.onSuccess(data)
}
