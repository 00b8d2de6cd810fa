/*
 * Validates a cached recording synchronously, then delivers the Boolean result to the callback
 * later, on the main dispatcher of the manager's scope.
 */
package com.tencent.ralroza.savepublishservice

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 检查录制文件时候可用
 */
internal fun checkOpusFile(cacheData: LocalOpusInfoCacheData, callback: (Boolean) -> Unit) {
    val isValid = TmpRecordFileUtils.isCacheDataValid(cacheData)
    OpusSavePublishManager.getScope().launch(Dispatchers.Main) {
        callback(isValid)
    }
}
