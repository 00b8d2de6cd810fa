package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

// Notifies the global listener first, then the one registered for this opus.
suspend fun notifySaved(errMsg: String, data: LocalOpusInfoCacheData) {
    // errMsg is passed unchanged to both listeners, global one first.
    OpusSavePublishManager.getOpusSaveListener()?.onSaved(errMsg, data)
    OpusSavePublishManager.getOpusSaveListeners()[data.opusId]?.onSaved(errMsg, data)
}
