/*
 * Asks for one conversation's older mails, using the same command and body shape as the newer-mail
 * request.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MailGetDetailReq;
import maildetail.MailDetailView;

/**
 * The mails of one conversation older than lastSeqno (RequestType.Mail.GET_OLD_DETAIL).
 */
public class OldMailRequest extends Request {
    public final WeakReference<MailDetailView> listenerRef;

    /**
     * The constructor takes lastSeqno before toUid, while the body takes toUid first, so callers
     * must pass the arguments in this order.
     */
    public OldMailRequest(WeakReference<MailDetailView> listenerRef, long lastSeqno, long toUid, int actionMask) {
        // Type id 503 is all that distinguishes this request from the newer-mail request.
        super("mail.get_detail_list", 503);
        this.listenerRef = listenerRef;
        this.req = new MailGetDetailReq(toUid, lastSeqno, actionMask);
    }
}
