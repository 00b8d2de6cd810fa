/*
 * Asks to delete one conversation's mails, with the peer uid put both into the JCE body and on the
 * request itself.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MailDelDetailListReq;
import maildetail.MailDetailView;

/**
 * Deletes the mails of one conversation (RequestType.Mail.DEL_DETAIL).
 */
public class DeleteDetailRequest extends Request {
    public final WeakReference<MailDetailView> listenerRef;
    /**
     * This is a copy of the uid in the body, readable without unpacking the request's body.
     */
    public final long toUid;

    public DeleteDetailRequest(WeakReference<MailDetailView> listenerRef, long toUid) {
        super("mail.del_detail_list", 508);
        this.listenerRef = listenerRef;
        this.toUid = toUid;
        this.req = new MailDelDetailListReq(toUid);
    }
}
