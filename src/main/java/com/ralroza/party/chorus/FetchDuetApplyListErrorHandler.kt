/*
 * Handles a failed duet application list fetch by only writing the exception to the error log,
 * with no state change.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.response.ResultException

/**
 * Desc 获取合唱申请失败的请求处理器
 */
internal class FetchDuetApplyListErrorHandler {
    suspend operator fun invoke(e: ResultException) {
        val switches5 = SwordSwitches.switches5
        // When bit 4 of switches5[55] is set and the proxy result is supported, the log is
        // skipped.
        if (switches5 != null && (switches5[55].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(Unit, this, 10045).isSupported
        ) return
        LogUtil.e("EvbeRoChorusServiceImpl", "catchResult $e")
    }

}
