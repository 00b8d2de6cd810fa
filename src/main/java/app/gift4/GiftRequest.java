package app.gift4;

import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import DORVITO.UgcGiftReq;

/**
 * Asks for the gifts a work has been given (its key, the asking user and the page that asks);
 * GiftBusiness hands the reply's gift list to the listener.
 */
public class GiftRequest extends Request {
    public WeakReference<CommonBusiness.GiftListListener> listener;

    public GiftRequest(WeakReference<CommonBusiness.GiftListListener> listener, String key, long id, short flag) {
        super("flower.ugc_gift");
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new UgcGiftReq(key, id, flag);
    }
}
