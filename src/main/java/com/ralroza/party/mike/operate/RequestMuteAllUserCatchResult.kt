/*
 * Extension on ResultException that logs the exception as an error under the fixed tag
 * EvbeRoMicOperateService, as a failed requestMuteAllUser. It is marked suspend but calls nothing
 * that suspends, and it does not rethrow.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.response.ResultException

suspend fun ResultException.requestMuteAllUserCatchResult() {
    val switches5 = SwordSwitches.switches5
    if (switches5 != null && (switches5[298].toInt() shr 3) and 1 > 0 && SwordProxy.proxyOneArg(this, null, 11988).isSupported) {
        return
    }
    LogUtil.e("EvbeRoMicOperateService", "requestMuteAllUser catchResult:${this}")
}
