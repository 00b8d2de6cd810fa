/*
 * Handles the reply to a rights-change request for one room. A reply is accepted only when its
 * room id matches the id given at construction. The listener then shows a success toast, updates
 * the fragment's join state and reloads the members. Replies for other rooms are logged and sent
 * to onError.
 */
package com.tencent.ralroza.party.ui.page

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import ralvibex.SetRightReq
import ralvibex.SetRightRsp
import app.business.listener.BusinessNormalListener

class QuitMemberListener(
    private val roomId: String,
    private val fragment: PartyInfoFragment
) : BusinessNormalListener<SetRightRsp, SetRightReq>() {
    override fun onSuccess(response: SetRightRsp, request: SetRightReq, s: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[213].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, s), this, 6505).isSupported
        ) {
            return
        }
        // A reply for another room counts as a failure: onError receives code 0 with the original
        // message, and the toast and reloads are skipped.
        if (roomId != response.strRoomId) {
            LogUtil.e(
                "BusinessNormalListener",
                "handlerQuitMember -> wrong roomId or targetUid. response.strRoomId: ${response.strRoomId}, " +
                    "mParam.mRoom.strRoomId: $roomId"
            )
            onError(0, s)
            return
        }
        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.operate_success))
        PartyInfoFragment.updateJoinStateNow(fragment)
        PartyInfoFragment.reloadMembers(fragment)
    }

    override fun onError(i: Int, s: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[214].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(i, s), this, 6516).isSupported
        ) {
            return
        }
        // Base handling runs first; the log line then records a fixed text without the code or the
        // message.
        super.onError(i, s)
        LogUtil.e(
            "BusinessNormalListener",
            "handlerQuitMember -> errMsg"
        )
    }
}
