/*
 * Builds a request for command "discovery.auth" with an authRecReq body filled from AccountFacade.
 * The caller's listener is held only through weak references, so the request does not keep it
 * alive.
 */
package com.tencent.karaoke.module.discovery.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.RecommendListener;

import pellerex.authRecReq;

import app.account.AccountFacade;

public class RecommendReq extends Request {
    public WeakReference<RecommendListener> Listener;

    public RecommendReq(final WeakReference<RecommendListener> weakReference) {
        super("discovery.auth", 602);
        this.Listener = weakReference;
        // The error listener wraps whatever the given reference holds now, which is null if the
        // listener was already collected.
        super.setErrorListener(new WeakReference(weakReference.get()));
        authRecReq request = new authRecReq();
        request.uid = AccountFacade.instance.getLastLoginTime();
        req = request;
    }
}
