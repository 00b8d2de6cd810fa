/*
 * Builds the request for the "push.report_operation" command. When the object is constructed, the
 * constructor arguments, preceded by the account's last login time, fill a ReportOperationReq that
 * is set as the request payload.
 */
package com.tencent.ralroza.business.source.push_local.request

import BRIDEVO.ReportOperationReq
import app.account.AccountFacade
import com.tencent.karaoke.common.network.sender.Request

class ReportOperationRequest(mReportType: Int, iLocalPushOperationType: Int, iLocalPushBusinessType: Int) :
    Request(CMD) {

    companion object {
        private const val CMD = "push.report_operation"
    }

    init {
        req = ReportOperationReq(
            AccountFacade.instance.getLastLoginTime(),
            mReportType,
            iLocalPushOperationType,
            iLocalPushBusinessType
        )
    }
}
