/*
 * Builds a request for command "discovery.rank" with a rankReq body filled from AccountFacade. The
 * caller's listener is held only through weak references, so the request does not keep it alive.
 */
package com.tencent.karaoke.module.discovery.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.RankListListener;

import pellerex.rankReq;

import app.account.AccountFacade;

public class RankListReq extends Request {
    public WeakReference<RankListListener> Listener;

    public RankListReq(final WeakReference<RankListListener> weakReference) {
        super("discovery.rank", 603);
        this.Listener = weakReference;
        // The error listener gets a new weak reference to the same listener, read at this moment;
        // if the listener was already collected, that reference holds null.
        super.setErrorListener(new WeakReference(weakReference.get()));
        rankReq request = new rankReq();
        request.uid = AccountFacade.instance.getLastLoginTime();
        req = request;
    }
}
