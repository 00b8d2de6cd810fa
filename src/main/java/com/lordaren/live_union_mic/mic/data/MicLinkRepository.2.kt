package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.contract.controller.IDataRepo
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.reporter.ReporterProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralvora.IncreaseMikeOrderReq
import ralvora.MikeDetail
import ralvora.MikeStatusDetail
import ralvora.QueryMikeDetailRsp

class MicLinkRepository(
    private val scope: CoroutineScope,
    private val webDataSource: MicLinkerWebDataSource,
    private val networkDataSource: MicLinkNetworkDataSource,
    private val micLinkDetailPoller: AbsPoller<Result<CheckMicModel>>
) : IDataRepo.Repository {

    override suspend fun changeMicLinkDetail(rsp: QueryMikeDetailRsp): Boolean {
        return webDataSource.updateMicLinkDetail(rsp)
    }

    override fun getMicLinkDetailByMicId(micId: Long) = webDataSource.getMicDetailByMicId(micId)

    override fun getLatestMicLinkDetail(): MikeStatusDetail? {
        return webDataSource.getLatestMicLinkDetail()
    }

    override fun getMicListByTs(ts: Long): List<MikeDetail>? {
        return webDataSource.getLinkMicListByTs(ts)
    }

    override fun getMicList(): List<MikeDetail>? {
        return webDataSource.getLatestMicListFromUpdated()
    }

    override fun startPollMicLinkData() {
        scope.launch {
            // Polls every 1000 ms until the poller is stopped or the scope is cancelled. Each call
            // launches its own collector.
            micLinkDetailPoller.poll(1000L).collect {
                val rsp = it.data?.rsp
                LogProvider.info(TAG, "pollMicLinkData, micId: ${rsp?.stDetail?.strMikeId}, ts: ${rsp?.llCurTs}, status: ${rsp?.stDetail?.stMikeStatus?.uStatus}")
                // A failed or empty poll result is reported and skipped, so the last stored detail
                // stays in place and polling goes on with the next emission.
                if (!it.isSuccess || rsp == null) {
                    LogProvider.error(TAG, "pollMicLinkData, poll failed, ${it.isSuccess}, ${it.errCode}, ${it.errMsg}, $rsp")
                    ReporterProvider.reportCheckMicFailed(it.data?.reqMicId, it.resultCode, it.errCode)
                    return@collect
                }
                // The detail is stored inside the collector, before the next emission is taken.
                // The separate launch below lets the collector move on without waiting for
                // updateMicDetail.
                changeMicLinkDetail(QueryMikeDetailRsp(rsp.stDetail, rsp.llCurTs))
                scope.launch {
                    webDataSource.updateMicDetail(rsp)
                }
            }
        }
    }

    override fun stopPollMicLinkData() {
        micLinkDetailPoller.stop()
    }

    override fun swapMicOrder(req: IncreaseMikeOrderReq, callback: IDataRepo.ResultCallback?) {
        scope.launch {
            val result = networkDataSource.increaseMikeOrder(req)
            if (!result.isSuccess) {
                LogProvider.error(TAG, "swapMicOrder, failed, code = ${result.errCode}, errMsg = ${result.errMsg}")
                // Callbacks always run on the main thread, for both success and failure.
                withContext(Dispatchers.Main) {
                    callback?.onFailure(result.errCode, result.errMsg)
                }
                return@launch
            }
            LogProvider.info(TAG, "swapMicOrder, success")
            withContext(Dispatchers.Main) {
                callback?.onSuccess()
            }
        }
    }

    /**
     * Polling stops before the web data source is cleared.
     */
    override fun clear() {
        micLinkDetailPoller.stop()
        webDataSource.onCleared()
    }

    companion object {
        private const val TAG = "MicLinkRepository"
    }
}
