/*
 * Collects a network response flow to completion, passing each response to a DeleteSongCollector
 * that holds the optional callback.
 */
package com.ralroza.party.business.top.music.playlist

import kotlinx.coroutines.flow.Flow
import net.NetResponse

suspend fun deleteSongCollectBlock(flow: Flow<NetResponse<*>>, callback: ((Int, String) -> Unit)?) {
    flow.collect(
        DeleteSongCollector(callback)
    )
}
