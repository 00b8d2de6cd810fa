/*
 * Asks to drop one session item, with the peer uid and session type in the JCE body.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import app.mail.listener.MailListener;
import cytetro.MailDelSessionItemReq;

/**
 * Deletes one session from the session list (RequestType.Mail.DEL_LIST_ITEM).
 */
public class DeleteSessionRequest extends Request {
    /**
     * This listener is the session-list MailListener, not a detail view, and it is held weakly.
     */
    public final WeakReference<MailListener> listenerRef;

    public DeleteSessionRequest(WeakReference<MailListener> listenerRef, long toUid, int ssType) {
        super("mail.del_session_item", 507);
        this.listenerRef = listenerRef;
        this.req = new MailDelSessionItemReq(toUid, ssType);
    }
}
