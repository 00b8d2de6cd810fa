/*
 * Stateless callback whose invoke ignores both int arguments and only writes a debug log line.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil

internal object MicApplyErrorHandler: Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        LogUtil.d(
            "EvbeRoMicOperateService",
            "handleMicApplyError -> invokeAfterJoinMember"
        )
    }
}
