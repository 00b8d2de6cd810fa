/*
 * Callback reporting once whether a requested rewarded ad load succeeded.
 */
package com.tencent.ralroza.lib.ads.topon.listener

interface RewardedAdLoadListener {
    /**
     * 广告是否预载成功
     */
    fun onLoaded(isSuccess: Boolean)
}
