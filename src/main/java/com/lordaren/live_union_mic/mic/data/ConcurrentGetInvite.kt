/*
 * Sends both pending-mic queries at once and returns their data as a pair, anchor-to-anchor first;
 * either element is null when its response has none.
 */
package com.lordaren.live_union_mic.mic.data

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ralvora.QueryPendingMikeReq
import ralvora.QueryPendingMikeRsp

/**
 * Query anchor to anchor invite and anchor to audience invite concurrently.
 */
internal suspend fun MicLinkRepository.concurrentGetInvite(
    anchor2AnchorReq: QueryPendingMikeReq, anchor2AudienceReq: QueryPendingMikeReq
): Pair<QueryPendingMikeRsp?, QueryPendingMikeRsp?> = coroutineScope {
    val anchor2AnchorRsp = async {
        networkDataSource.queryPendingMike(anchor2AnchorReq)
    }
    val anchor2AudienceRsp = async {
        networkDataSource.queryPendingMike(anchor2AudienceReq)
    }
    // coroutineScope waits for both calls, and a failure in one cancels the other.
    return@coroutineScope anchor2AnchorRsp.await().data to anchor2AudienceRsp.await().data
}
