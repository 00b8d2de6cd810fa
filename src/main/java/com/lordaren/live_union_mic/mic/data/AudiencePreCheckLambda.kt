/*
 * Polls with an argument of 1000 and sends every emitted pre-check result to a new
 * AudiencePreCheckCollector bound to the repository.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.utils.CoroutinePoller
import kotlinx.coroutines.CoroutineScope
import ralvora.QueryMikeDetailRsp

class AudiencePreCheckLambda(
    private val poller: CoroutinePoller,
    private val repository: MicLinkRepository,
    private val detailRsp: QueryMikeDetailRsp
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        poller.poll(1000)
            .collect(AudiencePreCheckCollector(repository))
    }
}
