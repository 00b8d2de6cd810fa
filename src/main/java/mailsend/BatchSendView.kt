package mailsend

import base.ErrorListener
import cytetro.MailBatchSendRsp

/**
 * Receives the answer to FeedRefreshApi.batchSendMail.
 */
interface BatchSendView : ErrorListener {
    fun onSendResult(rsp: MailBatchSendRsp, resultCode: Int, msg: String?)

    /** The name MailBusiness answers under; hands on to onSendResult. */
    fun onBatchSendResult(rsp: MailBatchSendRsp, resultCode: Int, msg: String?) = onSendResult(rsp, resultCode, msg)
}
