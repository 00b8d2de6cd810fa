/*
 * Turns the callback-based RequestSender into the suspend functions of MicApi. Each request method
 * sends its request object to a fixed service path, logs the outcome when the callback fires, and
 * resumes the waiting coroutine with the Result. checkMike alone reshapes its response, into a
 * CheckMicModel. increaseMikeOrder and queryMikeSwitch suspend with suspendCancellableCoroutine,
 * so they can be cancelled while waiting, while the other request methods cannot. The class keeps
 * no state between calls beyond the provider reference, and release and reset only write a log
 * line.
 */
package com.lordaren.live_union_mic.mic.data

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mic.contract.RequestSender
import com.lordaren.live_union_mic.mic.provider.LogProvider
import ralvora.CheckMikeReq
import ralvora.CheckMikeRsp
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

/**
 * Each call is independent, so methods may be called in any order and concurrently; nothing here
 * serialises requests.
 */
class NetworkDataSource(networkProvider: RequestSender) : MicApi {

    companion object {
        private const val TAG = "NetworkDataSource"
    }

    /**
     * The only dependency; every request goes through this sender's sendRequest with a path
     * string, the request object and a result callback.
     */
    private val provider = networkProvider

    override suspend fun increaseMikeOrder(
        req: IncreaseMikeOrderReq
    ): Result<IncreaseMikeOrderRsp> {
        // If the caller is cancelled while waiting, it resumes at once with a cancellation
        // exception and a later callback's resume is ignored; no cancellation handler is
        // registered, so the sent request itself is not withdrawn.
        return suspendCancellableCoroutine { continuation ->
            val path = "interact.union_mike.webapp.increase_mike_order"
            // The provider must invoke this callback once: resuming a continuation a second time
            // throws IllegalStateException.
            provider.sendRequest(path, req) { result: Result<IncreaseMikeOrderRsp> ->
                LogProvider.info(
                    TAG,
                    buildString {
                        if (result.isSuccess()) {
                            append("swapMikeOrder, onSuccess, ")
                            // The response error code is only logged here; callers must inspect it
                            // themselves, since the Result is not turned into a failure on a
                            // non-zero code.
                            append(result.data?.iErrCode)
                        } else {
                            append("swapMikeOrder, onFailure, ")
                            append(result.errMsg)
                        }
                    }
                )
                // The Result from the provider is passed through unchanged, success or failure.
                continuation.resume(result)
            }
        }
    }

    /**
     * Only logs; there is no connection or cache in this class to release.
     */
    override fun release() {
        LogProvider.info(TAG, "onMicEnd")
    }

    override fun reset() {
        LogProvider.info(TAG, "onMicDestroy")
    }

    override suspend fun queryMikeDetail(req: QueryMikeDetailReq): Result<QueryMikeDetailRsp> {
        // Unlike increaseMikeOrder, this suspension is not cancellable: the caller stays suspended
        // until the provider calls back, even if its scope is cancelled.
        return suspendCoroutine { continuation ->
            val path = "interact.union_mike.webapp.query_mike_detail"
            // The mike id is logged before sending so a later failure line can be matched to its
            // request.
            LogProvider.info(TAG, "fetchMicDetail req: ${req.strMikeId}")
            provider.sendRequest(path, req) { result: Result<QueryMikeDetailRsp> ->
                LogProvider.info(
                    TAG,
                    buildString {
                        if (result.isSuccess()) {
                            append("fetchMicDetail, onSuccess, ")
                            append(result.data?.stDetail?.strMikeId)
                            append(", ts: ")
                            append(result.data?.llCurTs)
                        } else {
                            append("fetchMicDetail, onFailure, ")
                            append(result.errMsg)
                        }
                    }
                )
                continuation.resume(result)
            }
        }
    }

    override suspend fun queryMikeSwitch(req: QueryMikeSwitchReq): Result<QueryMikeSwitchRsp> {
        return suspendCancellableCoroutine { continuation ->
            val path = "interact.union_mike.webapp.query_mike_switch"
            provider.sendRequest(path, req) { result: Result<QueryMikeSwitchRsp> ->
                LogProvider.info(
                    TAG,
                    buildString {
                        if (result.isSuccess()) {
                            append("queryMicSwitchConfig, onSuccess, ")
                            // Logs the number of switch options, or null when the response or its
                            // map is absent.
                            append(result.data?.mapMikeSwitchOption?.size)
                        } else {
                            append("queryMicSwitchConfig, onFailure, ")
                            append(result.errMsg)
                        }
                    }
                )
                continuation.resume(result)
            }
        }
    }

