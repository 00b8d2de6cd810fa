/*
 * Looks up the anchor's mic session and hands its mike id to callback only while the session is
 * started or active, otherwise an empty string.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.utils.isMicActive
import com.lordaren.live_union_mic.mic.utils.isMicStarted
import ralvora.QueryMikeDetailReq

suspend fun MicLinkRepository.getCurrentMikeId(callback: (String) -> Unit){
    val req = QueryMikeDetailReq().also {
        it.stUser = MicLinkRepository.getAnchorAccountOf(this)
        it.uAppId = UnionMicUserProvider.startTime
    }
    val result = networkDataSource.queryMikeDetail(req)
    // A session without an id also yields an empty string, the same value as no session.
    val micId = result.data?.stDetail?.strMikeId ?: ""
    if (result.data?.isMicStarted() == true || result.data?.isMicActive() == true){
        callback.invoke(micId)
    }else{
        callback.invoke("")
    }
}
