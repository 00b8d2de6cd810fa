package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

// Error handler for the result flow of EvbeRoMicOperateServiceImpl.handleReplyInviteMicOn
internal fun EvbeRoMicOperateServiceImpl.handleReplyInviteMicOnError(catchResult: ResultException) {
    // A failure is only logged; no callback runs and no state changes.
    LogUtil.e("EvbeRoMicOperateService", "handleReplyInviteMicOn catchResult:$catchResult")
}
