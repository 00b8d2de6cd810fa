package com.lordaren.live_union_mic.mic.contract.controller

import ralvora.MikeUserAccount

/**
 * Data repository interface for mic-related requests
 */
interface IDataRepo {
    /**
     * Refuse an invitation with account info
     * @param userAccount User account info
     * @param targetUid Target user ID
     * @param callback Callback invoked when the operation is done
     */
    fun refuseInvite(
        userAccount: MikeUserAccount,
        targetUid: Long,
        callback: () -> Unit = {}
    )

    /**
     * Callback for request results (success/failure)
     */
    interface ResultCallback {
        // Takes no arguments, so it only signals completion and carries no result data.
        fun onSuccess()
        // errorMsg is non-null, so callers must always pass a string.
        fun onFailure(errorCode: Int, errorMsg: String)
    }
}
