/*
 * Asks for the recent mail contacts from an int offset for one session type.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import contact.RecentContractView;
import cytetro.MailGetRecentContractReq;

/**
 * The recent mail contacts from start on (RequestType.Mail.GET_RECENT_CONTRACT).
 */
public class RecentContractRequest extends Request {
    public final WeakReference<RecentContractView> listenerRef;

    public RecentContractRequest(WeakReference<RecentContractView> listenerRef, int start, int ssType) {
        super("mail.get_contract_list", 509);
        this.listenerRef = listenerRef;
        // The offset is an int here, unlike the long sequence numbers the detail requests carry.
        this.req = new MailGetRecentContractReq(start, ssType);
    }
}