    override suspend fun controlVolume(req: ControlVolumeReq): Result<ControlVolumeRsp> {
        // Not cancellable; the result is handed back unchanged after logging.
        return suspendCoroutine { continuation ->
            val path = "interact.union_mike.webapp.control_volume"
            provider.sendRequest(path, req) { result: Result<ControlVolumeRsp> ->
                LogProvider.info(
                    TAG,
                    buildString {
                        if (result.isSuccess()) {
                            append("adjustVolume, onSuccess, ")
                            append(result.data?.iErrCode)
                        } else {
                            append("adjustVolume, onFailure, ")
                            append(result.errMsg)
                        }
                    }
                )
                continuation.resume(result)
            }
        }
    }

    override suspend fun checkMike(req: CheckMikeReq): Result<CheckMicModel> {
        return suspendCoroutine { continuation ->
            val path = "interact.union_mike.webapp.check_mike"
            LogProvider.info(TAG, "checkMic req: ${req.strMikeId}")
            val requestStartTime = System.currentTimeMillis()
            provider.sendRequest(path, req) { result: Result<CheckMikeRsp> ->
                if (result.isSuccess() && result.data?.stDetail?.strMikeId != null) {
                    LogProvider.info(
                        TAG,
                        buildString {
                            append("checkMic, onSuccess, ")
                            // The null check above proves data, stDetail and strMikeId non-null,
                            // so these reads need no further safe calls.
                            append(result.data.stDetail?.strMikeId)
                            append(", ts: ")
                            append(result.data.llCurTs)
                        }
                    )
                    // The model pairs the mike id and the server's current timestamp with the full
                    // response, so callers keep access to every field.
                    val data = CheckMicModel(
                        result.data.stDetail.strMikeId,
                        result.data.llCurTs,
                        result.data
                    )
                    continuation.resume(Result.success(data))
                } else {
                    LogProvider.info(TAG, "checkMic, onFailure, ${result.errMsg}")
                    // A new failure is built from the code and message because the incoming Result
                    // has the response type, not CheckMicModel.
                    continuation.resume(Result.failure(result.errCode, result.errMsg))
                }
            }
        }
    }

    override suspend fun answerMike(req: MikeAnswerReq): Result<MikeAnswerRsp> {
        return suspendCoroutine { continuation ->
            val path = "interact.union_mike.webapp.mike_answer"
            // Logs the id before sending, as checkMike and endMike do, so a reply can be traced to
            // its request.
            LogProvider.info(TAG, "answerMic req: ${req.strMikeId}")
            provider.sendRequest(path, req) { result: Result<MikeAnswerRsp> ->
                LogProvider.info(
                    TAG,
                    buildString {
                        if (result.isSuccess()) {
                            append("answerMic, onSuccess, ")
                            append(result.data?.strMikeId)
                        } else {
                            append("answerMic, onFailure, ")
                            append(result.errMsg)
                        }
                    }
                )
                // The Result from the provider is returned as is; the logged mike id comes from
                // the response, not the request.
                continuation.resume(result)
            }
        }
    }

    override suspend fun endMike(req: MikeOverReq): Result<MikeOverRsp> {
        return suspendCoroutine { continuation ->
            val path = "interact.union_mike.webapp.mike_over"
            LogProvider.info(TAG, "endMic req: ${req.strMikeId}")
            provider.sendRequest(path, req) { result: Result<MikeOverRsp> ->
                LogProvider.info(
                    TAG,
                    buildString {
                        if (result.isSuccess()) {
                            append("endMic, onSuccess, ")
                            append(result.data?.strMikeId)
                        } else {
                            append("endMic, onFailure, ")
                            append(result.errMsg)
                        }
                    }
                )
                // As in answerMike, the Result from the provider is passed through unchanged after
                // logging.
                continuation.resume(result)
            }
        }
    }

    /**
     * Neither the request nor a response field decides success here; only the provider's Result
     * does.
     */
    override suspend fun queryPendingMike(req: QueryPendingMikeReq): Result<QueryPendingMikeRsp> {
        return suspendCoroutine { continuation ->
            val path = "interact.union_mike.webapp.query_pending_mike"
            provider.sendRequest(path, req) { result: Result<QueryPendingMikeRsp> ->
                LogProvider.info(
                    TAG,
                    buildString {
                        if (result.isSuccess()) {
                            append("queryInvite, onSuccess, ")
                            // Logs the response's more flag and the server timestamp, each null
                            // when the response carries no data.
                            append(result.data?.uHasMore)
                            append(", ts: ")
                            append(result.data?.llCurTs)
                        } else {
                            append("queryInvite, onFailure, ")
                            append(result.errMsg)
                        }
                    }
                )
                // The Result from the provider is passed through unchanged, success or failure.
                continuation.resume(result)
            }
        }
    }
}
