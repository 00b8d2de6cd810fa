/*
 * Handles each successful asset-exchange response by logging at debug level and reporting a result
 * to the callback.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

/**
 * Collector for exchange asset response.
 * 
 * Handles successful asset exchange response.
 */
class ExchangeAssetCollector(
    private val callback: (Int, String) -> Unit
) : FlowCollector<NetResponse> {

    override suspend fun emit(value: NetResponse) {
        val successMsg = "exchangeAsset ok"
        LogUtil.d("ZegoPvpGameControl", successMsg)
        // Code 0 signals success, and the response string is passed on as is, without parsing.
        callback(0, value.response)
    }
}
