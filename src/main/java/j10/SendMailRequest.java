package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MaiSendInfo;
import cytetro.MailSendReq;
import maildetail.MailDetailView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Sends mails to one receiver (RequestType.Mail.SEND_SINGLE); the reply also holds the conversation's newer mails.
 */
public class SendMailRequest extends Request {
    public final WeakReference<MailDetailView> listenerRef;
    public final long toUid;
    public final long autoReplyId;
    /** The client keys of the mails sent, handed back as the failed list when the send fails. */
    public final ArrayList<String> sendInfoList = new ArrayList<>();

    public SendMailRequest(WeakReference<MailDetailView> listenerRef, long toUid, byte mailType, long seq, ArrayList<MaiSendInfo> listSendInfo, long autoReplyId, Map<String, String> commonParams) {
        super("mail.send", 504);
        this.listenerRef = listenerRef;
        this.toUid = toUid;
        this.autoReplyId = autoReplyId;
        if (listSendInfo != null) {
            for (MaiSendInfo info : listSendInfo) {
                sendInfoList.add(info.client_key);
            }
        }
        this.req = new MailSendReq(toUid, mailType, seq, listSendInfo, commonParams);
    }
}
