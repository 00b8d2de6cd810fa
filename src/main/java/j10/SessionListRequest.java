package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import app.mail.listener.MailListener;
import cytetro.MailGetSessionListReq;

/**
 * A page of mail sessions of one ss_type from last_ts on (RequestType.Mail.GET_LIST).
 */
public class SessionListRequest extends Request {
    public final WeakReference<MailListener> listenerRef;

    public SessionListRequest(WeakReference<MailListener> listenerRef, int start, long lastTs, int ssType) {
        super("mail.get_session_list", 501);
        this.listenerRef = listenerRef;
        this.req = new MailGetSessionListReq(start, lastTs, ssType);
    }
}
