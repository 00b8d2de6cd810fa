/*
 * Receives a batch mail send result: the response, the mail type and the error text.
 */
package app.mail5;

import base.ErrorListener;
import cytetro.MailBatchSendRsp;

public interface MailBatchSendCallback extends ErrorListener {
    void onBatchSendResult(MailBatchSendRsp rsp, int mailType, String errorMsg);
}
