package com.lordaren.live_union_mic.mic.contract.controller

import ralvora.MikeUserAccount
import ralvora.QueryMikeDetailRsp

/**
 * Mic controller interface: defines core capabilities for mic management
 */
interface IMicController {
    /**
     * Handle mic detail data
     */
    fun handleMicDetail(rsp: QueryMikeDetailRsp?)
    /**
     * Query mic switch configuration
     * @param targetUids Target UID list to query (default empty list)
     * @param queryAccount Query account (optional, may be null)
     */
    fun queryMicSwitchConfig(
        targetUids: List<Long> = emptyList(),
        queryAccount: MikeUserAccount? = null
    )

    /**
     * Clear mic states
     * @param callback Callback after clearing is completed
     */
    fun clearMicStatus(callback: () -> Unit = {})
}
