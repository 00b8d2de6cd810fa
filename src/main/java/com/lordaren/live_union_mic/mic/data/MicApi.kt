/*
 * Declares the suspending mic-link calls, each taking a request and returning the local Result
 * wrapper, plus lifecycle reset and release.
 */
package com.lordaren.live_union_mic.mic.data

import ralvora.CheckMikeReq
import ralvora.ControlVolumeReq
import ralvora.ControlVolumeRsp
import ralvora.IncreaseMikeOrderReq
import ralvora.IncreaseMikeOrderRsp
import ralvora.MikeAnswerReq
import ralvora.MikeAnswerRsp
import ralvora.MikeOverReq
import ralvora.MikeOverRsp
import ralvora.QueryMikeDetailReq
import ralvora.QueryMikeDetailRsp
import ralvora.QueryMikeSwitchReq
import ralvora.QueryMikeSwitchRsp
import ralvora.QueryPendingMikeReq
import ralvora.QueryPendingMikeRsp

internal interface MicApi {
    /**
     * Unlike the other calls, checkMike yields a CheckMicModel, so the caller gets the response
     * together with the request id and time, and can read isGreen.
     */
    suspend fun checkMike(req: CheckMikeReq): Result<CheckMicModel>
    suspend fun increaseMikeOrder(req: IncreaseMikeOrderReq): Result<IncreaseMikeOrderRsp>
    suspend fun queryPendingMike(req: QueryPendingMikeReq): Result<QueryPendingMikeRsp>
    suspend fun queryMikeDetail(req: QueryMikeDetailReq): Result<QueryMikeDetailRsp>
    suspend fun queryMikeSwitch(req: QueryMikeSwitchReq): Result<QueryMikeSwitchRsp>
    suspend fun controlVolume(req: ControlVolumeReq): Result<ControlVolumeRsp>
    suspend fun answerMike(req: MikeAnswerReq): Result<MikeAnswerRsp>
    suspend fun endMike(req: MikeOverReq): Result<MikeOverRsp>
    /**
     * reset and release are not suspend functions, so they can be called outside a coroutine.
     */
    fun reset()
    fun release()
}
