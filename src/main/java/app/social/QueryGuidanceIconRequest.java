/*
 * Wraps a guidance icon request body that the caller has already built, sending it under command
 * type 25 tagged with the current account name from AccountFacade.
 */
package app.social;

import app.account.AccountFacade;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import lanlevik.QueryThirdPartyPaymentGuidanceIconReq;

public class QueryGuidanceIconRequest extends Request {
    public WeakReference<GuidanceIconListener> callback;

    public QueryGuidanceIconRequest(WeakReference<GuidanceIconListener> listener, QueryThirdPartyPaymentGuidanceIconReq request) {
        super("flower.query_third_party_pay_guidance", 25, AccountFacade.instance.getAccountName());
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        // The caller's body object is used directly; this class adds nothing to it.
        this.req = request;
    }
}
