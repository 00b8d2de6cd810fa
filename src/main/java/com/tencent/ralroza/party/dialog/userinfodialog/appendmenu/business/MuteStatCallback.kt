/*
 * Handles the setMikeStat reply for MuteBusiness. On success, it records the new mute state in the
 * shared params and hands the UI work to MuteHandler. On error, it shows the server message and
 * closes the dialog through the main handler.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.os.Message
import app.business.listener.BusinessNormalListener
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.lordaren.base.util.ToastUtils
import app.party2.EvbeRoHub
import zenriza.FriendKtvSetMikeStatReq
import zenriza.FriendKtvSetMikeStatRsp

class MuteStatCallback constructor(
    private val param: RoomUserInfoParams,
    private val business: MuteBusiness
) : BusinessNormalListener<FriendKtvSetMikeStatRsp, FriendKtvSetMikeStatReq>() {

    override fun onSuccess(rsp: FriendKtvSetMikeStatRsp, req: FriendKtvSetMikeStatReq, s: String?) {
        // The state is taken from the request's action type: 3 sets muted and 6 clears it. Any
        // other type leaves the state unchanged, but the message is still sent.
        if (req.iActionType == 3) {
            param.mikeState.isMuted = true
        } else if (req.iActionType == 6) {
            param.mikeState.isMuted = false
        }
        val message = Message.obtain()
        // This what value must match the 1000 checked in MuteHandler.
        message.what = 1000
        business.mHandler.sendMessage(message)
    }

    override fun onError(i: Int, msg: String?) {
        super.onError(i, msg)
        ToastUtils.showShort(msg)
        // The dismiss is posted to the main handler, so it runs there whatever thread onError is
        // called on.
        EvbeRoHub.getMainHandler().post { business.userInfoDialog.dismiss() }
    }
}
