/*
 * Handles each response of a mic invite: it reports the invited uUid with the mike type to the
 * service, may show a success toast, and forces a mic sequence refresh.
 */
package com.ralroza.party.mike.operate

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse
import party.room.api.PartyMicListService
import zenriza.FriendKtvMikeInviteRsp

class InviteMicCollector(
    private val impl: EvbeRoMicOperateServiceImpl,
    private val mikeType: Int
) : FlowCollector<NetResponse<*>> {
    override suspend fun emit(value: NetResponse<*>) {
        LogUtil.d("EvbeRoMicOperateService", "inviteMic success:$value")
        // The response is cast to FriendKtvMikeInviteRsp unchecked, so a response of another type
        // throws ClassCastException before the toast or refresh.
        impl.onInviteMicSuccess(mikeType, (value.response as FriendKtvMikeInviteRsp).uUid)

        // No toast when the invited user is the current account
        if ((value.response as FriendKtvMikeInviteRsp).uUid != AccountFacade.instance.lastLoginTime) {
            ToastUtils.showShortRes(R.string.party_invite_to_mic_succ)
        }

        impl.getService(PartyMicListService::class.java)?.apply {
            forceUpdateMicSequenceWithDefaults()
        }
    }
}
