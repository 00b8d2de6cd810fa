/*
 * Handles replies to friend_ktv.mike_switch requests. Two server error codes get their own toast
 * and all other errors get the default ResponseErrorHandler handling. Replies passed to onReply
 * are only logged.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import net.ResponseErrorHandler
import zenriza.FriendKtvMikeSwitchReq
import zenriza.FriendKtvMikeSwitchRsp

class SetHostCallback : ResponseErrorHandler<FriendKtvMikeSwitchReq, FriendKtvMikeSwitchRsp>() {

    override fun handleError(errorCode: Int, errorMsg: String?) {
        // Two server error codes get their own toast, the rest go to the default handling
        when (errorCode) {
            -24731 -> {
                ToastUtils.showShortRes(R.string.party_social_un_set_host_first)
            }

            -23995 -> {
                ToastUtils.showShortRes(R.string.party_invite_notify_version_error)
            }

            else -> {
                super.handleError(errorCode, errorMsg)
            }
        }

        // This log runs for every error code, after the toast or the default handling.
        LogUtil.e("QuariDor-UserInfoDialog", "set host user onFailure -> errCode:$errorCode errMsg:$errorMsg")
    }

    override fun onReply(request: FriendKtvMikeSwitchReq, response: FriendKtvMikeSwitchRsp?, reason: String?) {
        // A reply causes no UI change; only the reason string is logged.
        LogUtil.d("QuariDor-UserInfoDialog", "set host user onResponse -> errMsg:$reason")
    }
}
