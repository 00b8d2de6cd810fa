/*
 * Handles send results from the manager set up in updateRoomInfo: errors are logged, and success
 * goes to EvbeRoHub's room controller.
 */
package com.ralroza.party.channel.im

import com.tencent.component.utils.LogUtil
import app.party2.EvbeRoHub
import app.room.listener.OperationCallback

class SendMsgCallback : OperationCallback {
    override fun onError(code: Int, msg: String) {
        LogUtil.i(EvbeRoIMServiceImpl.TAG, "SendMsgCallback error code: $code  msg: $msg")
    }

    override fun onSuccess() {
        EvbeRoHub.getRoomController().onSendSuccess()
    }
}
