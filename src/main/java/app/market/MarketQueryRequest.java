/*
 * Builds a "market.query" request stamped with the account's last login time and holds the
 * listener weakly, also as the error listener.
 */
package app.market;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import app.tips.MarketListener;
import market.QueryReq;

public class MarketQueryRequest extends Request {
    public WeakReference<MarketListener> listenerRef;

    public MarketQueryRequest(WeakReference<MarketListener> listener) {
        super("market.query");
        listenerRef = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        // The login time is read once, when the request is constructed.
        req = new QueryReq(AccountFacade.INSTANCE.getLastLoginTime());
    }
}
