/*
 * Asks for one page of flower-gift notices from seq on.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import cytetro.MailGetDetailReq;
import flower.FlowerGiftView;

/**
 * A page of the flower-gift notices (RequestType.Mail.GET_FLOWER_GIFT).
 */
public class FlowerGiftRequest extends Request {
    public final WeakReference<FlowerGiftView> listenerRef;

    public FlowerGiftRequest(WeakReference<FlowerGiftView> listenerRef, long seq, int actionMask) {
        super("mail.get_flower_gift", 512);
        this.listenerRef = listenerRef;
        // The peer uid is passed as 0, so only seq and the action mask vary between pages.
        this.req = new MailGetDetailReq(0L, seq, actionMask);
    }
}
