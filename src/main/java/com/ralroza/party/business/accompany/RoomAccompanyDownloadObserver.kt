/*
 * Per-song download states from AccompanyDownloadController, which calls onDownloadQueued,
 * onDownloadStart and onLoadProgress, then onDownloadSuccess or onDownloadError. Implementers must
 * supply only progress and error.
 */
package com.ralroza.party.business.accompany

import com.tencent.karaoke.common.entity.RoomObbSongData

/**
 * 房间伴奏下载状态观察者
 */

interface RoomAccompanyDownloadObserver {
    fun onDownloadSuccess(roomObbSongData: RoomObbSongData, type: Int) {}
    fun onLoadProgress(roomObbSongData: RoomObbSongData, progress: Float)
    fun onDownloadError(roomObbSongData: RoomObbSongData, errorCode: Int, errorMsg: String?)
    fun onDownloadStart(roomObbSongData: RoomObbSongData, type: Int) {}

    /**
     * 下载任务进入队列（排队状态）
     */
    fun onDownloadQueued(roomObbSongData: RoomObbSongData, type: Int) {}

    fun onProgressTick(roomObbSongData: RoomObbSongData, percent: Float) {
    }
}
