/*
 * The constructor hands the base Request the string mail.batch_send and 505. Its req carries the
 * receivers' uids, the mails to send and the common parameters.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MaiSendInfo;
import cytetro.MailBatchSendReq;
import mailsend.BatchSendView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Sends the same mails to several receivers (RequestType.Mail.SEND_BATCH).
 */
public class BatchSendRequest extends Request {
    /**
     * The view is held weakly, so a pending request does not keep it alive.
     */
    public final WeakReference<BatchSendView> listenerRef;

    public BatchSendRequest(WeakReference<BatchSendView> listenerRef, ArrayList<Long> uids, ArrayList<MaiSendInfo> listSendInfo, Map<String, String> commonParams) {
        super("mail.batch_send", 505);
        this.listenerRef = listenerRef;
        this.req = new MailBatchSendReq(uids, listSendInfo, commonParams);
    }
}
