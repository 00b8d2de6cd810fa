/*
 * Builds a request for command "discovery.sysPeriodPopular" whose sysPeriodPopularReq body carries
 * the given issue. The listener is held only weakly, for both results and errors.
 */
package com.tencent.karaoke.module.discovery.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.OldRankListener;

import pellerex.sysPeriodPopularReq;

public class RankOldReq extends Request {
    public WeakReference<OldRankListener> Listener;

    public RankOldReq(final WeakReference<OldRankListener> weakReference, int issue) {
        super("discovery.sysPeriodPopular", 604);
        this.Listener = weakReference;
        super.setErrorListener(new WeakReference(weakReference.get()));
        sysPeriodPopularReq request = new sysPeriodPopularReq();
        // issue is copied unchecked, so any int, including 0 or a negative number, is sent as
        // given.
        request.issue = issue;
        req = request;
    }
}
