/*
 * Builds the request for the push.report_arrival_ack command, carrying the given repeat id and the
 * account's last login time.
 */
package com.tencent.ralroza.business.push_ack.request

import BRIDEVO.ReportArrivalAckReq
import app.account.AccountFacade
import com.tencent.karaoke.common.network.sender.Request

class ReportArrivalAckRequest(repeat_id: String) : Request(CMD) {
    companion object {
        private const val CMD = "push.report_arrival_ack"
    }

    init {
        req = ReportArrivalAckReq(repeat_id, AccountFacade.instance.lastLoginTime)
    }
}
