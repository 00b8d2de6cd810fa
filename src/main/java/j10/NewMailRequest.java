/*
 * Asks for one conversation's mails newer than lastSeqno, keeping the peer and the sequence number
 * on the request as well as in the body.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MailGetDetailReq;
import maildetail.MailDetailView;

/**
 * The mails of one conversation newer than lastSeqno (RequestType.Mail.GET_NEW_DETAIL).
 */
public class NewMailRequest extends Request {
    public final WeakReference<MailDetailView> listenerRef;
    public final long toUid;
    public final long lastSeqno;

    public NewMailRequest(WeakReference<MailDetailView> listenerRef, long toUid, long lastSeqno, int actionMask) {
        // This command string is shared with the older-mail and special-follow requests, so only
        // the type id 502 tells this direction apart.
        super("mail.get_detail_list", 502);
        this.listenerRef = listenerRef;
        this.toUid = toUid;
        // This is a copy of the starting point, readable from the request without its body.
        this.lastSeqno = lastSeqno;
        this.req = new MailGetDetailReq(toUid, lastSeqno, actionMask);
    }
}
