package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.utils.isMySelf
import ralvora.CheckMikeRsp

/**
 * 检测上麦模型
 */
data class CheckMicModel(
    val reqMicId: String,
    val reqTs: Long,
    val rsp: CheckMikeRsp?,
) {
    /** The check lets the own user on the mic: in the checked detail that user is connecting. */
    val isGreen: Boolean
        get() = rsp?.stDetail?.vctUsers?.find { it.isMySelf }?.stStatus?.uStatus?.toInt() ==
            ralvora.emMikeUserStatus._EM_MIKE_USER_STATUS_CONNECTING
}
