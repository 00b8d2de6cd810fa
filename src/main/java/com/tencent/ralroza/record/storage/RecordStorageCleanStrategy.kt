package com.tencent.ralroza.record.storage

import com.tencent.karaoke.common.performance.storage.CleanType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import app.cleanup.CleanStrategy

class RecordStorageCleanStrategy : CleanStrategy {

    override suspend fun cleanWhenEnterBackground() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[142].toInt() shr 2) and 1) > 0){
            val proxyResult = SwordProxy.proxyOneArg(null, this, 25139)
            if (proxyResult.isSupported){
                return
            }
        }
        // Pauses the download for the current record flow's song. Nothing is deleted on entering
        // background.
        ServiceLocator.get(SongDownloadManager::class).setPaused(RecordFlowState.getSongId(), true)
    }

    override suspend fun cleanWhenLackOfSpace(cleanType: CleanType) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[143].toInt() shr 0) and 1) > 0){
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(cleanType), this, 25145)
            if (proxyResult.isSupported){
                return
            }
        }
        ServiceLocator.get(SongDownloadManager::class).setPaused(RecordFlowState.getSongId(), true)
        // ALL clears covers down to a target size of 0, and other types keep the configured cache
        // size. Neither passes an ignore path or sends a clear report.
        if (cleanType == CleanType.ALL) {
            // 全部清理 => 全部清理封面
            MvCoverManager.clearMVCoverToSize(ignoreFilePath = null, targetSize = 0, needReport = false)
        } else {
            MvCoverManager.clearMVCoverToConfigSize(ignoreFilePath = null, needReport = false)
        }
    }

    override suspend fun cleanWhenLaunch() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[141].toInt() shr 2) and 1) > 0){
            val proxyResult = SwordProxy.proxyOneArg(null, this, 25131)
            if (proxyResult.isSupported){
                return
            }
        }
        // At launch an empty song id is passed instead of the record flow's song id.
        ServiceLocator.get(SongDownloadManager::class).setPaused("", true)
    }

}
