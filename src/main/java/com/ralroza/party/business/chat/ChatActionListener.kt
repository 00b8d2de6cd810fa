/*
 * Logs action-report outcomes under the EvbeRoChatService tag. onActionReport logs the received
 * code, and sendErrorMessage logs a fixed failure line, discarding errMsg.
 */
package com.ralroza.party.business.chat

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import report5.ActionReportListener

class ChatActionListener : ActionReportListener {
    override fun onActionReport(code: Int) {
        val switches4 = SwordSwitches.switches4
        // When bit 3 of switches4[107] is set and SwordProxy reports the call as supported, the
        // method returns without logging.
        if (switches4 != null && (switches4[107].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(code, this, 8060).isSupported) {
            return
        }
        LogUtil.i("EvbeRoChatService", "code $code")
    }

    override fun sendErrorMessage(errMsg: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[107].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 8064).isSupported) {
            return
        }
        LogUtil.i("EvbeRoChatService", "onActionReport fail!")
    }
}
