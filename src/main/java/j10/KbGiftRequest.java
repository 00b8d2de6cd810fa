/*
 * Asks for one page of K-coin gift notices, shaped like the flower-gift request but with its own
 * command and type id.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MailGetDetailReq;
import mailview.KbGiftView;

/**
 * A page of the K-coin gift notices (RequestType.Mail.GET_KCOIN_GIFT).
 */
public class KbGiftRequest extends Request {
    public final WeakReference<KbGiftView> listenerRef;

    public KbGiftRequest(WeakReference<KbGiftView> listenerRef, long seq, int actionMask) {
        super("mail.get_kcoin_gift", 513);
        this.listenerRef = listenerRef;
        // The peer uid is 0 here too, so only seq and the mask select the page.
        this.req = new MailGetDetailReq(0L, seq, actionMask);
    }
}
