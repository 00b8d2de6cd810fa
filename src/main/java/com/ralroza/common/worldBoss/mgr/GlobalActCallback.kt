/*
 * Lets callers receive activity state and timing changes, loading status, RecInfo objects and boss
 * tip texts.
 */
package com.ralroza.common.worldBoss.mgr

import market.RecInfo

interface GlobalActCallback {
    /**
     * Trailing arguments default to 0 or false, so callers can pass only state, id, times and URL.
     */
    fun onActStateChanged(
        state: GlobalActManager.ActState,
        actId: String,
        startTime: Long,
        endTime: Long,
        actUrl: String?,
        nowSvrTime: Long = 0,
        giftCount: Long = 0,
        maxGiftCount: Long = 0,
        needUpdate: Boolean = false
    )

    fun onLoadingChanged(loading: Boolean)

    fun onRecInfoReceived(recInfo: RecInfo)

    // 世界BOSS相关提示语
    fun onWorldBossTip(bossHead: String, bossTip: String)
}
