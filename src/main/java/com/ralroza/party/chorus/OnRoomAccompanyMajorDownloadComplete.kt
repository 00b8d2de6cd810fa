/*
 * Passes a finished major accompaniment download to runTryInvokeAddSongByMajor, with
 * onDownLoadComplete as the reason for the call.
 */
package com.ralroza.party.chorus

import com.tencent.karaoke.common.entity.RoomObbSongData

/**
 * 伴奏下载完成回调
 *
 * @param roomObbSongData RoomObbSongData
 * @return Unit
 */
internal fun EvbeRoChorusServiceImpl.onRoomAccompanyMajorDownloadComplete(
    roomObbSongData: RoomObbSongData,
) {
    runTryInvokeAddSongByMajor(roomObbSongData, "onDownLoadComplete")
}
