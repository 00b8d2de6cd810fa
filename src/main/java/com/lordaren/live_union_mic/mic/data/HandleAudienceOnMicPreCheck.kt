/*
 * Passes the queried session detail straight to changeMicLinkDetail without further checks.
 */
package com.lordaren.live_union_mic.mic.data

import ralvora.QueryMikeDetailRsp

suspend fun MicLinkRepository.handleAudienceOnMicPreCheck(detail: QueryMikeDetailRsp){
    changeMicLinkDetail(detail)
}
