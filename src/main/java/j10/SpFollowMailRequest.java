/*
 * Asks for one page of special-follow notices from lastSeq, always for the fixed special-follow
 * uid.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MailGetDetailReq;
import mailview.SpFollowMailView;

/**
 * A page of the special-follow notices (RequestType.Mail.GET_SP_FOLLOW).
 */
public class SpFollowMailRequest extends Request {
    public final WeakReference<SpFollowMailView> listenerRef;
    /** The special-follow notices' session (the uid SpFollowFragment deletes). */
    public static final long SP_FOLLOW_UID = 10017L;
    /**
     * Field initializers run right after super() returns, so toUid is already set when the
     * constructor body builds the body below.
     */
    public final long toUid = SP_FOLLOW_UID;
    public final long lastSeq;

    public SpFollowMailRequest(WeakReference<SpFollowMailView> listenerRef, long lastSeq, int actionMask) {
        // This command is shared with the conversation detail requests, and type id 510 marks this
        // one.
        super("mail.get_detail_list", 510);
        this.listenerRef = listenerRef;
        this.lastSeq = lastSeq;
        this.req = new MailGetDetailReq(toUid, lastSeq, actionMask);
    }
}
