/*
 * Handles replies to a mike invitation: an acceptance for the show currently held by the service's
 * data manager triggers a mic apply with the stored invite sequence; anything else is only logged.
 */
package com.ralroza.party.mike.operate

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse
import zenriza.FriendKtvMikeInviteReplyReq

internal class InviteReplyCollector(
    private val service: EvbeRoMicOperateServiceImpl
) : FlowCollector<NetResponse<*>> {

    override suspend fun emit(value: NetResponse<*>) {
        val req = value.reqStruct as? FriendKtvMikeInviteReplyReq
        // A reqStruct of another type casts to null and, like any uAccept other than 1, takes the
        // else branch.
        if (req?.uAccept == 1L) {
            val strShowId = service.dataManager?.showId
            if (TextUtils.equals(strShowId, req.strShowId)) { // 拿到同意结果后，发送麦位申请
                LogUtil.d("EvbeRoMicOperateService", "handleReplyInviteMicOn collectResult success uAccept:${req.uAccept}")
                service.requestMicApplyWithDefaults(
                    req.iMikeType,
                    null,
                    service.inviteSeq.toInt()
                )
            } else {
                LogUtil.e("EvbeRoMicOperateService", "replyInviteMic ignore strShowId is not valid")
            }
        } else {
            LogUtil.e("EvbeRoMicOperateService", "replyInviteMic ignore strShowId is not valid")
        }
        // Reset after every emission whatever the outcome, so the sequence must be read above
        // before this line.
        service.inviteSeq = 0L
    }
}
