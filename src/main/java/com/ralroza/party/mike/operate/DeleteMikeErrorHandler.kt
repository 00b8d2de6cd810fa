/*
 * Handles a failed delete-mike request: logs the ResultException at error level, then shows its
 * errorMsg as a short toast.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.response.ResultException

internal fun EvbeRoMicOperateServiceImpl.handleDeleteMikeError(it: ResultException) {
    LogUtil.e(
        "EvbeRoMicOperateService",
        "deleteMikeProtocol catchResult $it"
    )
    ToastUtils.showShort(it.errorMsg)
}
