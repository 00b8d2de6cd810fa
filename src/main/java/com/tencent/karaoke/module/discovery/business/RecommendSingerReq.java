/*
 * Builds a request for command "discovery.biggie" whose biggieRecReq body is constructed from an
 * AccountFacade value plus the paging arguments. The listener is held only weakly, for both
 * results and errors.
 */
package com.tencent.karaoke.module.discovery.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.SingerRecommendListener;

import pellerex.biggieRecReq;

import app.account.AccountFacade;

public class RecommendSingerReq extends Request {
    public WeakReference<SingerRecommendListener> Listener;

    public RecommendSingerReq(final WeakReference<SingerRecommendListener> weakReference, int page, int numsPerPage) {
        super("discovery.biggie", 606);
        this.Listener = weakReference;
        super.setErrorListener(new WeakReference(weakReference.get()));
        // page and numsPerPage go into the body unchecked, so zero or negative values are sent as
        // given.
        req = new biggieRecReq(AccountFacade.instance.getLastLoginTime(), page, numsPerPage);
    }
}
