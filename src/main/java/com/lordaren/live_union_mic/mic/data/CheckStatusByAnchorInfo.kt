/*
 * Builds a mic-detail query for the given account and app id and sends it through the network data
 * source. It applies the detail through changeMicLinkDetail only when the call succeeds with data
 * and the status is 2. A failed call or one without data goes to onFailure with the response code
 * and message.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.provider.AppIdProvider
import com.lordaren.live_union_mic.mic.provider.LogProvider
import ralvora.MikeUserAccount
import ralvora.QueryMikeDetailReq

/**
 * Query the anchor's mic detail and apply it when the anchor is in mic.
 */
internal suspend fun MicLinkRepository.checkStatusByAnchorInfo(
    mikeUserAccount: MikeUserAccount,
    onFailure: (code: Int, msg: String) -> Unit,
) {
    val getDetailReq = QueryMikeDetailReq().apply {
        stUser = mikeUserAccount
        uAppId = AppIdProvider.get()
    }
    val rsp = networkDataSource.queryMikeDetail(getDetailReq)
    val detailData = rsp.data
    // -231 when no status is present; status 2 means in mic
    val micStatus = detailData?.stDetail?.stMikeStatus?.uStatus ?: -231L
    val inMic = micStatus.toInt() == 2
    // A successful reply with any other status, including a missing one that falls back to -231,
    // is only logged and does not call onFailure.
    if (detailData != null && rsp.isSuccess) {
        if (inMic) {
            LogProvider.info("MicLinkRepository", "checkStatusByAnchorInfo, in mic")
            changeMicLinkDetail(detailData)
        } else {
            LogProvider.info("MicLinkRepository", "checkStatusByAnchorInfo, not in mic status :$micStatus")
        }
    } else {
        LogProvider.error(
            "MicLinkRepository",
            "checkStatusByAnchorInfo, failed data = $detailData, code = ${rsp.errCode}, errMsg = ${rsp.errMsg}"
        )
        onFailure(rsp.errCode, rsp.errMsg)
    }
}
