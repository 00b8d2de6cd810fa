/*
 * Collects a network response flow with a StopSongFlowCollector. For each response, that collector
 * calls the callback and, on success, applies the returned play song info.
 */
package com.ralroza.party.business.top.music.playlist

import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun Flow<NetResponse<*>>.stopSongCollect(
    callback: Function2<Int, String, Unit>?,
    service: SocialPlaylistServiceImpl,
    pendingPlaySongReqTime: Long,
    songMid: String,
) {
    collect(StopSongFlowCollector(callback, service, pendingPlaySongReqTime, songMid))
}
