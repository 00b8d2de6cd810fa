/*
 * Forwards an error to the global listener first, then to any listener registered under the data's
 * opus id.
 */
package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

internal fun onError(errorCode: Int, errorMsg: String, data: LocalOpusInfoCacheData?) {
    OpusSavePublishManager.getListener()?.onError(errorCode, errorMsg, data)
    OpusSavePublishManager.getListenerMap()[data?.opusId]?.onError(errorCode, errorMsg, data)
}
