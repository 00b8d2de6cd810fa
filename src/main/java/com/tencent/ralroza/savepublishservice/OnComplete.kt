/*
 * Reports completion to the global listener and to the listener registered under the opus id; each
 * gets onCancel before onSuccess.
 */
package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

internal fun onComplete(data: LocalOpusInfoCacheData?) {
    OpusSavePublishManager.getListener()?.onCancel(data)
    OpusSavePublishManager.getListener()?.onSuccess(data)
    OpusSavePublishManager.getListenerMap()[data?.opusId]?.onCancel(data)
    OpusSavePublishManager.getListenerMap()[data?.opusId]?.onSuccess(data)
}
