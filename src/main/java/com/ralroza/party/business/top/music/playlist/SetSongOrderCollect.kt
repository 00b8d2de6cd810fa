/*
 * Collects a network response flow by handing each response, with the optional callback and the
 * index, to a SetSongOrderFlowCollector.
 */
package com.ralroza.party.business.top.music.playlist

import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun Flow<NetResponse<*>>.setSongOrderCollect(
    callback: Function2<Int, String, Unit>?,
    index: Int,
) {
    collect(SetSongOrderFlowCollector(callback, index))
}
