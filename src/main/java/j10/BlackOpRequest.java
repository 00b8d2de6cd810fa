/*
 * Carries one block or unblock change: the string and type id go to Request, and the peer uid and
 * op type go into the JCE body.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MailBlackOpReq;
import maildetail.MailDetailView;

/**
 * Blocks (op_type 2) or unblocks (1) one mail peer (RequestType.Mail.ADD_BLACK).
 */
public class BlackOpRequest extends Request {
    /**
     * The reference is weak, so the view may be collected before the reply arrives and get() can
     * return null.
     */
    public final WeakReference<MailDetailView> listenerRef;

    public BlackOpRequest(WeakReference<MailDetailView> listenerRef, long toUid, int opType) {
        super("mail.op_black", 506);
        this.listenerRef = listenerRef;
        this.req = new MailBlackOpReq(toUid, opType);
    }
}
