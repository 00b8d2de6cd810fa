/*
 * Builds a "market.get" request for the given tips ids and holds the listener weakly, registering
 * it as the error listener too.
 */
package app.market;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.tips.MarketListener;
import market.GetReq;
import market.TipsId;

public class MarketGetRequest extends Request {
    public WeakReference<MarketListener> listenerRef;

    public MarketGetRequest(WeakReference<MarketListener> listener, ArrayList<TipsId> ids) {
        super("market.get");
        listenerRef = listener;
        // The listener is dereferenced once, at construction.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetReq(ids);
    }
}
