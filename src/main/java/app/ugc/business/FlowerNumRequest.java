package app.ugc.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import app.gift.FlowerView;
import gartebex.GetNumReq;

/**
 * Asks how many flowers the signed-in user holds; GiftBusiness hands the number to the view.
 */
public class FlowerNumRequest extends Request {
    /** The request type GiftBusiness tells this reply by. */
    public static final int TYPE = 208;

    public final WeakReference<FlowerView> listener;

    public FlowerNumRequest(WeakReference<FlowerView> listener) {
        super("flower.get_num", TYPE);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetNumReq(AccountFacade.instance.getCurrentUid());
    }
}
